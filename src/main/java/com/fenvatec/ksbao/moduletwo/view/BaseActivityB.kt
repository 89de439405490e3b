/*
 * Base activity that sets up an optional ViewModel, shows a full-screen loading dialog driven by a
 * LiveData counter, and reacts to network loss. onCreate runs in a fixed order: ViewModel setup,
 * then super.onCreate, AppManager registration, resetting both LiveData values to 0, wiring the
 * observers, and finally the subclass hooks. setNetworkNum sets the isShowError counter and
 * hideLoading lowers it by one, and the dialog stays up while the counter is above 0.
 */
package com.fenvatec.ksbao.moduletwo.view

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.billy.cc.core.component.CC
import com.jess.arms.integration.AppManager
import com.sunchen.netbus.annotation.NetSubscribe
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.moduletwo.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivityB<VM : BaseViewModelB>: AppCompatActivity(){
    /**
     * Built on the first showLoadingDialog call and reused after that, so it stays null until
     * then.
     */
    private var loadingDialog: Dialog?= null
    private val compositeDisposable by lazy { CompositeDisposable() }
    lateinit var   failureDialog:CustomAlertDialog
    lateinit var viewModel: VM
    /**
     * Works as a pending-load counter: setNetworkNum(2) shows the dialog, the first hideLoading
     * leaves 1, and the second reaches 0 and dismisses it.
     */
    internal val isShowError= MutableLiveData<Int>()
    /**
     * In this file it is only ever set to 0, and a value above 0 hides the dialog.
     */
    internal val isShowLoading= MutableLiveData<Int>()

    internal fun hideLoadingDialog() {
        //状态更改后取消关闭
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }


    private fun initVM(){
        providerVMClass()?.let {
            viewModel=ViewModelProviders.of(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    private fun initDialogs() {
        // Every value above 0 calls showLoadingDialog again, which only re-shows the existing
        // dialog, and a value of 0 or below dismisses it.
        isShowError.observe(this, Observer {
            if (it > 0) showLoadingDialog() else hideLoadingDialog()
        })
        isShowLoading.observe(this, Observer {
            if (it > 0) hideLoadingDialog()
        })
        // failureDialog is lateinit, so it is usable only after onCreate reaches initDialogs.
        // Retry calls getData, and cancel zeroes the counter.
        failureDialog=CustomAlertDialog(this).create()
            .setMessage(resources.getString(R.string.base_dl_msg))
            .setPosButton(resources.getString(R.string.base_btn_pos)) { isShowLoading.value = 0; getData() }
            .setNegButton(resources.getString(R.string.alivc_dialog_cancle)) { isShowError.value = 0 }
    }


    abstract fun initData()


    internal fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog=AlertDialog.Builder(this, R.style.LoadingDialog).create() // 加载弹窗的默认样式
            val v:View = LayoutInflater.from(this).inflate(R.layout.dialog_loading,null)
            val imgvLoading:ImageView=v.findViewById(R.id.base_iv_loading)

            loadingDialog!!.setCancelable(false)
            // The first build skips showing while the activity is finishing.
            if (!isFinishing && !loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
            // The window is read after show(), and its size is stretched to the real display
            // metrics, system bars included.
            val window=loadingDialog!!.window
            val lp=window!!.getAttributes()
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1) {
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(dm)
                lp.width =dm.widthPixels
                lp.height =dm.heightPixels
            } else {
                val dm = DisplayMetrics()
                // Below API 17, the same getRealMetrics is looked up and invoked by reflection.
                val clazz = Class.forName("android.view.Display")
                val method = clazz.getMethod("getRealMetrics", DisplayMetrics::class.java)
                method.invoke(windowManager.getDefaultDisplay(), dm)
                lp.width = dm.widthPixels
                lp.height = dm.heightPixels

            }
            window.setAttributes(lp)
            window.setContentView(v)
        } else {
            loadingDialog!!.show()
        }
    }

    /**
     * When this returns null, viewModel stays unassigned, and reading it throws
     * UninitializedPropertyAccessException.
     */
    open fun providerVMClass(): Class<VM>? =null

    abstract fun initView()

    /**
     * initVM runs before super.onCreate, so viewModel exists before any restored fragments are
     * created. When providerVMClass returns null, viewModel stays unassigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initVM()
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        // Setting both values before observing keeps the non-null read in hideLoading valid.
        isShowLoading.value=0
        isShowError.value=0
        initDialogs()
        initData()
        initView()
        setListener()
        startObserve()
    }

    abstract fun setListener()

    open fun startObserve() {}

    /**
     * 获取数据
     */
    open fun getData() {}


    override fun onDestroy() {
        // The viewModel may be unassigned here when providerVMClass returned null.
        if (::viewModel.isInitialized)
            lifecycle.removeObserver(viewModel)
        hideLoadingDialog()
        super.onDestroy()
        // Disposes every Disposable that was passed to addDisposable.
        compositeDisposable.clear()
    }


    override fun onStart() {
        super.onStart()
        // brokenNetListener is called only between onStart and onStop.
        NetStatusBus.getInstance().register(this)

    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }

    /**
     * 监听网络状况
     */
    @NetSubscribe
    open fun brokenNetListener(netType: NetType){
        // A network type of NONE opens ErrorTwoActivity through ComponentA, then calls killAll on
        // AppManager, where onCreate registered this activity.
        if (netType.name=="NONE"){
            CC.obtainBuilder("ComponentA")
                .setActionName("ErrorTwoActivity").build().call()
            AppManager.getAppManager().killAll()
        }

    }

    /**
     * runOnUiThread lets this be called off the main thread, and the value it decrements is read on
     * the main thread.
     */
    fun hideLoading()=runOnUiThread { isShowError.value=isShowError.value!!-1 }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Any positive num shows the dialog.
     */
    fun setNetworkNum(num: Int){
        isShowError.value=num
    }
}
