/*
 * A base activity for screens with an optional ViewModel of type VM, which shows a full-screen
 * loading dialog while a counter of pending requests in isShowError is above zero. onCreate fixes
 * the call order: it creates the ViewModel before super.onCreate, registers the activity with
 * AppManager, seeds the counters with 0, wires the observers and the network checks, and then runs
 * the subclass hooks initView, initData, setListener and startObserve. Between onStart and onStop
 * the activity is registered with NetStatusBus, so brokenNetListener can react to lost
 * connectivity. Rx disposables added through addDisposable are cleared in onDestroy.
 */
package com.fenvatec.ksbao.modulethree.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.jess.arms.integration.AppManager
import com.sunchen.netbus.utils.NetworkUtils
import com.sunchen.netbus.NetStatusBus

import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.modulethree.R
import com.fenvatec.ksbao.modulethree.util.StateView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/*
抽象类，实现了是否显示加载吧对话框的观察者，主要是isShowLoading这个变量值的变化
* */
abstract class BaseActivityB<VM : BaseViewModelB> : AppCompatActivity() {

    /**
     * This is assigned only when providerVMClass returns a class, so a subclass that reads it
     * without overriding that method throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    //作为观察者，记录当前网络请求的个数
    private val isShowError: MutableLiveData<Int> = MutableLiveData()
    //控制加载对话框显示的观察者，控制是否显示加载对话框
    private val isShowLoading: MutableLiveData<Int> = MutableLiveData()
    lateinit var failureDialog: CustomAlertDialog
    /**
     * It is created lazily, on the first addDisposable or on the clear in onDestroy.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * 全局加载对话框
     */
    private var loadingDialog: Dialog? = null

    /**
     * 显示加载dialog
     */
    private fun showLoadingDialog() {
        // The dialog is built once and reused on later calls; show() runs before setContentView
        // because an AlertDialog installs its own layout when first shown, which would replace a
        // view set earlier.
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val ivLoading = view.findViewById<ImageView>(R.id.base_iv_loading)
            Glide.with(this).load(R.mipmap.loading_animation).into(ivLoading)
            loadingDialog!!.setCancelable(false)
            val lp = loadingDialog!!.window!!.attributes
            val outMetrics = DisplayMetrics()
            this.windowManager.defaultDisplay.getRealMetrics(outMetrics)
            // The window takes the real display size, e.g. a 1080x2340 screen gives a 1080x2340
            // dialog.
            lp.width = outMetrics.widthPixels
            lp.height = outMetrics.heightPixels
            loadingDialog!!.window!!.attributes = lp
            loadingDialog!!.show()
            loadingDialog!!.window!!.setContentView(view)
        } else loadingDialog!!.show()
    }

    /**
     * 隐藏加载对话框
     */
    private fun hideLoadingDialog() {
        // This does nothing if the dialog was never built.
        loadingDialog?.apply {
            if (isShowing) dismiss()
        }

    }

    private fun initVM() {
        providerVMClass()?.let {
            // The ViewModel is scoped to this activity and also observes its lifecycle until
            // onDestroy removes it.
            viewModel = ViewModelProvider(this).get(it)
            viewModel?.let { lifecycle.addObserver(it) }
        }
    }

    /**
     * 获取页面数据，默认空实现
     */
    open fun getData() {} //无返回值

    /**
     * 初始化界面
     */
    abstract fun initView() //无返回值

    /**
     * 页面数据初始化方法 实现初始页面
     */
    abstract fun initData() //无返回值

    /**
     * 页面事件监听的方法，一般用于ViewModel层转发的事件监听 对界面的点击事件进行监听
     */
    abstract fun setListener() //无返回值

    /**
     * 给ViewModel层的事件设置监听
     */
    open fun startObserve() {}

    /**
     *设置ViewModel，这个方法默认返回null
     */
    open fun providerVMClass(): Class<VM>? = null

    /**
     * This posts 0, which resets the count no matter how many requests are pending, and it is
     * applied later on the main thread.
     */
    fun hideLoading() {
        isShowError.postValue(0)
    }

    /**
     * This sets the count to exactly 1 rather than adding one.
     */
    fun showLoadingFinal() {
        isShowError.postValue(1)

    }

    //这个函数用于实现每次获取数据后个数减1
    fun hideLoadingFinal() {
        //表示每次减少1，跟它的状态无关
        runOnUiThread { isShowError.value = isShowError.value!! - 1 }
    }

    //将网络个数置为num
    fun setNetworkNum(num: Int) {
        // setValue must be called on the main thread.
        isShowError.value = num
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        //初始化ViewModel，并添加为生命周期观察者
        initVM()
        // viewModel is lateinit and only set when providerVMClass() returns a class.
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        //给网络个数一个初始值为0
        isShowError.setValue(0)
        // Both counters start at 0 before their observers are attached, so the non-null reads in
        // the observers and in hideLoadingFinal find a value.
        isShowLoading.setValue(0)
        setNetListener()
        initView()
        initData()
        setListener()
        startObserve()
    }

    //观察isShowError状态，对加载对话框的显示和隐藏进行初始化
    private fun setNetListener() {
        //检查网络
        if (!NetworkUtils.isNetworkAvailable()) {
            StateView.isNet()
            AppManager.getAppManager().killAll()
        }

        //这句代码的意思就是若ViewModel层正在执行网络请求，就显示加载对话框；若没有网络请求，就隐藏加载对话框
        isShowError.observe(this){
            // For example, two pending requests give 2 and show the dialog; two hideLoadingFinal
            // calls bring it to 0 and hide it, and a negative count also hides it.
            if (it!! > 0) {
                showLoadingDialog()
            }
            else {
                hideLoadingDialog()
            }
        }
        isShowLoading.observe(this){
            if(it!! == 1)
            {
                // A 1 raises the count at once, a 0 leaves it, and any other value lowers it through a post.
                isShowError.value = isShowError.value!! + 1
            }
            else if (it != 0)
            {
                isShowError.postValue(isShowError.value!! - 1)
            }
        }


        //创建断网后的提醒对话框
        failureDialog = CustomAlertDialog(this)
            .a().a(resources.getString(R.string.base_dl_msg))
            .b(resources.getString(R.string.base_btn_pos)) {
                StateView.isNet()
            }.a(resources.getString(R.string.alivc_dialog_cancle)) {
                AppManager.getAppManager().killAll()
                // Resetting the counter to 0 hides the loading dialog.
                isShowError.value = 0
            }
    }


    override fun onDestroy() {
        if (::viewModel.isInitialized)
            lifecycle.removeObserver(viewModel)
        // The dialog is dismissed before super.onDestroy so that no dialog window stays attached
        // to the finished activity.
        hideLoadingDialog()

        super.onDestroy()

        compositeDisposable.clear()
    }

    @com.sunchen.netbus.annotation.NetSubscribe
    open fun brokenNetListener(netType: NetType) {
        // Only the enum constant named NONE counts as disconnected.
        if (netType.name.equals("NONE")) {
            //断网处理
            StateView.isNet()
            AppManager.getAppManager().killAll()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means network events reach
        // brokenNetListener only while the activity is started.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

}
