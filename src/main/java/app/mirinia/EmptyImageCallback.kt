package app.mirinia

import k.a.a.k_2
import java.io.File

/**
 * 空的压缩回调，不做任何处理
 */
class EmptyImageCallback:k_2 {
    override fun onStart() {

    }
    override fun onError(e: Throwable?) {

    }

    /**
     * The result file is ignored, and all three callbacks have no effect.
     */
    override fun a(file: File?) {
    }
}
