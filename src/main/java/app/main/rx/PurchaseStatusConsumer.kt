/*
 * Handles the result of a class purchase submission. On status 200 it switches to the bought VIP
 * app, starts DownloadService and reloads data through the view model's context. Any other status
 * shows a failure toast.
 */
package app.main.rx

import android.content.Intent

import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import io.reactivex.functions.Consumer

class PurchaseStatusConsumer(
    private val mainViewModel: MainViewModel,
    private val userBuyAll: AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean
) : Consumer<AstatusBean> {

    override fun accept(astatusBean: AstatusBean) {
        if (astatusBean.status == 200) {
            // mVipAppBean is force-unwrapped, so the captured userBuyAll must hold a value
            // whenever status is 200.
            mainViewModel.presenter.switchApp(userBuyAll.mVipAppBean.get()!!)
            mainViewModel.context.startService(Intent(mainViewModel.context, DownloadService::class.java))
            mainViewModel.context.getData()
        } else {
            mainViewModel.context.showToast("提交失败")
        }
    }
}
