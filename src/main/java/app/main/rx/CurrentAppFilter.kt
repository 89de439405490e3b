/*
 * Keeps only VIP app entries whose cName matches the cached user's appCName.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Predicate

class CurrentAppFilter(private val viewModel: MainTwoViewModel) : Predicate<VipInfoBean.DataBean.VipAppBean> {
    override fun test(it: VipInfoBean.DataBean.VipAppBean): Boolean {
        var info = viewModel.userInfoCache.userInfo
        // Plain string equality, so a different case or extra spaces do not match.
        return info.appCName == it.cName
    }

}
