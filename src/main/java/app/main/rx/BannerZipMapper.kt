/*
 * Pairs each banner item with the list from the view model's bannerInit, then re-emits the
 * original item. Observable.just emits once, so the zip yields at most one item.
 */
package app.main.rx

import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 把 BannerBean 与其关联列表 zip 后仍下发 BannerBean。
 */
class BannerZipMapper(private val viewModel: MainTwoViewModel) : Function<BannerBean.DataBean, Observable<BannerBean.DataBean>> {
    override fun apply(it: BannerBean.DataBean): Observable<BannerBean.DataBean> {
        return Observable.zip(Observable.just(it), viewModel.bannerInit(it),
            BannerWithListPassthrough)
    }
}
