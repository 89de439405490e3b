/*
 * Luban predicate that compresses only non-empty paths not ending in ".gif", compared
 * case-insensitively.
 */
package app.mirinia

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

/**
 * 只压缩图片，不压缩gif文件
 */
object NonGifFileFilter:CompressionPredicate {
    override fun apply(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase().endsWith(".gif")
    }
}
