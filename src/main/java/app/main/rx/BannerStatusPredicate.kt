/*
 * Filters banner responses so only status 200 passes, and tells the view model's context that the
 * banner load failed otherwise.
 */
package app.main.rx

import com.norvetec.baodian.entity.BannerBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import io.reactivex.functions.Predicate

class BannerStatusPredicate(val mainViewModel: MainViewModel) : Predicate<BannerBean> {

    override fun test(it: BannerBean): Boolean {
        if (it.status != 200) {
            mainViewModel.context.onBannerLoadFailed()
        }
        return it.status == 200
    }
}
