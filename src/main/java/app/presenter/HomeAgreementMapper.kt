/*
 * Turns one HomeDialog response into an Observable of UserAgreementBean. The presenter's
 * mergeAuths result is gathered only when status is 200; any other status leaves the list empty,
 * so AgreementZipper falls back to the userauth list.
 */
package app.presenter

import com.norvetec.baodian.entity.HomeDialog
import com.norvetec.baodian.entity.UserAgreementBean
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.ArrayList

class HomeAgreementMapper(val agreementBuilder: MainPresenter) : Function<HomeDialog, Observable<UserAgreementBean>> {

    override fun apply(home: HomeDialog): Observable<UserAgreementBean> {
        val hasAuths = ArrayList<HomeDialog.DataBean.HasauthBean>()
        if (home.status == 200) {
            hasAuths.addAll(agreementBuilder.mergeAuths(home.data))
        }

        return Observable.zip(Observable.just(hasAuths), Observable.just(home), AgreementZipper(this))
    }
}
