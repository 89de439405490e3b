/*
 * String helpers over the shared CacheDiskUtils disk cache. They read a value with an empty-string
 * default, overwrite it, append to it, test for a substring or replace text inside it. storeValue
 * and containsValue treat a key as a concatenated string with no separator.
 */
package app.mirinia

import android.text.TextUtils
import com.blankj.utilcode.util.CacheDiskUtils

class KtIdentifierCache {
    companion object {

        /**
         * 获取指定缓存值，如果没有则返回空字符串
         */
        fun getValueOrEmpty(key:String):String{
            return CacheDiskUtils.getInstance().getString(key) ?: ""
        }
        /**
         * 将新的值追加到原有的值后
         */
        fun storeValue(key:String,value:String){
            val oldValue = CacheDiskUtils.getInstance().getString(key)
            if (TextUtils.isEmpty(oldValue)){
                CacheDiskUtils.getInstance().put(key, value)
            }else{
                // Values are joined directly: storing "12" and then "34" leaves "1234", so
                // containsValue also matches "23".
                CacheDiskUtils.getInstance().put(key, oldValue + value)
            }
        }

        /**
         * 判断缓存中是否包含指定值
         */
        fun containsValue(key:String,value:String):Boolean{
            val oldValue = CacheDiskUtils.getInstance().getString(key)
            return oldValue != null && oldValue.contains(value)
        }

        /**
         * 存放指定的值
         */
        fun putValue(key:String,value:String){
            CacheDiskUtils.getInstance()
                    .put(key, value)
        }

        /**
         * Replaces every occurrence of oldValue in the stored string and writes the whole result
         * back under the same key.
         */
        fun replaceInValue(key:String,oldValue: String,newValue: String){
            val oldString = CacheDiskUtils.getInstance().getString(key)
            val newString = oldString!!.replace(oldValue, newValue)
            CacheDiskUtils.getInstance().put(key, newString)
        }
    }
}
