/*
 * Submits the signed agreement as one RxJava flatMap step. When the incoming status is 200, it
 * asks the presenter to save the agreement with the activity's type and version and the name and
 * content held in the view model's UI data. Any other status ends the chain with a new bean
 * instead.
 */
package app.main.rx

import com.norvetec.baodian.entity.AstatusBean
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.viewmodel.AgreementViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 签订的协议内容
 */
class AgreementSubmitMapper(val agreementViewModel: AgreementViewModel, val agreementActivity: AgreementActivity) : Function<AstatusBean, Observable<AstatusBean>> {


    override fun apply(t: AstatusBean): Observable<AstatusBean> {

        timber.log.Timber.d("---协议--accept-" + t.toString())
        return if (t.status == 200) {
            // uiData.value, obsName and obsContent are all force-unwrapped, so they must be set
            // before a 200 arrives or a NullPointerException errors the stream.
            agreementViewModel.presenter.saveAgreement(
                agreementActivity.getAgreementType(),
                agreementViewModel.uiData.value!!.obsName.get()!!,
                agreementViewModel.uiData.value!!.obsContent.get()!!,
                agreementActivity.getAgreementVersion()
            )
        } else {
            // Every non-200 code collapses to 201, so an incoming 500 also comes out as 201.
            val astatusBean = AstatusBean()
            astatusBean.status = 201
            Observable.just(astatusBean)
        }
    }
}
