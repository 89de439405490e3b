/*
 * Joins the strings by taking the list's toString without its brackets, so [a, b] becomes "a, b".
 */
package app.main.rx

import io.reactivex.Observable
import io.reactivex.functions.Function

object ListToStringMapper : Function<List<String>, Observable<String>> {
    override fun apply(topcids: List<String>): Observable<String> {
        return Observable.just(topcids.toString().substring(1, topcids.toString().length - 1))
    }
}
