/*
 * Shows a check-app screen: it publishes a bean with a title at once and then fills in the service
 * state text on that same bean.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.presenter.ServiceStatePresenter
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.ServiceQuestionBean
import com.norvetec.baodian.mvp.ui.activity.ServiceCheckAppActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** 检测App：向服务器查服务状态并显示结果（408 为维护中） */
class ServiceCheckAppViewModel : BaseViewModelB() {
    private lateinit var activity: ServiceCheckAppActivity
    private val questionData = MutableLiveData<ServiceQuestionBean>()

    fun questionData(): MutableLiveData<ServiceQuestionBean> = questionData

    fun attachActivity(activity: ServiceCheckAppActivity) {
        this.activity = activity
        val bean = ServiceQuestionBean(0)
        bean.title.set("检测App")
        questionData.value = bean
        addDisposable(ServiceStatePresenter(activity).loadServiceState()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean.content.set(if (it != 408) "服务正常" else "服务维护中，请稍后再试") },
                        { bean.content.set("网络连接失败，请检查网络") }))
    }

    /**
     * This reads the activity set by attachActivity, so it must be called after that.
     */
    fun back() = activity.finish()
}
