/*
 * Passes the given banner id text to getBannerClick on the view model's API service and returns
 * that request's Observable as the next stage.
 */
package app.main.rx

import com.norvetec.baodian.entity.BannerClickBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class BannerClickFetcher(val viewModel: MainViewModel) :
    Function<String, Observable<BannerClickBean>> {
    override fun apply(bannerIdStrs: String): Observable<BannerClickBean> {
        // The !! throws NullPointerException if getApiService returns null.
        return viewModel.getApiService()!!
            .getBannerClick(bannerIdStrs)
    }
}
