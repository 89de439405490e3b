/*
 * Parses a DataBean's menuJson string into a list of DataJsonBean with Gson and emits each element
 * in order; an empty JSON array emits nothing.
 */
package app.main.rx

import com.google.gson.GsonBuilder
import com.norvetec.baodian.entity.JustTestBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object MenuJsonMapper : Function<JustTestBean.DataBean, Observable<JustTestBean.DataJsonBean>> {
    override fun apply(it: JustTestBean.DataBean): Observable<JustTestBean.DataJsonBean> {
        return Observable.fromIterable(
            GsonBuilder()
                .create()
                .fromJson(
                    it.menuJson,
                    JsonDataListType().type
                )
        )
    }
}
