/*
 * Copies click counts, keyed by ad id text, into the peopleNum field of the ad items it holds,
 * then emits that same list, changed in place.
 */
package app.main.rx

import com.norvetec.baodian.entity.ADSItemBeans
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.ArrayList

class AdPeopleNumFiller(val beans: ArrayList<ADSItemBeans>) :
    Function<HashMap<String, String>, Observable<ArrayList<ADSItemBeans>>> {
    override fun apply(it: HashMap<String, String>): Observable<ArrayList<ADSItemBeans>> {
        if (!it.isEmpty()) {
            for (b in beans) {
                if (it.containsKey(b.id.toString())) {
                    // A key mapped to null or empty text leaves the item's current peopleNum
                    // untouched, and ids missing from the map are skipped.
                    if (!it[b.id.toString()].isNullOrEmpty()) {
                        b.peopleNum = it[b.id.toString()]
                    }
                }
            }
        }
        return Observable.just(beans)
    }
}
