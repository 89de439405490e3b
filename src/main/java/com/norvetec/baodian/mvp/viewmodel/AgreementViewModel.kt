/*
 * Submits the agreement form for an AgreementActivity: the presenter accepts the agreement type
 * and version, and AgreementSubmitMapper chains the next request. The result is delivered on the
 * main thread to AgreementSuccessConsumer, while a failure is logged and shown as a toast.
 * presenter is lateinit, so it must be set before confirmAgreement is called.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.main.rx.AgreementEndAction
import app.main.rx.AgreementStartConsumer
import app.main.rx.AgreementSubmitMapper
import app.main.rx.AgreementSuccessConsumer
import app.presenter.AgreementPresenter
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * 考生信息 / 专属保障协议：uiData.obsName 为姓名，obsContent 为身份证号
 */
class AgreementViewModel : BaseViewModelB() {
    lateinit var presenter: AgreementPresenter

    val uiData = MutableLiveData<AbaseBean>()

    /**
     * 先接受协议，成功后保存姓名与身份证号
     */
    fun confirmAgreement(activity: AgreementActivity) {
        // The subscription is handed to addDisposable. The start consumer runs when subscribing,
        // and the end action runs after success, after an error or on disposal.
        addDisposable(presenter.acceptAgreement(activity.getAgreementType(), activity.getAgreementVersion())
            .flatMap(AgreementSubmitMapper(this, activity))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(AgreementStartConsumer(activity))
            .doFinally(AgreementEndAction(activity))
            .subscribe(AgreementSuccessConsumer(this, activity), {
                // This handler runs on the main thread because observeOn comes before subscribe,
                // which the Toast needs.
                Timber.d("协议提交失败" + it.message)
                Toast.makeText(activity, "协议提交失败", Toast.LENGTH_SHORT).show()
            }))
    }
}
