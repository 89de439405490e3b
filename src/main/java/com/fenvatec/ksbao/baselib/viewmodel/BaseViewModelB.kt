package com.fenvatec.ksbao.baselib.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.log.Logger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Base of the module view models: keeps their Rx subscriptions and coroutines and ends both when
 * the view model is cleared. The activity registers it as an observer of its lifecycle.
 */
open class BaseViewModelB : ViewModel(), LifecycleObserver {
    private val compositeDisposable = CompositeDisposable()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /** Runs block on the main thread until the view model is cleared. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch { block() }

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    /** Like launch, but a failed request is only logged. */
    fun launchGo(block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: Exception) {
            Logger.log("请求失败: " + e.message)
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        scope.cancel()
    }
}
