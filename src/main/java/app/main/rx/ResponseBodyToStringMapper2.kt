/*
 * Reads the whole HTTP response body into a string and emits it. OkHttp's string() consumes the
 * body, so it is read once.
 */
package app.main.rx

import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object ResponseBodyToStringMapper2 : Function<ResponseBody, Observable<String>> {
    override fun apply(responseBody: ResponseBody): Observable<String> {
        return Observable.just(responseBody.string())
    }
}
