package app.mirinia

import android.text.TextUtils
import k.a.a.b_2

object NonGifPathFilter : b_2 {
    override fun a(path: String?): Boolean {
        // Accepts non-empty paths that do not end in .gif, in any letter case.
        return !TextUtils.isEmpty(path) && !path!!.toLowerCase().endsWith(".gif")
    }

}
