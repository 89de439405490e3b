/*
 * Fills a new AbaseBean through the view model's setDataMigration, then derives its VIP flag from
 * notHint and emits the bean.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class ManagementVipMapper(val viewModel: MainTwoViewModel) : Function<BannerBean.DataBean.ManagermentBean, Observable<AbaseBean>> {
    override fun apply(it: BannerBean.DataBean.ManagermentBean): Observable<AbaseBean> {
        val abaseBean= AbaseBean()
        viewModel.setDataMigration(abaseBean, it)

        // notHint is checked at run time because it may arrive as an Int or a Double; any nonzero
        // value means VIP, so 1 or 1.0 gives true and 0 gives false.
        val  notHint = it.notHint
        // A null or any other type leaves the VIP flag as setDataMigration set it.
        if (notHint != null) {
            if (notHint is Int) {
                abaseBean.setVip(notHint != 0)
            } else if (notHint is Double) {
                abaseBean.setVip(0.0 != notHint)
            }
        }
        return Observable.just(abaseBean)
    }
}
