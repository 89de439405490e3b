/*
 * Gives this module's activities a typed view model, a fixed setup order, a reusable loading
 * dialog and a bag of subscriptions. In onCreate, the view model is created and registered as a
 * lifecycle observer only when providerVMClass returns a class. After that, initView, initData,
 * setListener and startObserve run in that order. Subscriptions passed to addDisposable are
 * cleared in onDestroy.
 */
package com.fenvatec.ksbao.modulesix.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulesix.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 模块六页面基类：绑定ViewModel，依次初始化View、数据、监听和观察
 */
abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {
    /**
     * lateinit, so reading it or calling getViewModel throws when providerVMClass returned null.
     * The JvmName keeps the property getter from clashing with getViewModel.
     */
    @get:JvmName("viewModelOf")
    lateinit var viewModel: VM
    private var loadingDialog: Dialog? = null
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * 子类返回ViewModel的类对象
     */
    open fun providerVMClass(): Class<VM>? = null

    abstract fun initView()

    abstract fun initData()

    abstract fun setListener()

    open fun startObserve() {}

    open fun getData() {}

    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        providerVMClass()?.let {
            viewModel = ViewModelProviders.of(this).get(it)
            lifecycle.addObserver(viewModel)
        }
        initView()
        initData()
        setListener()
        startObserve()
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog)
                .setView(LayoutInflater.from(this).inflate(R.layout.dialog_loading, null))
                .setCancelable(false)
                .create()
        }
        // The dialog is built once and reused, and it is not shown while the activity is
        // finishing.
        if (!isFinishing) loadingDialog!!.show()
    }

    /**
     * 请求结束后关闭加载框
     */
    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
        // Clearing disposes every added subscription, so their consumers stop receiving results
        // after the activity is destroyed.
        compositeDisposable.clear()
    }
}
