/*
 * Handles the purchase-submit response. On status 200 it switches to the clicked VIP app, starts
 * DownloadService and begins the purchase from main. Any other status only shows a failure
 * message.
 */
package app.main.rx

import android.content.Intent
import com.norvetec.baodian.entity.AllClassesBean
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.mvp.ui.service.DownloadService
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import app.mirinia.MainPresenter
import io.reactivex.functions.Consumer

class PurchaseStatusConsumer2(
    private val viewModel: MainViewModel,
    private val clickData: AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean
) : Consumer<AstatusBean> {

    override fun accept(astatusBean: AstatusBean) {
        if (astatusBean.status == 200) {

            // switchApp runs before the service starts and before the purchase begins. mVipAppBean
            // must hold a value, or the !! throws.
            viewModel.appModel.switchApp(this.clickData.mVipAppBean.get()!!)
            viewModel.activity.startService(Intent(viewModel.activity, DownloadService::class.java))
            var presenter = MainPresenter.getInstance(viewModel.activity)

            // The app ID comes from the same clicked bean, and "MainClean" is passed as the source
            // tag.
            presenter.startPurchaseFromMain(
                viewModel.activity,
                this.clickData.mVipAppBean.get()!!.appID,
                "MainClean"
            )
        } else {
            viewModel.activity.showMessage("提交失败")

        }
    }

}
