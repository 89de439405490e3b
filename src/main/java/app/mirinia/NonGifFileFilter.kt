package app.mirinia

import android.text.TextUtils
import k.a.a.b_2

/**
 * 只压缩图片，不压缩gif文件
 */
object NonGifFileFilter:b_2 {
    override fun a(path: String?): Boolean {
        // Rejects empty paths and .gif paths in any letter case.
        return !TextUtils.isEmpty(path) && !path!!.toLowerCase().endsWith(".gif")
    }
}
