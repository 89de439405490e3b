/*
 * Formatting helpers for byte counts, plus a linear membership check on an int array.
 */
package app.mirinia

import java.text.DecimalFormat

class KtNumberUtil {
    companion object {

        fun formatMegabytes(value:Int):String{
            // 1572864 gives "1.5M". 524288 gives ".5M" because "#" drops a zero integer digit.
            // Zero or negative gives "0M".
            return if (value > 0)DecimalFormat("#.0").format(value.toDouble() / 1024 / 1024) + "M" else "0M"
        }

        fun formatKilobytes(value:Long):String{
            // 1536 gives "1.50", with no unit suffix.
            return DecimalFormat("#.00").format(value.toDouble() / 1024)
        }


        /**
         * 判断数组中是否包含指定值
         */
        fun arrayContains(array: IntArray,vale:Int):Boolean
        {
            for (i in array){
                if (i == vale){
                    return true
                }
            }
            // Reached when no element matches, including for an empty array.
            return false
        }
    }
}
