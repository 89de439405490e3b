/*
 * Keeps only VIP app entries whose cName equals the appCName of the cached user info. Only the VIP
 * entries of the user's current app pass.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Predicate

/// 用户当前的vip
class UserVipAppFilter(
    private val viewModel: MainViewModel
) : Predicate<VipInfoBean.DataBean.VipAppBean> {
    override fun test(it: VipInfoBean.DataBean.VipAppBean): Boolean {
        return viewModel.userInfoCache.userInfo.appCName == it.cName
    }
}
