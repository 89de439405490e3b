/*
 * Routes an agreement result by status code to the view model's signed (200) or unsigned (201)
 * holder, then re-emits the same bean so the chain continues.
 */
package app.main.rx

import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 将协议签署结果分发到对应协议状态事件（200 已签 / 201 未签）。
 */
class AgreementStatusMapper(private val viewModel: MainTwoViewModel): Function<UserAgreementBean, Observable<UserAgreementBean>> {
    override fun apply(it: UserAgreementBean): Observable<UserAgreementBean> {
        if (it.astatusBean.status == 200) {
            viewModel.uiData.value?.userAlreadyAgreementData?.postValue(it)
        } else if (it.astatusBean.status == 201) {
            viewModel.uiData.value?.userNotAgreementData?.postValue(it)
        }
        return Observable.just(it)
    }
}
