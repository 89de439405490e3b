/*
 * Base activity that wraps subclass hooks with an optional view model, a counted loading dialog, a
 * retry or cancel failure dialog and network-loss handling. onCreate builds the view model before
 * super.onCreate, sets up observers, then calls initView, initData, setListener and startObserve
 * in that order. Subclasses drive the loading dialog through setNetworkNum and hideLoading.
 */
package com.fenvatec.ksbao.modulethree.activity

import android.annotation.TargetApi
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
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
import com.fenvatec.ksbao.modulethree.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {
    /**
     * Set only when providerVMClass returns a class, so subclasses keeping the null default must
     * never read it.
     */
    lateinit var viewModel: VM
    private var loadingDialog: Dialog? = null

    /**
     * 请求失败弹窗
     */
    lateinit var failureDialog: CustomAlertDialog
    /**
     * Disposable  管理
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * 加载个数计数
     */
    private val isShowLoading = MutableLiveData<Int>()
    /**
     * Any value above zero shows the failure dialog, and both of its buttons reset this to 0.
     */
    private val isShowError = MutableLiveData<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the view model exists and is observing the lifecycle
        // before later callbacks fire.
        initVM()
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        // Both start at 0 so hideLoading's non-null assertion holds and the observers see a
        // defined value.
        isShowLoading.value =0
        isShowError.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }
    override fun onDestroy() {
        // Needed because viewModel stays uninitialized when providerVMClass returns null, and
        // reading it would throw.
        if (::viewModel.isInitialized)
            lifecycle.removeObserver(viewModel)
        hideLoadingDialog()
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        /**
         * 注册网络监听
         */
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        /**
         * 解注册网络监听
         */
        NetStatusBus.getInstance().unregister(this)
    }

    /**
     * 加载viewModel
     */
    private fun initVM() {
        providerVMClass()?.let {
            // Adding it as a lifecycle observer pairs with the removal in onDestroy.
            viewModel = ViewModelProviders.of(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * 监听者
     */
    private fun setNetListener() {
        isShowLoading.observe(this, Observer {
            // Example: setNetworkNum(2) shows the dialog, the first hideLoading leaves 1 and keeps
            // it shown, and the second reaches 0 and hides it.
            if (it > 0) showLoadingDialog() else hideLoadingDialog()
        })
        isShowError.observe(this, Observer {
            if (it > 0) failureDialog.show()
        })
        // Assigned after the observers are registered, which works because LiveData delivers to
        // them only once the activity is started, by then failureDialog is set.
        failureDialog = CustomAlertDialog(this).create()
            .setMessage(resources.getString(R.string.base_dl_msg))
            .setPosButton(resources.getString(R.string.base_btn_pos)) {
                isShowLoading.value = 0
                isShowError.value = 0
                getData()
            }
            .setNegButton(resources.getString(R.string.alivc_dialog_cancle)) {
                isShowError.value = 0
            }
    }

    /**
     * 隐藏loading
     */
    fun hideLoading() {
        // Posted to the UI thread because setValue must run there, and each call subtracts one, so
        // extra calls drive the count below zero.
        runOnUiThread { isShowLoading.value = isShowLoading.value!! - 1 }
    }

    /**
     * 设置加载个数
     */
    fun setNetworkNum(num: Int) {
        isShowLoading.value = num
    }

    /**
     * 显示Loading框
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val loadingGif = loadingView.findViewById<ImageView>(R.id.base_iv_loading)
            loadingDialog!!.setCancelable(false)
            // The window is sized only after show, and showing is skipped while the activity is
            // finishing.
            if (!isFinishing && !loadingDialog!!.isShowing)
                loadingDialog!!.show()
            val window = loadingDialog!!.window!!
            val params = window.attributes
            // Below API 17 getRealMetrics is reached through reflection, and otherwise it is
            // called directly; either way the dialog takes the full physical screen size.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                val c = Class.forName("android.view.Display")
                val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
                val temp = DisplayMetrics()
                method.invoke(windowManager.defaultDisplay, temp)
                params.width = temp.widthPixels
                params.height = temp.heightPixels
            } else {
                val temp = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(temp)
                params.width = temp.widthPixels
                params.height = temp.heightPixels
            }
            loadingDialog!!.window!!.attributes = params
            loadingDialog!!.window!!.setContentView(loadingView)
        } else {
            loadingDialog!!.show()
        }
    }

    /**
     * 隐藏Loading框
     */
    private fun hideLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * 网络断开后执行的操作
     * @param netType
     */
    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // Only the NONE type acts: it opens ErrorTwoActivity through the ComponentA component,
        // then calls killAll on AppManager.
        if (netType.name == "NONE"){
            CC.obtainBuilder("ComponentA").setActionName("ErrorTwoActivity").build().call()
            AppManager.getAppManager().killAll()
        }
    }

    /**
     * 重载此方法，初始化需要的viewModel
     */
    open fun providerVMClass(): Class<VM>? = null

    /**
     * 初始化布局等
     */
    abstract fun initView()

    /**
     * 监听views
     */
    abstract fun setListener()
    /**
     * 启动监听
     */
    open fun startObserve() {}

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 请求数据
     */
    open fun getData() {

    }
}
