package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.UserSession
import app.ui.callback2.ExamApi
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvetec.baodian.entity.VideoBookItemBean
import com.norvetec.baodian.mvp.ui.activity.VideoBookListActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * 视频讲座列表：讲座取自 /api/speakpoint/getbooks
 */
class VideoBookListViewModel : BaseViewModelB() {
    lateinit var context: VideoBookListActivity

    private val videoBooks = MutableLiveData<List<VideoBookItemBean>>()

    fun videoBookData(): MutableLiveData<List<VideoBookItemBean>> = videoBooks

    fun loadData(context: VideoBookListActivity) {
        this.context = context
        val user = UserSession.getInstance()
        addDisposable(Observable.fromCallable { ExamApi.getSpeakPointVideoMenuOne(user.guid, user.appID) }
                .subscribeOn(Schedulers.io())
                .map { Gson().fromJson<BaseResponseBean<List<VideoBookItemBean>>>(it, object : TypeToken<BaseResponseBean<List<VideoBookItemBean>>>() {}.type).data }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ videoBooks.value = it }, { Timber.d("视频讲座加载失败" + it.message) }))
    }

    fun refreshData() {
        loadData(context)
    }
}
