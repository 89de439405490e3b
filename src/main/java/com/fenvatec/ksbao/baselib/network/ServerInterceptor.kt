/*
 * OkHttp interceptor that sends every request to the server set at startup while keeping each
 * request's own path and query. The companion object's url() applies the same change to plain URL
 * strings.
 */
package com.fenvatec.ksbao.baselib.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 把所有请求指向设置的服务器：系统属性 baodian.server（或环境变量 BAODIAN_SERVER），
 * 例如 http://127.0.0.1:8080。只换 scheme/host/port，路径和参数不变。
 * 必须加在 RequestInterceptor 之后，它要按原来的地址判断微信支付接口。
 * 没有设置时不发出任何请求。
 */
class ServerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().url(rewrite(request.url)).build())
    }

    companion object {
        /** 启动时读一次 */
        @JvmStatic
        val server: String? = (System.getProperty("baodian.server") ?: System.getenv("BAODIAN_SERVER"))?.trimEnd('/')

        @JvmStatic
        fun rewrite(url: HttpUrl): HttpUrl {
            // A missing server throws IOException, which OkHttp reports to the call as a failure.
            // A value that isn't a valid http(s) URL makes toHttpUrl throw
            // IllegalArgumentException.
            val base = server?.toHttpUrl() ?: throw IOException("baodian.server is not set")
            // A server value without a port gives its scheme's default, 80 or 443, and that port
            // replaces the original one.
            return url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        }

        /** 网页、图片和上传地址用：http(s) 地址换成设置的服务器，其他原样返回 */
        @JvmStatic
        fun url(url: String?): String? {
            // Null and non-http(s) strings, such as relative or file paths, come back unchanged.
            if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) return url
            return rewrite(url.toHttpUrl()).toString()
        }
    }
}
