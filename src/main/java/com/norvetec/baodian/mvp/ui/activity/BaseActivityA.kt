/*
 * Base activity that keeps a count of running network requests in LiveData and shows a full-screen
 * loading dialog while the count is above zero. showLoading and hideLoading change the count on
 * the UI thread. A failure flag set to 1 shows a cached retry dialog, which clears the flag and
 * can call the overridable getData. onCreate must run before any other member is used, because it
 * sets both LiveData values and builds failureDialog. The activity is tracked by AppManager from
 * onCreate to onDestroy and receives network events from onStart to onStop.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jess.arms.integration.AppManager
import com.billy.cc.core.component.CC
import com.sunchen.netbus.annotation.NetSubscribe
import com.sunchen.netbus.NetStatusBus
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.bumptech.glide.Glide
import com.sunchen.netbus.type.NetType
import com.norvetec.baodian.R
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Method

open class BaseActivityA : AppCompatActivity() {
    private var loadingDialog: Dialog? = null


    //记录界面需要显示加载框的网络请求数量
    internal val isShowLoading = MutableLiveData<Int>()
    /**
     * 1 means the failure dialog should be shown, and 0 means no pending failure; both dialog
     * buttons reset it to 0.
     */
    internal val isShowError = MutableLiveData<Int>()
    //缓存的通用失败提示对话框
    lateinit var failureDialog: CustomAlertDialog

    var composite: CompositeDisposable = CompositeDisposable()

    open fun getData() {}

    /**
     * 隐藏正在加载对话框
     */
    fun hideLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

    }

    /**
     * 网络监听
     */
    @NetSubscribe
    fun brokenNetListener(netType: NetType) {
        // When the connection type is NONE, ErrorTwoActivity is opened through CC, then every
        // activity AppManager tracks is finished.
        if (netType.name == "NONE") {
            CC.obtainBuilder("ComponentA").setActionName("ErrorTwoActivity").build()
                .call()
            AppManager.getAppManager().killAll()
        }
    }

    /**
     * 监听LiveData
     */
    private fun observeLiveData() {
        isShowLoading.observe(this, Observer {
            // The count is not clamped. For example, two showLoading calls give 2 and the dialog
            // shows; one hideLoading gives 1 and it stays; a second gives 0 and it hides.
            if (it > 0) showLoadingDialog() else hideLoadingDialog()
        })
        isShowError.observe(this, Observer {
            if (it == 1) failureDialog.show()
        })
    }

    /*
    展示正在加载对话框
     */
    private fun showLoadingDialog() {

        // The dialog is built only once; later calls just show it again.
        if (loadingDialog == null) {
            loadingDialog = AlertDialog.Builder(this, R.style.LoadingDialog).create()
            var view: View?
            view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
            val imageView: ImageView = view.findViewById(R.id.base_iv_loading)
            Glide.with(this)
                    .load(R.mipmap.load_now)
                    .into(imageView)
            loadingDialog!!.setCancelable(false)
            // The dialog is shown before its window is read and sized, and only if the activity is
            // not finishing.
            if (!isFinishing && !loadingDialog!!.isShowing) loadingDialog!!.show()
            val window = loadingDialog!!.window!!
            val params = window.attributes
            // Below API 17, getRealMetrics is not public API, so it is called by reflection; both
            // branches size the dialog to the full real screen.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                val clz = Class.forName("android.view.Display")
                val dm = DisplayMetrics()
                val method: Method = clz.getMethod("getRealMetrics", DisplayMetrics::class.java)
                method.invoke(windowManager.defaultDisplay, dm)
                params.width = dm.widthPixels
                params.height = dm.heightPixels
            } else {
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getRealMetrics(dm)
                params.width = dm.widthPixels
                params.height = dm.heightPixels
            }
            // The changed attributes are written back so the new size takes effect.
            loadingDialog!!.window!!.attributes = params
            loadingDialog!!.window!!.setContentView(view)

        } else {
            loadingDialog!!.show()
        }
    }

    fun showError() {
        // postValue lets showError be called from any thread; the observer still runs on the main
        // thread.
        isShowError.postValue(1)
    }

    fun showToast(info: String) {
        Toast.makeText(
                this,
                info,
                Toast.LENGTH_SHORT
        ).show()
    }

    fun setNetworkNum(num: Int) {
        // This uses setValue, so it must be called on the main thread.
        isShowLoading.value = num
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both start at 0 so that the non-null assertions in showLoading and hideLoading do not
        // throw.
        isShowLoading.value = 0
        isShowError.value = 0
        //初始化失败对话框
        failureDialog = CustomAlertDialog(this)
                .create()
                .setMessage("网络好像不太给力啊~~~")
                .setPosButton("重新刷新") {
                    isShowError.value = 0
                    // Retry clears the flag, then calls getData, which does nothing unless a
                    // subclass overrides it.
                    getData()
                }
                .setNegButton("取消") { isShowError.value = 0 }

        // Registration lets the killAll call in brokenNetListener reach this activity.
        AppManager.getAppManager().addActivity(this)
        observeLiveData()


    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoadingDialog()
        loadingDialog = null
        AppManager.getAppManager().removeActivity(this)
        failureDialog.dismissIfShowing()

    }

    override fun onStart() {
        super.onStart()
        // Network callbacks arrive only between onStart and onStop.
        NetStatusBus.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        NetStatusBus.getInstance().unregister(this)
    }

    /**
     * 隐藏加载界面
     */
    fun hideLoading() {
        // This runs on the UI thread because setValue must be called from the main thread.
        runOnUiThread { isShowLoading.value = isShowLoading.value!! - 1 }

    }


    /**
     * 展示加载界面
     */
    fun showLoading() {
        runOnUiThread { isShowLoading.value = isShowLoading.value!! + 1 }

    }


}
