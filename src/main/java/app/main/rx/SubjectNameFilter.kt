/*
 * Keeps a VIP app when its cName is non-empty and contains, as a substring, the appCName from the
 * cached user info.
 */
package app.main.rx

import android.text.TextUtils
import com.norvetec.baodian.entity.VipInfoBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Predicate

class SubjectNameFilter(private val viewModel: MainTwoViewModel) :
    Predicate<VipInfoBean.DataBean.VipAppBean> {
    override fun test(it: VipInfoBean.DataBean.VipAppBean): Boolean {
        // TextUtils.isEmpty covers both a null and an empty cName, and either is rejected.
        return if (TextUtils.isEmpty(it.cName)) {
            false
        } else {
            it.cName.contains(
                viewModel.userInfoCache
                    .userInfo
                    .appCName
            )
        }
    }
}
