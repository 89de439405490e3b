/*
 * Home screen with tab fragments under a navigation host, a RecyclerView driven by MainAdapter,
 * and a title whose arrow shows whether a panel is open. onCreate gets the activity-scoped
 * MainViewModel and inflates activity_main with data binding. It then wires the adapter listeners,
 * subscribes the click streams into one CompositeDisposable, observes two LiveData of the
 * ViewModel's ui bean and calls viewModel.onStart last. onDestroy drops the subscriptions and
 * unregisters the activity from AppManager.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.mirinia.AppUtils
import app.mirinia.MainPresenter
import app.ui.listener2.MainItemClickListener
import app.ui.listener2.MainListObserver
import app.ui.listener2.MainLiveDataObserver
import app.ui.listener2.MainNavAdConsumer
import app.ui.listener2.MainRenewClickListener
import app.ui.listener2.MainShowHideObserver
import app.ui.listener2.MainShowToggleConsumer
import app.ui.listener2.MainTypeJobClickListener
import app.ui.listener2.MainTypeJobConsumer
import com.blankj.utilcode.util.BarUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jess.arms.integration.AppManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityMainBinding
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.mvp.ui.adapter.MainAdapter
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * 主页：底部标签 首页/课程/题库/我的（导航图 main_navigation），标题栏切换已购科目
 */
class MainActivity : AppCompatActivity() {
    var context: MainActivity = this
    lateinit var viewModel: MainViewModel
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    lateinit var adapter: MainAdapter
    /**
     * Holds every rx subscription made in onCreate, so that onDestroy can drop them together.
     */
    private val composite = CompositeDisposable()

    /** 已购班级是否含私教班、双师班 */
    var privateEducation = false
    var twoTeacherClass = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        BarUtils.setStatusBarColor(this, Color.WHITE)
        // The ViewModel is scoped to this activity, so the tab fragments get the same instance.
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The binding gets the bean present at this moment; if uiData later receives a new value,
        // the binding keeps the old one.
        binding.mainUiBean = viewModel.uiData.value
        // The NavController can be found only after setContentView has inflated the main_fragment
        // host.
        navController = Navigation.findNavController(this, R.id.main_fragment)

        adapter = MainAdapter(null)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(MainItemClickListener(this))
        adapter.setOnItemChildClickListener(MainRenewClickListener(this))

        // skipInitialValue drops the radio group's current selection at subscribe time, so
        // MainNavAdConsumer runs only on real tab changes.
        composite.add(binding.mainRgMenu.checkedChanges().skipInitialValue().subscribe(MainNavAdConsumer(this)))
        // throttleFirst passes the first click and drops others for the next 500 ms: taps at 0,
        // 200 and 600 ms deliver the ones at 0 and 600.
        composite.add(binding.textViewTwo.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(MainShowToggleConsumer(this)))
        composite.add(binding.relativeLayout.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(MainShowHideObserver(this)))
        composite.add(binding.frameLayout.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(MainTypeJobConsumer(this)))
        binding.textViewOne.setOnClickListener(MainTypeJobClickListener(this))

        // The !! requires uiData to already hold a value, and with this activity as owner the
        // observers stop receiving updates once it is destroyed.
        viewModel.uiData.value!!.userBuyClasses.observe(this, MainListObserver(this))
        viewModel.uiData.value!!.systemDatas.observe(this, MainLiveDataObserver(this))
        viewModel.onStart(this)
    }

    /** 展开已购科目列表：标题箭头朝上 */
    fun showPanel() {
        setTitleArrow(R.mipmap.main_direction_up)
    }

    /** 收起已购科目列表：标题箭头朝下 */
    fun hidePanel() {
        setTitleArrow(R.mipmap.main_direction_down)
    }

    fun hideMenu() {
        hidePanel()
    }

    /**
     * Called from the ViewModel's request thread once the bought classes are known: the title can
     * now open the subject list.
     */
    fun showSubjectPopupWindow() {
        // The arrow change touches views, so it is posted to the UI thread; runOnUiThread runs it
        // at once if the caller is already on that thread.
        runOnUiThread { hidePanel() }
    }

    fun showAppObserver(isPrivateEducation: Boolean, isTwoTeacherClass: Boolean) {
        privateEducation = isPrivateEducation
        twoTeacherClass = isTwoTeacherClass
    }

    /** 购买页 */
    fun buyUrl() {
        AppUtils.launchBuyPage(this, Intent())
    }

    /** 广告、活动、轮播图点击：按跳转类型打开对应页面 */
    fun handleAdClick(bean: ADSItemBeans) {
        MainPresenter.getInstance(this).handleAdJump(bean, Intent(), this)
    }

    private fun setTitleArrow(res: Int) {
        val drawable = ContextCompat.getDrawable(this, res)!!
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size; a 24x24 icon gets 0,0,24,24.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.textViewTwo.setCompoundDrawables(null, null, drawable, null)
    }

    override fun onDestroy() {
        // clear disposes the subscriptions but leaves the container usable, and it runs before
        // super.onDestroy.
        composite.clear()
        AppManager.getAppManager().removeActivity(this)
        super.onDestroy()
    }
}
