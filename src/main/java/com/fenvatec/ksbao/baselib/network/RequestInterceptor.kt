/*
 * Adds two fixed client-identification parameters to outgoing requests before passing them down
 * the OkHttp chain, unless the URL contains either payment endpoint string. GET requests get the
 * parameters appended to the query string. POST requests with a raw body have them merged as
 * fields into the JSON object that the body holds. Form, multipart and absent bodies, and every
 * other method, pass through unchanged.
 */
package com.fenvatec.ksbao.baselib.network

import okio.Buffer
import app.log.Logger
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class RequestInterceptor : Interceptor {
    private val defaultKeyOne = "clientver"
    private val defaultValueOne = "Android原生"
    private val defaultKeyTwo = "client"
    private val defaultValueTwo = "native"

    //判断接口是微信支付宝相关的 不加固定参数
    private val weiXinInterface = "https://pay.example:8878"

    //判断接口是微信支付宝相关的 不加固定参数 2
    private val weiXinInterfaceTwo = "https://api.mch.weixin.qq.com/pay/unifiedorder"

    //获取Post方法的参数
    private fun getParamContent(requestBody: RequestBody): String {
        // Writes the whole body into an in-memory buffer and decodes it as UTF-8, so the caller
        // can parse it before building a replacement body.
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        //判断接口是微信支付宝相关的
        if (!request.url.toString().contains(weiXinInterface)
            && !request.url.toString().contains(weiXinInterfaceTwo)
        ) {
            if (request.method == "GET") {    //GET方式的请求
                // The separator depends on whether a query already exists: for example
                // .../list?id=5 becomes .../list?id=5&clientver=...&client=native, while .../list
                // becomes .../list?clientver=...&client=native.
                if (request.url.toString().contains("?")) {      //url中已经包含其他参数
                    val url: String =
                        request.url.toString() + "&" + defaultKeyOne + "=" + defaultValueOne + "&" + defaultKeyTwo+ "=" +defaultValueTwo
                    request = request.newBuilder().url(url).build()
                } else {
                    val url: String =
                        request.url.toString() + "?" + defaultKeyOne + "=" + defaultValueOne + "&" + defaultKeyTwo + "=" +defaultValueTwo
                    request =
                        request.newBuilder().url(url).build()
                }
                //这个输出的log
                Logger.log(request.url.toString())
            } else if (request.method == "POST") {
                val body = request.body
                //body 为空、是表单或多部分请求时不需要添加公共参数
                if (body != null && body !is FormBody && body !is MultipartBody) {
                    var obj: JSONObject = JSONObject()
                    // With a zero length, parsing is skipped, so obj stays empty and the rebuilt
                    // body is "{}" with no fixed fields; an unknown length (-1) is still read and
                    // parsed.
                    if (body.contentLength() != 0L) {
                        val json = getParamContent(body)
                        //加入新的参数, 这里是json对象，再转一次json串
                        obj = try {
                            JSONObject(json)
                        } catch (e: JSONException) {
                            // A body that is not a JSON object is sent as it was, without the
                            // fixed fields.
                            return chain.proceed(request)
                        }
                        obj.put(defaultKeyOne, defaultValueOne)
                        obj.put(defaultKeyTwo, defaultValueTwo)
                    }
                    // The replacement keeps the original content type; only the text changes.
                    val body1 =
                        RequestBody.create(
                            body.contentType(),
                            obj.toString()
                        )
                    request = request.newBuilder().method(request.method, body1).build()
                    //这个输出log
                    Logger.log(request.url.toString())
                }

            }
        }

        return chain.proceed(request)
    }
}
