/*
 * Holds two OkHttp interceptors. CommonInterceptor adds the shared common parameters to each
 * outgoing request. LoginInterceptor checks each response body for a status of 401 and opens the
 * login screen. CommonHttpUtils adds CommonInterceptor before LoginInterceptor, so requests carry
 * their parameters before the later interceptors see them.
 */
package com.norvetec.baodian.network.async

import android.content.Context
import android.content.Intent
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

/**
 * 网络拦截器
 */
class NetInterceptor {

    /**
     * 公共参数拦截器：GET 加到 url 参数里，POST 加到表单或 json 里
     */
    class CommonInterceptor : Interceptor {
        companion object {
            /**
             * Shared by every CommonInterceptor; it is empty until setCommonParam replaces it as a
             * whole.
             */
            private var commonParam: Map<String, String> = emptyMap()

            @JvmStatic
            fun setCommonParam(param: Map<String, String>) {
                commonParam = param
            }
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            val body = request.body
            if (request.method == "GET") {
                val url = request.url.newBuilder()
                // addQueryParameter appends, so a name already present in the URL ends up there
                // twice.
                commonParam.forEach { (k, v) -> url.addQueryParameter(k, v) }
                request = request.newBuilder().url(url.build()).build()
            } else if (request.method == "POST" && body != null) {
                if (body is FormBody) {
                    val form = FormBody.Builder()
                    // Existing fields are copied still encoded, then the common ones are added and
                    // encoded by FormBody.
                    for (i in 0 until body.size) form.addEncoded(body.encodedName(i), body.encodedValue(i))
                    commonParam.forEach { (k, v) -> form.add(k, v) }
                    request = request.newBuilder().post(form.build()).build()
                } else if (body.contentType()?.subtype == "json") {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val text = buffer.readUtf8()
                    // A blank body starts a new object, and text that is not a JSON object makes
                    // JSONObject throw, failing the call. put overwrites any key the body already
                    // has.
                    val obj = if (text.isBlank()) JSONObject() else JSONObject(text)
                    commonParam.forEach { (k, v) -> obj.put(k, v) }
                    request = request.newBuilder().post(obj.toString().toRequestBody(body.contentType())).build()
                }
            }
            return chain.proceed(request)
        }
    }

    /**
     * 登录拦截器：服务器返回 401（登录失效）时打开登录页
     */
    class LoginInterceptor(private val context: Context) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // peekBody copies the whole body without consuming it, so callers can still read the
            // response.
            val text = response.peekBody(Long.MAX_VALUE).string()
            // Checks the JSON status field, not the HTTP code: a body like {"status":401} triggers
            // it, and bodies not starting with { are skipped.
            if (text.startsWith("{") && JSONObject(text).optInt("status") == 401) {
                // NEW_TASK lets a non-activity context start the screen; the response is still
                // returned to the caller.
                context.startActivity(Intent().setClassName(context, "com.norvetec.baodian.mvp.ui.activity.LoginActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            return response
        }
    }
}
