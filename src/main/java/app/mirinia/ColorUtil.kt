/*
 * Maps a numeric level to a color. Level 4 gets textColorRedThree, and every other value,
 * including zero or negatives, gets colorPrimary.
 */
package app.mirinia

import android.content.Context
import androidx.core.content.ContextCompat
import com.norvetec.baodian.R

class ColorUtil {
    companion object {
        fun colorForLevel(context: Context, level: Int): Int {
            return when (level) {
                4 -> ContextCompat.getColor(context, R.color.textColorRedThree)
                else -> ContextCompat.getColor(context, R.color.colorPrimary)
            }
        }
    }
}
