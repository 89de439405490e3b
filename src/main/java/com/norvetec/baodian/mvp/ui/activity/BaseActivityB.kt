/*
 * Base activity that subclasses extend with a ViewModel type and three setup hooks. onCreate
 * builds the optional ViewModel before the framework call, registers the activity with AppManager,
 * sets two LiveData counters to 0, attaches their observers and a retry/cancel failure dialog,
 * then runs initData, initView, setListener and startObserve in that order. A full-screen loading
 * dialog is built on first use and reused afterwards. Between onStart and onStop the activity
 * listens on NetStatusBus, and losing the network opens an error screen and finishes every
 * activity AppManager tracks. RxJava subscriptions added through addDisposable are cleared in
 * onDestroy.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders

import com.billy.cc.core.component.CC
import com.jess.arms.integration.AppManager
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe

import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import app.ui.listener2.ActivityBLoadingObserver
import app.ui.listener2.ActivityBRefreshClickListener
import app.ui.listener2.ActivityBResetClickListener
import app.ui.listener2.ActivityBStateObserver

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivityB<VM : BaseViewModelB> :AppCompatActivity(){


    /**
     * Stays null until the first showLoadingDialog call; after that the same instance is reused
     * and never reset.
     */
    private var loadingDialog:Dialog?=null


    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    fun hideLoadingDialog() {
        loadingDialog?.let {
            if(it.isShowing) {
                it.dismiss()
            }
        }
    }

    //ViewModel
    lateinit var viewModel: VM

    /**
     * 返回 null 时不创建 viewModel
     */
    open fun providerVMClass(): Class<VM>? = null


    /**
     *  初始化viewModel
     */
    private fun initVM() {
        val tVM = providerVMClass()
        tVM?.let {
            // The provider is scoped to this activity, so a recreated activity gets the same
            // ViewModel instance back; adding it as a lifecycle observer lets it follow this
            // activity's lifecycle events.
            viewModel = ViewModelProviders.of(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * Assigned in setNetListener during onCreate, so reading it before onCreate throws.
     */
    lateinit var  failureDialog:CustomAlertDialog

    /** 请求错误重连次数  默认 0来开始*/
    val  isShowError:MutableLiveData<Int> = MutableLiveData()

   /*** 加载计数器，0来开始
    */
    val  isShowLoading:MutableLiveData<Int> = MutableLiveData()

    // 重连次数
    fun  setNetworkNum(num: Int){
        // LiveData.setValue must run on the main thread; observers are notified only while the
        // activity is at least started.
        isShowError.value=num
    }

    // 页面方向, ActivityInfo.SCREEN_ORIENTATION_* (1 竖屏)
    fun setActivityMode(mode: Int) {
        requestedOrientation = mode
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any subclass hook, so initData, initView and the
        // other hooks can use viewModel whenever providerVMClass returns a class.
        initVM()
        super.onCreate(savedInstanceState)

        AppManager.getAppManager().addActivity(this)

        isShowError.value = 0//初始化
        isShowLoading.value = 0//初始化
        setNetListener()
        initData()
        initView()    //1.初始化View
        setListener()  //3.设置监听
        startObserve()


    }

     open fun startObserve(){

    }

//    设置 观察订阅
    private fun  setNetListener(){
        // The observers receive this activity and only get values while it is at least started.
        isShowError.observe(this, ActivityBStateObserver(this))
        isShowLoading.observe(this,ActivityBLoadingObserver(this))

        failureDialog= CustomAlertDialog(this).create()
                .setMessage(resources.getString(R.string.base_dl_msg))
                .setPosButton(resources.getString(R.string.base_btn_pos),ActivityBRefreshClickListener(this))
                .setNegButton(resources.getString(R.string.alivc_dialog_cancle),
                        ActivityBResetClickListener(this))
    }


    override fun onDestroy() {
        // The check is needed because viewModel stays uninitialised when providerVMClass returns
        // null.
        if (this::viewModel.isInitialized) lifecycle.removeObserver(viewModel)
        hideLoadingDialog()
        super.onDestroy()
        // The lazy property builds an empty CompositeDisposable here if addDisposable was never
        // called.
        this.compositeDisposable.clear()
    }

//    affair 1初始化 view
    abstract fun initView()
//    affair 2初始化 数据
    abstract fun initData()


    //设置view 的监听
    abstract fun setListener()

//    affair 3 获取 视图 数据 ---> 视图
    open fun getData(){}

//----------- ---------弹窗区域 ----------------//

//    -- loading-- dialog
    fun showLoadingDialog() {
        /**  返回一个Dialog对象 可以自定义*/
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            /** 设置布局*/
            @SuppressLint("InflateParams") val view =
                LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)


            val loadImage=view.findViewById<ImageView>(R.id.base_iv_loading)

            Glide.with(this).load(R.mipmap.load_now).into(loadImage)

            // With cancel disabled, Back cannot close it; only hideLoadingDialog does.
            loadingDialog!!.setCancelable(false)// 用户不能取消
            /** dialog显示 为了防止finis 后弹出loading 则引起崩溃现象  */
            if (!this.isFinishing) {
                if (!(loadingDialog!!.isShowing)) {
                    // The dialog is shown before its window size and content are set; the layout
                    // from dialog_loading is attached right after.
                    loadingDialog!!.show()
                }
            }

            val window = loadingDialog!!.window
            val lp = window!!.attributes
            // getRealMetrics is not public below JELLY_BEAN_MR1, so it is looked up by reflection
            // there. Both branches size the window to the full physical display.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                val c = Class.forName("android.view.Display")
                val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
                val windowManager = windowManager
                val realMetrics = DisplayMetrics()
                method.invoke(windowManager.defaultDisplay, realMetrics)
                lp.width = realMetrics.widthPixels
                lp.height = realMetrics.heightPixels
            } else {
                val metrics = DisplayMetrics()
                val windowManager = windowManager
                windowManager.defaultDisplay.getRealMetrics(metrics)
                lp.width = metrics.widthPixels
                lp.height = metrics.heightPixels
            }
            loadingDialog!!.window!!.attributes = lp
            loadingDialog!!.window!!.setContentView(view)
        } else {
            // Later calls reuse the built dialog and skip the resizing and layout steps.
            if (!this.isFinishing) loadingDialog!!.show()
        }
    }


    /** isShowError 计数减一
     */
    fun hideLoading() {
        // May be called from any thread; the read and write both run on the main thread, so each
        // call subtracts from the latest number. Starting at 0, one call gives -1.
        runOnUiThread { isShowError.value = this.isShowError.value!! - 1 }
    }


    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }


    /**
     * 网络连接监听
     *
     * 该方法在父类中实现，会被子类继承
     */

    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // Only the NONE type is handled; every other network type is ignored.
        when (netType.name) {
           "NONE"-> {
//              断网了 ，
               CC
                       .obtainBuilder("ComponentA")
                       .setActionName("ErrorTwoActivity").build().call()
                // This activity was added at onCreate, so it is finished along with all others
                // once the error component call has been made.
                AppManager.getAppManager().killAll()
           }
        }

    }

    /**
     * 添加 Rxjava 订阅
     */
    fun addDisposable(disposable: Disposable) {
        // Every disposable added here is cleared together in onDestroy.
        this.compositeDisposable.add(disposable)
    }


    /**
     * Registering in onStart and unregistering in onStop means brokenNetListener fires only while
     * the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        //注册订阅
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }



}
