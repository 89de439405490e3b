/*
 * Lists first-mock simulation papers and review videos. initData sets the layout and takes the
 * page title from the intent extra, falling back to the CC navigation parameter. initView shows
 * the title, installs an AbaseBeanAdapter over item_one_simulation and loads data through the view
 * model. Results and errors come back through the observers added in startObserve, and item child
 * clicks go to SimulationOneItemClickAdapter. The public helpers and companion accessors expose
 * the title, adapter, user session and permission checks outside the class.
 */
package com.fenvatec.ksbao.modulefour.view

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import app.data.FpPermissionManager
import app.data.UserSession
import app.ui.listener.SimulationOneDataObserver
import app.ui.listener.SimulationOneErrorObserver
import app.ui.listener.SimulationOneFinishConsumer
import app.ui.listener.SimulationOneItemClickAdapter
import com.billy.cc.core.component.CCUtil
import com.fenvatec.ksbao.modulefour.R
import com.fenvatec.ksbao.modulefour.databinding.ActivitySimulationOneBinding
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.norvetec.baodian.mvp.ui.adapter.AbaseBeanAdapter
import java.util.concurrent.TimeUnit

/**
 * 描述:    一模模拟试卷列表(试题测评/查看成绩, 讲评视频)
 */
class SimulationOneActivity : BaseActivityB<SimulationOneViewModel>() {

    private lateinit var binding: ActivitySimulationOneBinding

    private lateinit var adapter: AbaseBeanAdapter

    private var titleName = ""

    /**
     * The same object as this, kept for the companion's getSelf.
     */
    private val context: SimulationOneActivity = this

    override fun providerVMClass(): Class<SimulationOneViewModel>? {
        return SimulationOneViewModel::class.java
    }

    override fun initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simulation_one)
        // 页面名称: 由 CC 路由参数或 intent 传入
        intent.getStringExtra(resources.getString(R.string.intent_tag_name))?.let { titleName = it }
        // An empty or missing extra falls back to the CC parameter, which defaults to an empty
        // title.
        if (TextUtils.isEmpty(titleName)) {
            titleName = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_name), "")
        }
    }

    /**
     * Needs binding and titleName from initData, so it must run after initData.
     */
    override fun initView() {
        binding.includeTitle.setTitle(titleName)
        adapter = AbaseBeanAdapter(R.layout.item_one_simulation, null,
            intArrayOf(R.id.onesimulation_tv_right, R.id.onesimulation_tv_middle))
        binding.recyclerView.adapter = adapter
        getData()
    }

    override fun setListener() {
        binding.includeTitle.toolbarLeft.text = "返回"
        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap finishes
        // the page once. The subscription is handed to addDisposable.
        binding.includeTitle.toolbarLeft.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SimulationOneFinishConsumer<Unit>(this))
            .also { addDisposable(it) }
        // adapter is created in initView, so this must run after initView.
        adapter.setOnItemChildClickListener(SimulationOneItemClickAdapter(this))
    }

    override fun startObserve() {
        viewModel.uiData.observe(this, SimulationOneDataObserver<Unit>(this))
        viewModel.errMsg.observe(this, SimulationOneErrorObserver<Unit>(viewModel))
    }

    override fun getData() {
        super.getData()
        viewModel.initData(context)
    }

    fun getTitleName(): String = titleName

    /**
     * 答题页的模式: 讲评视频入口进来的是 YMLJPVideo, 否则 YMLJPTest
     */
    fun getActivityName(title: String): String =
        if (title == resources.getString(R.string.function_point_ymljp_v)) "YMLJPVideo" else "YMLJPTest"

    fun getUserInfoCache(): UserSession = UserSession.getInstance()

    /**
     * Returns a new helper on each call; the helper holds no state of its own.
     */
    fun getPermissionHelper(): PermissionHelper = PermissionHelper()

    /**
     * 讲评视频的功能点: 是否开通, 未开通时的提示内容
     */
    inner class PermissionHelper {
        fun getMessage(): String = FpPermissionManager.getInstance().getContent("YMLJPVideo")

        fun hasPermission(functionPoint: String): Boolean = getUserInfoCache().hasPermission(functionPoint)
    }

    companion object {
        fun getSelf(activity: SimulationOneActivity) = activity.context
        fun getAdapter(activity: SimulationOneActivity) = activity.adapter
    }
}
