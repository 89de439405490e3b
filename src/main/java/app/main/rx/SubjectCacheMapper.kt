/*
 * Caches the full VIP app list as JSON, then emits that list combined with the title-name result.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import com.google.gson.GsonBuilder

class SubjectCacheMapper(private val owner: MainTwoViewModel) : Function<List<VipInfoBean.DataBean.VipAppBean>, ObservableSource<List<VipInfoBean.DataBean.VipAppBean>>> {
    override fun apply(it: List<VipInfoBean.DataBean.VipAppBean>): ObservableSource<List<VipInfoBean.DataBean.VipAppBean>> {
        // The cache write happens on every apply and before the zip, so it stores the list exactly
        // as received under allsubject.
        owner.aCache.put("allsubject", GsonBuilder().create().toJson(it))
        // Emits only once getTitleName(it) emits, with VipFirstInserter combining the list and
        // that result.
        return Observable.zip(Observable.just(it), owner.getTitleName(it), VipFirstInserter)
    }
}
