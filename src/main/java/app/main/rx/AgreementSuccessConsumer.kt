/*
 * After a successful agreement response, shows the agreement title and formatted content. Both are
 * read from the view model, not from the received bean.
 */
package app.main.rx

import app.data.AppInfoHolder
import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.viewmodel.AgreementViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

/// 加载成功回调
class AgreementSuccessConsumer(
    private val viewModel: AgreementViewModel,
    private val activity: AgreementActivity
) : Consumer<AstatusBean> {
    override fun accept(bean: AstatusBean) {
        // Every `!!` here requires uiData and both of its observable fields to be set already; if
        // any is null, this throws.
        activity.showAgreement(
            viewModel.uiData.value!!.obsName.get()!!,
            AppInfoHolder.formatContent(viewModel.uiData.value!!.obsContent.get()!!)
        )
        Timber.d("成功")
    }
}
