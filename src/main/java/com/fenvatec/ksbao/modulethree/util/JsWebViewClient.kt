/*
 * WebView client whose two overrides run on the UI thread, which is why errMsg can be set through
 * value directly.
 */
package com.fenvatec.ksbao.modulethree.util

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.network.ServerInterceptor

/**
 * 网页内跳转：remotePrefix 开头的地址留在本页加载；主页面加载出错时通知 errMsg
 */
class JsWebViewClient(private val errMsg: MutableLiveData<Boolean>, private val remotePrefix: String) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // A matching URL is rewritten by ServerInterceptor.url and loaded in this same view, and
        // returning true cancels the original load. For any other URL, false lets the WebView load
        // it as usual.
        if (url.startsWith(remotePrefix)) {
            view.loadUrl(ServerInterceptor.url(url))
            return true
        }
        return false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failures of images, scripts or other resources inside the page are ignored; only a
        // failed page load sets the flag, and this class never sets it back to false.
        if (request.isForMainFrame) {
            errMsg.value = true
        }
    }
}
