/*
 * RxJava consumer for banner responses, holding the main view model whose uiData accept reads.
 */
package app.main.rx

import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import io.reactivex.functions.Consumer

class BannerRefreshConsumer(val mainViewModel: MainViewModel) : Consumer<BannerBean> {

    override fun accept(bean: BannerBean) {
        mainViewModel.uiData
    }
}
