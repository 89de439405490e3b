/*
 * Receives an AgreementInfoBean.DataBean from an RxJava stream and passes its html, with the app
 * name, user name and exam type, to buildInfo. It stores the result in a new AbaseBean's jsonData
 * and publishes that bean on the owner's resultLiveData.
 */
package app.web.viewmodel.injection

import app.data.AppInfoHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.entity.AgreementInfoBean
import io.reactivex.functions.Consumer

class AgreementConsumer(private val parent: LoadAgreementScope) : Consumer<AgreementInfoBean.DataBean> {
    override fun accept(info: AgreementInfoBean.DataBean) {
        val baseBean = AbaseBean()

        baseBean.jsonData = AppInfoHolder.provider.buildInfo(
            parent.outer.owner.userInfoCache.appCName,
            info.html,
            parent.outer.info.userName,
            parent.outer.info.examType
        )

        // Assigning value directly, rather than calling postValue, requires this consumer to run
        // on the main thread.
        parent.outer.owner.resultLiveData.value = baseBean
    }
}
