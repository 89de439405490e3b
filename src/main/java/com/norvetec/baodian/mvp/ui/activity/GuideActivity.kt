/*
 * Shows a full-screen paged guide in a ViewPager2 and hands off to MainActivity once the last page
 * is reached. The view model supplies the page list and a finish event, which are observed in
 * startObserve, while initData starts loading and attaches the adapter to the pager. Landing on
 * the last page clears a set of AppFlags, opens MainActivity and closes this screen. Dependencies
 * are injected in the constructor, and losing the network closes every tracked activity.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.Intent
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.jess.arms.integration.AppManager
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.common.AppFlags
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.baselib.view.BaseActivityC
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityGuideBinding
import app.di.component2.InjectorComponent
import com.norvetec.baodian.mvp.ui.adapter.GuideAdapter
import com.norvetec.baodian.mvp.viewmodel.GuideViewModel
import com.fenvatec.ksbao.modulethree.util.StateView
import javax.inject.Inject

class GuideActivity :
    BaseActivityC<GuideViewModel>() {

    @Inject
    lateinit var userInfoCache: UserInfoCache;

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil;

    @Inject
    lateinit var aCache: ACache

    /**
     * Injection runs during construction, so the three injected fields are set before any
     * lifecycle callback can read them.
     */
    init {
        InjectorComponent.builder().build().inject(this)
    }

    /**
     * Kept for the anonymous page-change callback, where `this` would refer to the callback object
     * instead of the activity.
     */
    private val context = this;

    override fun getData() {
        viewModel.loadData();
    }

    lateinit var binding: ActivityGuideBinding;

    /**
     * initView方法用于控件初始化和设置属性
     */
    override fun initView() {
        // binding is lateinit, so any use of it before this assignment throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    override fun providerVMClass(): Class<GuideViewModel>? {
        return GuideViewModel::class.java;
    }

    override fun startObserve() {
        //观测如果接口数据有值时的逻辑
        viewModel.pages.observe(this, PagesObserver(this));
        viewModel.finishEvent.observe(this, FinishObserver(this));
    }

    private var margLeft: Int = 0;

    private var maxLeft: Int = 0;

    private var adapter = GuideAdapter();

    /**
     * Loading is requested before the adapter is attached to the pager.
     */
    override fun initData() {
        getData();
        binding.viewPager.adapter = adapter;
    }

    override fun setListener() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position);
                // Last guide page reached: reset the flags and open the main screen
                if (position == viewModel.pages.value!!.size - 1) {
                    AppFlags.flagCa = false;
                    AppFlags.flagDa = false;
                    AppFlags.flagEa = false;
                    AppFlags.flagIa = false;
                    AppFlags.flagFa = false;
                    AppFlags.flagGa = false;
                    AppFlags.flagHa = false;
                    // Starting MainActivity before finish() removes the guide from the back stack,
                    // so pressing back does not return to it.
                    startActivity(Intent(context, MainActivity::class.java));
                    finish();
                }
            }
        })
        adapter.setOnItemChildClickListener(ItemChildClickListener(this));

    }

    override fun brokenNetListener(netType: NetType) {
        // Only the NONE network type triggers this; other types are ignored.
        if (netType.name == "NONE") {
            StateView.isNet();
            // killAll closes every activity that AppManager tracks, not only this one.
            AppManager.getAppManager().killAll();
        }
    }
}
