/*
 * Converts one management bean into a new AbaseBean, leaves all field copying to the view model's
 * setDataMigration, and emits the filled bean as one item.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class ManagementAbaseMapper(val viewModel: MainTwoViewModel) : Function<BannerBean.DataBean.ManagermentBean, Observable<AbaseBean>> {
    override fun apply(it: BannerBean.DataBean.ManagermentBean): Observable<AbaseBean> {
        val bean = AbaseBean()
        viewModel.setDataMigration(bean,it)
        return Observable.just(bean)
    }
}
