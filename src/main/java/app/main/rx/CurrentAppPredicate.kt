/*
 * Filters VIP app entries so that only those whose cName equals the appCName of the cached user
 * info pass, which marks the current app's entry.
 */
package app.main.rx

import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Predicate

class CurrentAppPredicate(private val  model: MainViewModel) : Predicate<VipInfoBean.DataBean.VipAppBean> {
    override fun test(t: VipInfoBean.DataBean.VipAppBean): Boolean {
        val userInfo = model.userInfoCache.userInfo
        return  userInfo.appCName == t.cName
    }

}
