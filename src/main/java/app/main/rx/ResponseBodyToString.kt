/*
 * Reads the whole OkHttp response body into one string and emits it as a single item; string()
 * consumes the body, so it cannot be read again.
 */
package app.main.rx

import io.reactivex.Observable
import io.reactivex.functions.Function
import okhttp3.ResponseBody

object ResponseBodyToString : Function<ResponseBody, Observable<String>> {
    override fun apply(responseBody: ResponseBody): Observable<String> {
        return Observable.just(responseBody.string())
    }
}
