/*
 * Luban compression listener whose start, error and success callbacks all do nothing.
 */
package app.mirinia

import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 空的压缩回调，不做任何处理
 */
class EmptyImageCallback:OnCompressListener {
    override fun onStart() {

    }
    override fun onError(e: Throwable?) {

    }

    override fun onSuccess(file: File?) {
    }
}
