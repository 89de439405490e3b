/*
 * Base activity that wires an optional ViewModel, a full-screen loading dialog, a retry dialog and
 * network-status callbacks into the activity lifecycle. onCreate runs the setup in a fixed order:
 * ViewModel, LiveData observers and dialogs, then the subclass hooks initView, initData,
 * setListener and startObserve. Two Int LiveData fields act as switches: isShowError shows or
 * hides the loading dialog, and isShowLoading shows the retry dialog. The retry dialog's confirm
 * button calls getData again. Rx subscriptions passed to addDisposable are cleared in onDestroy,
 * and the NetStatusBus registration is limited to the started state.
 */
package com.fenvatec.ksbao.baselib.view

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
import com.jess.arms.integration.AppManager
import com.sunchen.netbus.annotation.NetSubscribe
import com.sunchen.netbus.NetStatusBus
import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.R
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 功能描述：Activity基类
 */

abstract class BaseActivityC<VM : BaseViewModelB> : AppCompatActivity() {
    //ViewModel
    lateinit var viewModel: VM
    //显示弹框
    private var loadingDialog: Dialog? = null
    /**
     * Built in setNetListener and shown when isShowLoading becomes 1. Both of its buttons reset
     * isShowLoading to 0.
     */
    private lateinit var failureDialog: CustomAlertDialog
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * A value of 1 shows the loading dialog and any other value hides it. showLoading, hideLoading
     * and setNetworkNum write it.
     */
    private val isShowError = MutableLiveData<Int>()
    /**
     * Only a value of 1 shows failureDialog. showNetError writes it.
     */
    private val isShowLoading = MutableLiveData<Int>()

    /**
     * 隐藏dialog
     */
    private fun hideLoadingDialog() {
        loadingDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }
    /**
     * 初始化ViewModel 如果不需要viewModel那么在子类中重写providerVMClass方法返回null
     */
    private fun initVM() {
        // The default providerVMClass returns null, so viewModel stays uninitialized unless a
        // subclass overrides it. onDestroy checks isInitialized for that reason.
        val tempClass = providerVMClass()
        if (tempClass != null) {
            viewModel = ViewModelProvider(this).get(tempClass)
            // Added as a lifecycle observer here and removed again in onDestroy.
            lifecycle.addObserver(viewModel)
        }
    }

    /**
     * 初始化dialog
     */
    private fun setNetListener() {
        // LiveData only delivers values once the activity is at least started. So failureDialog,
        // assigned further down in this method, exists before the first callback runs.
        isShowError.observe(this, Observer {
            if (it == 1) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })
        isShowLoading.observe(this, Observer {
            if (it == 1) {
                failureDialog.show()
            }
        })
        //确认弹框
        failureDialog = CustomAlertDialog(this).builder()
            .setMessage(resources.getString(R.string.base_dl_msg))
            .setPositiveButton(resources.getString(R.string.base_btn_pos)) {
                isShowLoading.value = 0
                // The confirm button clears the flag and retries loading through the subclass.
                getData()
            }
            .setNegativeButton(resources.getString(R.string.alivc_dialog_cancle)) {
                isShowLoading.value = 0
            }
    }

    /**
     * 显示弹框
     */
    private fun showLoadingDialog() {
        // On the first call the dialog is created, sized and shown, and its content view is set.
        // Later calls only show it again.
        if (null == loadingDialog) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val loading = contentView.findViewById<ImageView>(R.id.base_iv_loading)

            Glide.with(this).load(R.mipmap.loading_animation).into(loading)

            loadingDialog!!.setCancelable(false)
            val params = loadingDialog!!.window!!.attributes
            val dm = DisplayMetrics()
            // Real metrics include the system bars, so on a 1080x2340 screen the dialog becomes
            // 1080x2340.
            windowManager.defaultDisplay.getRealMetrics(dm)
            params.width = dm.widthPixels
            params.height = dm.heightPixels
            loadingDialog!!.window!!.attributes = params
            loadingDialog!!.show()
            loadingDialog!!.window!!.setContentView(contentView)

        } else {
            loadingDialog!!.show()
        }
    }

    fun hideLoading() {
        // postValue may be called from a background thread. The dialog change then happens later
        // on the main thread.
        isShowError.postValue(0)
    }

    /**
     * 显示加载弹框
     */
    fun showLoading() {
        isShowError.postValue(1)
    }

    /**
     * 显示加载失败弹框（确定后重新加载）
     */
    fun showNetError() {
        // setValue applies at once, but it must be called on the main thread.
        isShowLoading.value = 1
    }

    /**
     * 网络错误
     * @param netType NetType
     */
    @NetSubscribe
    abstract fun brokenNetListener(netType: NetType)

    abstract fun getData()

    abstract fun initData()

    abstract fun initView()

    abstract fun startObserve()

    abstract fun setListener()

    /**
     * 如果不需要viewModel那么在子类中重写providerVMClass方法返回null
     */
    open fun providerVMClass(): Class<VM>? = null

    fun setNetworkNum(num: Int) {
        // Passing 1 shows the loading dialog, and any other number hides it.
        isShowError.value = num
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //初始化ViewModel
        initVM()
        super.onCreate(savedInstanceState)
        // The activity is registered with AppManager before the flags are reset and the subclass
        // hooks run.
        AppManager.getAppManager().addActivity(this)
        isShowError.value = 0
        isShowLoading.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }

    override fun onDestroy() {
        //取消ViewModel观察
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        hideLoadingDialog()
        super.onDestroy()
        // Disposes every subscription that was passed to addDisposable.
        compositeDisposable.clear()
    }

    /*网络请求建立订阅关系*/
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /*
    注册与注销监听
    */
    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so brokenNetListener is only called while the activity
        // is started.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }
}
