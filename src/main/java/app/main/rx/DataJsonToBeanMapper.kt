/*
 * Turns one parsed menu item into a single-item stream of AbaseBean that holds the item's name in
 * name and the whole item, re-serialized to JSON by a new Gson, in jsonData.
 */
package app.main.rx

import com.google.gson.GsonBuilder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.JustTestBean
import io.reactivex.Observable
import io.reactivex.functions.Function

object DataJsonToBeanMapper : Function<JustTestBean.DataJsonBean, Observable<AbaseBean>> {
    override fun apply(it: JustTestBean.DataJsonBean): Observable<AbaseBean> {
        return Observable.just(
            AbaseBean().also {bean ->
                bean.name = it.name
                bean.jsonData = GsonBuilder()
                    .create()
                    .toJson(it)
            }
        )
    }
}
