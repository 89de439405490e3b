/*
 * Routes a user agreement result to the main view model's LiveData by status. Status 200 posts it
 * to userAlreadyAgreementData, 201 posts it to userNotAgreementData, and any other status posts
 * nothing. Every bean is re-emitted unchanged.
 */
package app.main.rx

import com.norvetec.baodian.entity.UserAgreementBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

class MainAgreementStatusMapper(private val mainViewModel: MainViewModel) : Function<UserAgreementBean, Observable<UserAgreementBean>> {

    override fun apply(userAgreementBean: UserAgreementBean): Observable<UserAgreementBean> {
        val astatusBean = userAgreementBean.astatusBean
        if (astatusBean.status == 200) {
            // postValue may be called off the main thread; uiData.value is force-unwrapped and
            // must be set.
            mainViewModel.uiData.value!!.userAlreadyAgreementData.postValue(userAgreementBean)
        } else if (userAgreementBean.astatusBean.status == 201) {
            mainViewModel.uiData.value!!.userNotAgreementData.postValue(userAgreementBean)
        }
        return Observable.just(userAgreementBean)
    }
}
