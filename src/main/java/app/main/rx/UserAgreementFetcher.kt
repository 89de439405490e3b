/*
 * Requests the user-agreement status for one VIP app and pairs the reply with that same VipAppBean
 * through UserAgreementZipper.
 */
package app.main.rx

import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.entity.VipInfoBean.DataBean.VipAppBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Zip 组合：把 VipAppBean 与用户协议状态组合为 UserAgreementBean。
 */
internal class UserAgreementFetcher(
    private val viewModel: MainTwoViewModel,
) : Function<VipAppBean, Observable<UserAgreementBean>> {
    override fun apply(vipAppBean: VipAppBean): Observable<UserAgreementBean> {
        // The parameters come from the cached user's guid and appId and from the bean's appVn. The
        // !! throws when appVn is null.
        val s = mutableMapOf<String, String>()
        s["guid"] = viewModel.userInfoCache.guid
        s["appID"] = viewModel.userInfoCache.appId.toString()
        s["vn"] = vipAppBean.appVn!!.toString()
        return Observable.zip(
            Observable.just(vipAppBean),
            viewModel.repository.getUserAgreement(s),
            UserAgreementZipper
        )
    }
}
