/*
 * Holds the injected UserSession and a message stream for the offline player.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.UserSession
import app.di.component2.InjectorComponent
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import javax.inject.Inject

/**
 * 离线播放：本地文件由页面自己找，这里只有给页面的消息
 */
class OfflineVideoPlayViewModel : BaseViewModelB() {
    @Inject
    lateinit var repository: UserSession

    private val message = MutableLiveData<String>()

    init {
        // The injection fills repository while the object is being built.
        InjectorComponent.builder().build().inject(this)
    }

    /**
     * This returns the mutable stream itself, so the page can both post to it and observe it.
     */
    fun getMessage(): MutableLiveData<String> = message
}
