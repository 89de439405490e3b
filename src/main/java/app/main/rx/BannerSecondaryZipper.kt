/*
 * Holds each banner item until the view model's hotEventsInit source emits its list, then passes
 * the same item on. BannerWithBeanListPassthrough drops that list.
 */
package app.main.rx

import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 把 BannerBean 与另一组关联列表 zip 后仍下发 BannerBean。
 */
class BannerSecondaryZipper(private val viewModel: MainTwoViewModel): Function<BannerBean.DataBean, Observable<BannerBean.DataBean>> {
    override fun apply(it: BannerBean.DataBean): Observable<BannerBean.DataBean> {
        return Observable.zip(Observable.just(it), viewModel.hotEventsInit(it),
            BannerWithBeanListPassthrough)
    }
}
