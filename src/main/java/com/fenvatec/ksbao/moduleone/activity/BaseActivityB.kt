/*
 * Base activity that creates an optional ViewModel, drives a full-screen loading dialog and a
 * retry dialog from two LiveData values, collects Rx disposables and reacts to network loss.
 * onCreate builds the ViewModel before super.onCreate, seeds both values to 0, wires the observers
 * and dialogs, then calls the subclass hooks initData, initView, setListener and startObserve in
 * that order. The loading value works as a count: the dialog shows while it is above zero and
 * hides otherwise. Network events arrive only between onStart and onStop.
 */
package com.fenvatec.ksbao.moduleone.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jess.arms.integration.AppManager
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.moduleone.R
import com.fenvatec.ksbao.moduleone.view.ErrorTwoActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * @Description: ViewModel基类，创建VM
 */
abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {
    lateinit var viewModel: VM
    // 自定义Loading的Dialog和动画
    private var loadingDialog: Dialog? = null
    // 加载失败提示的Dialog
    lateinit var  failureDialog:CustomAlertDialog
    // 用来存放请求Disposable的容器
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * A value above zero shows failureDialog, and both of its buttons set it back to 0.
     */
    private val isShowError = MutableLiveData<Int>()
    /**
     * A count of pending loads. For example, setNetworkNum(2) shows the dialog, and it hides again
     * after two hideLoading calls bring the count to 0.
     */
    private val isShowLoading = MutableLiveData<Int>()
    /**
     * 子类如果要使用ViewModel，则重写该参数
     */
    open fun providerVMClass(): Class<VM>? = null

    /**
     * 初始化数据
     */
    abstract fun initData()
    abstract fun setListener()
    abstract fun initView()

    open fun startObserve() {}
    /**
     * Called again by the retry button of failureDialog, so subclasses put their reload logic
     * here.
     */
    open fun getData() {}

    /**
     * When providerVMClass returns null, viewModel stays uninitialized and reading it throws.
     */
    private fun initVM() {
        //获取ViewModel实例
        providerVMClass()?.let {
            //lifecycle 就是上面的 activity
            viewModel = ViewModelProviders.of(this).get(it)
            //确保ViewModel可以接受生命周期事件
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * 封装了Loading Dialog
     */
    // 显示或取消显示Loading
    private fun setNetListener(){
        isShowLoading.observe(this, Observer {
            if (it > 0) showLoadingDialog() else hideLoadingDialog()
        })
        isShowError.observe(this, Observer {
            if (it > 0) failureDialog.show()
        })

        // This is assigned after the observers are registered, which works because LiveData only
        // dispatches once the activity is started, after onCreate returns.
        failureDialog = CustomAlertDialog(this).create().setMessage(resources.getString(R.string.base_dl_msg)).
        setPosButton(resources.getString(R.string.base_btn_pos)) {
            isShowError.value = 0
            getData()
        }.
        setNegButton(resources.getString(R.string.alivc_dialog_cancle)) { isShowError.value = 0 }
    }

    fun hideLoading(){
        // runOnUiThread lets this be called off the main thread; the count is read and lowered on
        // the main thread.
        runOnUiThread { isShowLoading.value = isShowLoading.value!! - 1 }

    }

    /**
     * This sets the count directly. LiveData's value setter must run on the main thread.
     */
    fun setNetworkNum(num: Int){
        isShowLoading.value=num
    }

    /**
     * The first call builds the dialog, shows it unless the activity is finishing, then sizes its
     * window to the full real display and sets the content. Later calls only show it again.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val iv_img = view.findViewById<ImageView>(R.id.base_iv_loading)
            loadingDialog!!.setCancelable(false)
            if (!this.isFinishing) {
                if (!loadingDialog!!.isShowing) {
                    loadingDialog!!.show()
                }
            }
            val window: Window = loadingDialog!!.window!!
            val lp: WindowManager.LayoutParams = window.attributes
            // Below API 17 getRealMetrics is not public, so it is looked up and invoked by
            // reflection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                val realMetrics = DisplayMetrics()
                val clazz = Class.forName("android.view.Display")
                val method = clazz.getMethod(
                    "getRealMetrics",
                    DisplayMetrics().javaClass
                )
                method.invoke(windowManager.defaultDisplay, realMetrics)
                lp.width = realMetrics.widthPixels
                lp.height = realMetrics.heightPixels
            } else {
                val outMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(outMetrics)
                lp.width = outMetrics.widthPixels
                lp.height = outMetrics.heightPixels
            }
            loadingDialog!!.window!!.attributes = lp
            loadingDialog!!.window!!.setContentView(view)
        } else {
            loadingDialog!!.show()
        }
    }

    /**
     * This does nothing if the dialog was never built or is already hidden.
     */
    private fun hideLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initVM()
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        // Seeding 0 gives hideLoading a non-null value for its !!. Calls past zero make the count
        // negative, which still hides.
        isShowLoading.value = 0
        isShowError.value = 0
        setNetListener()
        initData()
        initView()
        setListener()
        startObserve()

    }

    override fun onDestroy() {
        // 子类未提供ViewModel时不会初始化viewModel
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        // The dialog is dismissed before the activity window goes away.
        hideLoadingDialog()
        super.onDestroy()
        // Disposes every subscription passed to addDisposable.
        compositeDisposable.clear()

    }

    override fun onStart() {
        super.onStart()
        NetStatusBus.getInstance().register(this@BaseActivityB);
    }
    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this@BaseActivityB);
    }
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * When the bus reports type NONE, this closes all tracked activities and opens
     * ErrorTwoActivity. It is open, so subclasses can override it.
     */
    @NetSubscribe
    open fun brokenNetListener(netType: NetType){
        if (netType.name.equals("NONE")){
            val i = Intent(this, ErrorTwoActivity::class.java)
            AppManager.getAppManager().killAll()
            startActivity(i)
        }

    }
}
