/*
 * Gives activities a shared base that creates an optional ViewModel, runs subclass setup hooks in
 * a fixed order and drives one reusable full-screen loading dialog from two LiveData counters.
 * isShowError works as a count of pending requests, shown while positive and hidden at zero or
 * below, while isShowLoading can only show the dialog. A network-status subscription is active
 * between onStart and onStop, and a loss of connection routes to an error screen. Rx subscriptions
 * passed to addDisposable are cleared in onDestroy.
 */
package com.fenvatec.ksbao.modulefour.view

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
import com.sunchen.netbus.NetStatusBus
import com.sunchen.netbus.annotation.NetSubscribe
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulefour.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {
    /**
     * Assigned only when providerVMClass returns a class, so reading it otherwise throws;
     * onDestroy checks isInitialized for this reason.
     */
    lateinit var viewModel: VM
    //是否有网络异常
    internal val isShowError = MutableLiveData<Int>()
    //是否显示全局加载
    internal val isShowLoading = MutableLiveData<Int>()
    //请求失败弹窗
    lateinit var failureDialog: CustomAlertDialog

    /**
     * Built on the first showLoadingDialog call and reused by later calls.
     */
    private var loadingDialog: Dialog? = null
    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * 初始化ViewModel，子类重写返回该子子类的类对象
     */
    open fun providerVMClass(): Class<VM>? = null

    /**
     * 初始化数据-页面初始化调用
     */
    abstract fun initData()

    /**
     * 初始化View，
     */
    abstract fun initView()

    /**
     * 开始观察，初始化调用
     */
    open fun startObserve() {

    }

    /**
     * 设置点击等监听
     */
    abstract fun setListener()


    override fun onCreate(savedInstanceState: Bundle?) {
        // The ViewModel is obtained and added as a lifecycle observer before super.onCreate and
        // before any subclass hook runs.
        initVM()
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        // Both counters start at 0 before observers attach; the resulting hideLoadingDialog call
        // does nothing while no dialog exists.
        isShowError.value = 0
        isShowLoading.value = 0
        // Observers and failureDialog are set up before initData, so subclass setup can already
        // change the counters or use the dialog.
        setNetListener()
        //初始化数据
        initData()
        //初始化View
        initView()
        setListener()
        //开始观察
        startObserve()
    }

    /**
     * 初始化VM：这里去泛型中的ViewModel，并且和当前的UI绑定
     */
    private fun initVM() {
        providerVMClass()?.let {
            viewModel = ViewModelProviders.of(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * 绑定加载状态的观察者并创建请求失败弹窗
     */
    private fun setNetListener() {
        //监听请求网络错误布局状态
        isShowError.observe(this, Observer {
            // Example: setNetworkNum(2) shows the dialog, the first hideLoading brings it to 1 and
            // keeps it, the second brings it to 0 and hides it.
            if (it != null && it > 0) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })
        //初始化网络请求加载布局
        isShowLoading.observe(this, Observer {
            // This observer never hides the dialog; hiding comes only from isShowError dropping to
            // zero or below.
            if (it != null && it > 0) {
                showLoadingDialog()
            }
        })
        //创建请求失败弹窗，进入提示错误布局并不现实弹窗,填充默认消息和事件
        failureDialog = CustomAlertDialog(this).create()
                .setMessage(resources.getString(R.string.base_dl_msg))
                .setPosButton(resources.getString(R.string.base_btn_pos)) {
                    // The retry button resets the loading flag, then calls the getData hook.
                    isShowLoading.value = 0
                    getData()
                }
                .setNegButton(resources.getString(R.string.alivc_dialog_cancle)) {
                    // Cancelling sets the pending count to zero, which hides the loading dialog.
                    isShowError.value = 0
                }
    }

    /**
     * Retry hook called from the failure dialog; empty unless a subclass overrides it.
     */
    open fun getData() {

    }

    /**
     * 显示加载去页面
     */
    internal fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            //界面装配
            val loadingView: View = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val iv = loadingView.findViewById<ImageView>(R.id.base_iv_loading)
            loadingDialog!!.setCancelable(false)
            // The dialog is shown before its window is sized and filled, and it is skipped if the
            // activity is finishing.
            if (!isFinishing && !loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
            //设置宽高为屏幕真实尺寸
            val window = loadingDialog!!.window
            val layoutParams = window!!.attributes
            // Below API 17 getRealMetrics is reached by reflection; from API 17 on it is called
            // directly, and in both cases the dialog takes the full real display size.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                //使用反射
                val clazz = Class.forName("android.view.Display")
                val method = clazz.getMethod("getRealMetrics", DisplayMetrics::class.java)
                val display = windowManager.defaultDisplay
                val realSize = DisplayMetrics()
                method.invoke(display, realSize)
                layoutParams.width = realSize.widthPixels
                layoutParams.height = realSize.heightPixels
            } else {
                val realSize = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(realSize)
                layoutParams.width = realSize.widthPixels
                layoutParams.height = realSize.heightPixels
            }
            window.attributes = layoutParams
            window.setContentView(loadingView)
        } else {
            // Later calls only show the existing dialog again.
            loadingDialog!!.show()
        }
    }

    /**
     * 隐藏加载
     */
    internal fun hideLoadingDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * 监控网络连接情况
     */
    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // On no connection, the component action is called and then every activity tracked by
        // AppManager is killed.
        if (netType.name == "NONE") {
            CC.obtainBuilder("ComponentA")
                    .setActionName("ErrorTwoActivity")
                    .build()
                    .call()
            AppManager.getAppManager().killAll()
        }

    }

    override fun onDestroy() {
        if (this::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        hideLoadingDialog()
        super.onDestroy()
        // Disposes every subscription added through addDisposable; clear leaves the container
        // reusable.
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits brokenNetListener to the started
        // period.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }

    fun setNetworkNum(num: Int) {
        // LiveData value setter, so this must be called on the main thread, unlike hideLoading.
        isShowError.value = num
    }

    /**
     * 在网络请求成功后关闭加载
     */
    fun hideLoading() {
        // runOnUiThread lets a request callback on a background thread lower the count.
        runOnUiThread { isShowError.value = isShowError.value!! - 1 }
    }

    fun addDisposable(disposable: Disposable) {
        // Held until onDestroy clears the container.
        compositeDisposable.add(disposable)
    }
}
