/*
 * Shows a list of system permissions whose data the view model reloads each time the screen
 * starts. Injection runs when the object is built, so the injected fields are set before any
 * lifecycle callback. initView must set the binding before initData and setListener use it.
 * Network and title state reach observer objects that get this activity, and child clicks reach a
 * listener that gets it too. goNotificationPager opens the notification settings and falls back to
 * the app details page, and losing the network closes all activities.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.view.clicks
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.sunchen.netbus.type.NetType
import com.tbruyelle.rxpermissions2.RxPermissions
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivitySystemPermissionBinding
import app.di.component2.InjectorComponent
import com.norvetec.baodian.mvp.ui.adapter.SystemPermissionsAdapter
import com.norvetec.baodian.mvp.viewmodel.SystemPermissionsViewModel
import com.fenvatec.ksbao.modulethree.util.StateView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SystemPermissionsActivity : BaseActivityC<SystemPermissionsViewModel>() {

    @Inject
    lateinit var userInfoCache: UserInfoCache
    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache
    /**
     * Alias for the activity, used as the LifecycleOwner when observing, so observers stop when
     * the screen is destroyed.
     */
    private val context = this
    private var adapter = SystemPermissionsAdapter()
    var mRxPermissions: RxPermissions = RxPermissions(this)
    lateinit var binding: ActivitySystemPermissionBinding
    private lateinit var mErrorHandler: RxErrorHandler

    init {
        // Runs in the constructor, before onCreate, so userInfoCache, functionPointUtil and aCache
        // are filled before any callback can read them.
        InjectorComponent.builder().build().inject(this)
    }


    override fun getData() {
        viewModel.loadData()
    }


    override fun initView() {
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_system_permission)
    }


    override fun providerVMClass(): Class<SystemPermissionsViewModel>? =
            SystemPermissionsViewModel::class.java

    override fun startObserve() {
        viewModel.apply {
            netState().observe(context, NetStateObserver(this@SystemPermissionsActivity))
            titleState().observe(context, TitleStateObserver(this@SystemPermissionsActivity))
        }
    }


    override fun initData() {
        binding.title.text = "系统权限"
        binding.recyclerView.adapter = adapter
        mErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()
        binding.title.isSelected = true
    }

    override fun onStart() {
        super.onStart()
        // Reloading on every onStart refreshes the list whenever the screen is shown again, for
        // example after returning from a settings page opened below.
        getData()
    }


    override fun setListener() {
        // throttleFirst keeps the first tap and drops the rest for 500 ms: taps at 0 ms and 300 ms
        // give one event, and a tap at 600 ms gives a second.
        addDisposable(binding.titleLeft.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(TitleClickConsumer(this)))

        adapter.onItemChildClickListener = ChildClickListener(this)
    }


    //打开通知权限设置页面
    fun goNotificationPager() {
        val intent = Intent()
        try {
            // Sets both the provider extras and the app_package and app_uid extras, so settings
            // screens that read either set of keys can find this app.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常则跳转到应用设置界面
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("package", packageName)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    override fun brokenNetListener(netType: NetType) {
        // Matches on the enum name, so only the NONE type acts and any other network type is
        // ignored.
        when (netType.name) {
            "NONE" -> {
                StateView.isNet()
                // Closes every activity that AppManager tracks, not just this one.
                AppManager.getAppManager().killAll()
            }
        }

    }
}
