/*
 * Caches a non-empty VIP app list as JSON in the user info's agreementClasses and saves it, then
 * passes the list on unchanged.
 */
package app.main.rx

import com.google.gson.GsonBuilder
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class VipAppsCacheMapper(
    private val viewModel: MainTwoViewModel
) : Function<List<VipInfoBean.DataBean.VipAppBean>, Observable<List<VipInfoBean.DataBean.VipAppBean>>> {
    override fun apply(
        twoDatas: List<VipInfoBean.DataBean.VipAppBean>
    ): Observable<List<VipInfoBean.DataBean.VipAppBean>> {
        // An empty list leaves the stored agreementClasses as it was, yet is still emitted
        // downstream.
        if (twoDatas.isNotEmpty()) {
            val info = viewModel.userInfoCache.userInfo
            info.agreementClasses = GsonBuilder()
                .create()
                .toJson(twoDatas)
            viewModel.userInfoCache.saveUserInfo(info)
        }
        return Observable.just(twoDatas)
    }
}
