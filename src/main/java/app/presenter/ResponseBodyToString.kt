/*
 * Reads the body's full text as soon as apply runs, before any subscription, and emits it as one
 * item.
 */
package app.presenter

import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.ResponseBody

/**
 * 将响应体转换为字符串
 */
 object ResponseBodyToString :Function<ResponseBody,Observable<String>>{
    override fun apply(responseBody: ResponseBody):Observable<String>{
       return   Observable.just(responseBody.string())
    }
}
