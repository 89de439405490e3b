/*
 * Turns each ad item into a one-item Observable of its id as text, ready for use in a flatMap.
 */
package app.main.rx

import com.norvetec.baodian.entity.ADSItemBeans
import io.reactivex.Observable
import io.reactivex.functions.Function

object AdIdMapper : Function<ADSItemBeans, Observable<String>> {
    override fun apply(it: ADSItemBeans): Observable<String> {
        return Observable.just(it.id.toString())
    }
}
