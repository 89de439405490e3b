/*
 * A base activity that sets up an optional lifecycle-aware view model, a full-screen loading
 * dialog driven by a request counter, a failure dialog, RxJava disposables and a network-loss
 * handler. onCreate runs in a fixed order: it creates the view model before super.onCreate, resets
 * both counters to 0, registers the observers and builds the failure dialog, then calls the
 * subclass hooks initView, initData, setListener and startObserve. Subclasses control the loading
 * dialog through setNetworkNum and hideLoading.
 */
package com.fenvatec.ksbao.modulefive.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fenvatec.ksbao.modulethree.util.StateView
import com.jess.arms.integration.AppManager
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe
import com.sunchen.netbus.utils.NetworkUtils
import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulefive.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 页面基类
 */
abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {
    /**
     * Only assigned when providerVMClass returns a class, which is why onDestroy checks
     * isInitialized.
     */
    lateinit var viewModel:VM
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Counts pending requests: a value above 0 shows the loading dialog, and 0 or below hides it.
     */
    private val isShowLoading = MutableLiveData<Int>()
    /**
     * Any positive value shows failureDialog, and both of its buttons reset the value to 0.
     */
    private val isShowError = MutableLiveData<Int>()
    private var loadingDialog: Dialog? = null
    lateinit var failureDialog: CustomAlertDialog

    abstract fun initData()

    abstract fun initView()

    abstract fun setListener()

    /**
     * 隐藏加载的对话框
     */
    private fun hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    open fun providerVMClass():Class<VM>?{
        return null
    }

    private fun initVM(){
        providerVMClass()?.let{
            // The view model is scoped to this activity and added as a lifecycle observer so it
            // receives the activity's lifecycle events.
            viewModel=ViewModelProvider(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * 初始化观察者
     */
    private fun setNetListener() {
        // With no network at creation, every activity tracked by AppManager is killed, but the
        // setup below still runs.
        if (!NetworkUtils.isNetworkAvailable()){
            StateView.isNet()
            AppManager.getAppManager().killAll()
        }
        isShowLoading.observe(this, Observer {
            if (it > 0) showLoadingDialog() else hideLoadingDialog()
        })
        isShowError.observe(this, Observer {
            // failureDialog is read only for positive values, and LiveData dispatches only once
            // the activity is started, so the assignment below happens first.
            if (it > 0) failureDialog.show()
        })
        failureDialog = CustomAlertDialog(this)
            .a()
            .a(resources.getString(R.string.base_dl_msg))
            .b(
                resources.getString(R.string.base_btn_pos)
            ) {
                isShowError.value = 0
            }
            .a(
                resources.getString(R.string.alivc_dialog_cancle)
            ) {
                isShowError.value = 0
            }
    }

    open fun startObserve(){

    }

    /**
     * 显示加载的对话框
     */
    private fun showLoadingDialog() {
        // The dialog is built once and then reused, so later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog =
                AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val rootView =
                LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val ivLoading =
                rootView.findViewById<ImageView>(R.id.base_iv_loading)
            Glide.with(this).load(R.mipmap.loading_animation).into(ivLoading)
            loadingDialog!!.setCancelable(false)
            val window =
                loadingDialog!!.window!!
            val params = window.attributes
            //设置大小为全屏
            val dm = DisplayMetrics()
            // The real metrics include the system bar areas, so the dialog covers the whole
            // physical display.
            windowManager.defaultDisplay.getRealMetrics(dm)
            val width = dm.widthPixels
            val height = dm.heightPixels
            params.width = width
            params.height = height
            loadingDialog!!.window!!.attributes = params
            loadingDialog!!.show()
            loadingDialog!!.window!!.setContentView(rootView)
        } else {
            loadingDialog!!.show()
        }
    }

    open fun getData(){

    }

    fun hideLoading(){
        // The counter is changed on the UI thread because LiveData.setValue requires the main
        // thread. For example, after setNetworkNum(2), the first call gives 1 and the dialog
        // stays, and the second gives 0 and hides it.
        runOnUiThread { isShowLoading.value = isShowLoading.value!! - 1 }
    }

    fun setNetworkNum(num:Int){
        // Uses setValue directly, so it must be called from the main thread.
        isShowLoading.value=num
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        initVM()
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        isShowLoading.value = 0
        isShowError.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }

    override fun onDestroy() {
        hideLoadingDialog()
        if (::viewModel.isInitialized)
            lifecycle.removeObserver(viewModel)

        super.onDestroy()
        // Disposes every subscription added through addDisposable.
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // Pairing this with unregister in onStop means brokenNetListener receives events only
        // while the activity is started.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }

    /**
     * 添加网络请求
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }



    /**
     * 监听断网,断网后重置状态
     */
    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // Compares the enum constant's name rather than the constant itself.
        if (netType.name == "NONE") {
            StateView.isNet()
            AppManager.getAppManager().killAll()
        }
    }


}
