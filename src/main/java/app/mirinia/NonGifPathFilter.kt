/*
 * Same rule as NonGifFileFilter: empty paths and any-case ".gif" paths are skipped.
 */
package app.mirinia

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

object NonGifPathFilter : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        return !TextUtils.isEmpty(path) && !path!!.lowercase().endsWith(".gif")
    }

}
