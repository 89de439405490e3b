/*
 * Decides for each banner item whether to wait for the advertisement dialog setup.
 */
package app.main.rx

import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * popup 为空时直接下发 BannerBean，否则与弹窗数据 zip 后再下发。
 */
class BannerPopupGate(private val viewModel: MainTwoViewModel) : Function<BannerBean.DataBean, ObservableSource<out BannerBean.DataBean>> {
    override fun apply(it: BannerBean.DataBean): ObservableSource<out BannerBean.DataBean> {
        // An empty popup list passes the item straight on; otherwise it is held until
        // advertisementDlInit emits.
        return if (it.popup.size == 0) Observable.just(it) else Observable.zip(Observable.just(it), viewModel.advertisementDlInit(it), BannerKeepFirstWithBean)
    }
}
