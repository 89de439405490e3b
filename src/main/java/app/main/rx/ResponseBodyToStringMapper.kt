/*
 * flatMap step that reads an OkHttp response body fully into a String and emits it. The body can
 * be read only once.
 */
package app.main.rx

import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.ResponseBody

class ResponseBodyToStringMapper : Function<ResponseBody, Observable<String>> {
    companion object {
        val instance = ResponseBodyToStringMapper()
    }
    override fun apply(it: ResponseBody): Observable<String> {
        return Observable.just(it.string())
    }
}
