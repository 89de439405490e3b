/*
 * Builds an AbaseBean from a management bean: the title is set first, then setDataMigration copies
 * the remaining data, and the result is emitted once.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class ManagementToAbaseMapper(val viewModel: MainTwoViewModel) : Function<BannerBean.DataBean.ManagermentBean, Observable<AbaseBean>> {
    override fun apply(it: BannerBean.DataBean.ManagermentBean): Observable<AbaseBean> {
        val abaseBean = AbaseBean()
        // setDataMigration runs after this line, so any title it writes replaces this one.
        abaseBean.setTitle(it.title)
        viewModel.setDataMigration(abaseBean, it)
        return Observable.just(abaseBean)
    }
}
