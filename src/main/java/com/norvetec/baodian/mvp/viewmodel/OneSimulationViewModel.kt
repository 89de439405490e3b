/*
 * Builds the simulation paper list for OneSimulationActivity. A new presenter is made on each
 * load. Its result is filtered by status, split into child entries and turned into list items,
 * then collected into one list for OneSimulationListConsumer. The class extends plain ViewModel,
 * so it keeps its own CompositeDisposable and clears it in onCleared.
 */
package com.norvetec.baodian.mvp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.main.rx.ChildToAbaseMapper
import app.main.rx.OneSimulationListConsumer
import app.main.rx.OneSimulationStatusFilter
import app.main.rx.SimulationChildsMapper
import app.main.rx.ThrowableMessageLogger
import app.presenter.OneSimulationPresenter
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.mvp.ui.activity.OneSimulationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * 一模练讲评: 模拟试卷列表
 */
class OneSimulationViewModel : ViewModel() {
    val listData = MutableLiveData<MutableList<AbaseBean>>()
    private val composite = CompositeDisposable()

    /**
     * 获取模拟试卷, isVideo 为视频模式(做过的试卷可看讲评视频)
     */
    fun loadData(context: OneSimulationActivity, isVideo: Boolean) {
        // observeOn comes first, so the filter and both mappers run on the main thread. If the
        // filter drops the result, toList still emits an empty list.
        val disposable = OneSimulationPresenter(context).getOneSimulation()
            .observeOn(AndroidSchedulers.mainThread())
            .filter(OneSimulationStatusFilter(context))
            .flatMap(SimulationChildsMapper)
            .flatMap(ChildToAbaseMapper(isVideo, context))
            .toList()
            .toObservable()
            .subscribe(OneSimulationListConsumer(this), ThrowableMessageLogger)
        composite.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every held subscription but leaves the container usable.
        composite.clear()
    }
}
