/*
 * For any emitted Boolean, whose value is ignored, reads the holder's stored VIP app bean and, if
 * there is one, updates user info and asks the context to reload data.
 */
package app.main.rx

import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import io.reactivex.functions.Consumer

class VipStatusConsumer(val viewModel: MainTwoViewModel, val holder: AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean) : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        val vipAppBean = holder.mVipAppBean.get()
        if (vipAppBean != null) {
            viewModel.updateUserInfo(vipAppBean)
            viewModel.context.getData()
        }
    }
}
