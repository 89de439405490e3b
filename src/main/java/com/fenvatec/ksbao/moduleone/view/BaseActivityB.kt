/*
 * Base activity that builds an optional ViewModel and then runs the subclass hooks for views,
 * data, listeners and observers in a fixed order inside onCreate. A loading count held in LiveData
 * drives a full-screen loading dialog. Any non-zero count shows it and zero hides it:
 * setNetworkNum sets the count and hideLoading lowers it by one. A non-zero error value, or a
 * network event of type NONE, calls AppManager's killAll and opens ErrorTwoActivity. Rx
 * subscriptions passed to addDisposable are cleared in onDestroy.
 */
package com.fenvatec.ksbao.moduleone.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.jess.arms.integration.AppManager
import com.sunchen.netbus.annotation.NetSubscribe
import com.sunchen.netbus.NetStatusBus

import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.moduleone.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Subclasses that need a ViewModel override providerVMClass; without that override, viewModel
 * stays unassigned.
 */
abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {

    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    lateinit var viewModel: VM

    /**
     * Built on the first show and reused for every later show.
     */
    private var loadingDialog: Dialog? = null

    /**------------------------------------------
     * 超时
     *
     * */
    private val isShowError = MutableLiveData<Int>()

    /**------------------------------------------
     * 正在请求网络
     *
     * */
    private val isShowLoading = MutableLiveData<Int>()

    /**
     * Assigned in setNetListener during onCreate, so reading it any earlier throws.
     */
    lateinit var failureDialog: CustomAlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModel is ready before any restored fragments can use
        // it. If providerVMClass returns null, viewModel is never assigned, and reading it
        // throws.
        initVM()
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        // Both values are seeded to 0 before the observers attach, so the non-null assertion in
        // hideLoading holds and the first delivered loading value hides the dialog.
        isShowError.value = 0
        isShowLoading.value = 0
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }


    override fun onDestroy() {
        // Needed because initVM skips the assignment when providerVMClass returns null.
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)
        }
        hideLoadingDialog()
        super.onDestroy()
        // clear disposes every subscription added so far.
        compositeDisposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so network events reach brokenNetListener only
        // while the activity is started.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }

    open fun startObserve() {}

    private fun initVM() {
        providerVMClass()?.let {
            viewModel = ViewModelProvider(this).get(it)
            lifecycle.addObserver(viewModel)
        }
    }

    open fun providerVMClass(): Class<VM>? {
        return null
    }

    abstract fun initView()

    private fun setNetListener() {
        // 超时
        isShowError.observe(this, {
            if (it != 0) {
                AppManager.getAppManager().killAll()
                hideLoadingDialog()
                Intent(this, ErrorTwoActivity::class.java).let {
                    startActivity(it)
                }
            }
        })
        // 加载框
        isShowLoading.observe(this, {
            // Example: setNetworkNum(2) shows the dialog. One hideLoading call makes the count 1,
            // and the dialog stays up. A second call makes it 0 and hides the dialog.
            if (it == 0) {
                hideLoadingDialog()
            } else {
                showLoadingDialog()
            }
        })
        // The positive button retries through getData. The cancel button resets the error value to
        // 0.
        failureDialog = CustomAlertDialog(this)
                .a()
                .a(resources.getString(R.string.base_dl_msg))
                .b(resources.getString(R.string.base_btn_pos)) {
                    getData()
                }
                .a(resources.getString(R.string.alivc_dialog_cancle)) {
                    isShowError.value = 0
                }
    }

    // 显示加载框
    private fun showLoadingDialog() {
        // The first call builds the dialog, sizes it and shows it. Later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val ivLoading = contentView.findViewById<ImageView>(R.id.base_iv_loading)
            Glide.with(this)
                    .load(R.mipmap.loading_animation)
                    .into(ivLoading)
            loadingDialog!!.setCancelable(false)
            val dialogWindow = loadingDialog!!.window!!
            //拿到当前活动所在窗口的布局属性
            val params = dialogWindow.attributes
            //拿到屏幕的宽度和高度
            val displayMetrics = DisplayMetrics()
            // getRealMetrics includes the system bar area, so the dialog covers the whole display.
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            //设置弹窗宽高
            params.width = displayMetrics.widthPixels
            params.height = displayMetrics.heightPixels
            //把params设置给当前的弹窗
            loadingDialog!!.window!!.attributes = params
            loadingDialog!!.show()
            // The content is set after show because AlertDialog installs its own layout when first
            // shown, and that layout would replace content set earlier.
            loadingDialog!!.window!!.setContentView(contentView)
        } else {
            loadingDialog!!.show()
        }
    }

    open fun getData() {}

    /**------------------------------------------
     * 初始化数据
     *
     * */
    abstract fun initData()

    /**------------------------------------------
     * 设置监听
     *
     * */
    abstract fun setListener()

    // 计数减一
    fun hideLoading() {
        // The read and the write both run on the main thread, so each call sees the latest value.
        runOnUiThread {
            isShowLoading.value = (isShowLoading.value!!) - 1
        }
    }

    private fun hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun setNetworkNum(num: Int) {
        // LiveData's setValue must run on the main thread, unlike hideLoading, which posts its own
        // update there.
        isShowLoading.value = num
    }

    /**
     * NetStatusBus calls this method for objects registered in onStart.
     */
    @NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // The event type is matched by its enum name, so only a type named NONE starts the error
        // screen.
        if (netType.name.equals("NONE")) {
            Intent(this, ErrorTwoActivity::class.java).run {
                AppManager.getAppManager().killAll()
                startActivity(this)
            }
        }
    }
}
