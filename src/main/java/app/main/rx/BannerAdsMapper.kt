/*
 * Feeds banner responses into the main view model's advertisement, hot-event and banner setup,
 * then passes the bean on.
 */
package app.main.rx

import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import app.mirinia.AdsItemMapper

import io.reactivex.Observable
import io.reactivex.functions.Function

class BannerAdsMapper(private val mainViewModel: MainViewModel) : Function<BannerBean, Observable<BannerBean>> {

    override fun apply(it: BannerBean): Observable<BannerBean> {
        // All three flags are true, and the one resulting map is shared by the three init calls
        // below.
        val map = AdsItemMapper.collectAds(it.data, true, true, true)
        mainViewModel.advertisementDlInit(map)
        mainViewModel.hotEventsInit(map)
        mainViewModel.bannerInit(map)
        // Re-emits the original bean unchanged.
        return Observable.just(it)
    }
}
