package com.fenvatec.ksbao.modulefour.view

import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding3.view.clicks
import com.fenvatec.ksbao.baselib.entity.CbaseBean
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.fenvatec.ksbao.modulefour.R
import com.norvetec.baodian.mvp.ui.adapter.AbaseBeanAdapter
import com.fenvatec.ksbao.modulefour.databinding.ActivitySimulationListBinding
import app.di.component2.InjectorComponent
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.listener.SimulationListBatchDownloadConsumer
import app.ui.listener.SimulationListDataObserver
import app.ui.listener.SimulationListErrorObserver
import app.ui.listener.SimulationListFinishConsumer
import app.ui.listener.SimulationListItemClickAdapter
import app.ui.listener.SimulationListSelectAllConsumer
import app.ui.listener.SimulationListToggleSelectConsumer

/**
 * 描述:    模拟试题列表
 */
class SimulationListActivity : BaseActivityB<SimulationListViewModel>() {

    @Inject
    lateinit var userInfoCache: UserInfoCache

    /**
     * 注入功能点实例
     */
    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache

    /**
     * 适配器
     */
    private lateinit var adapter: AbaseBeanAdapter

    /**
     * 界面名称
     */
    private val activityTwo = "OneSimulationActivity"

    var lastName = ""

    var tag = ""

    private val uiData: CbaseBean = CbaseBean()

    private val context: SimulationListActivity = this

    init {
        // Injection runs at construction, so the lateinit fields are set before any lifecycle
        // callback.
        InjectorComponent.builder().build().inject(this)
    }

    override fun initData() {
        DataBindingUtil.setContentView<ActivitySimulationListBinding>(
            this,
            R.layout.activity_simulation_list
        ).also {
            // binding is lateinit and both initView and setListener read it, so this assignment
            // has to run before either of them.
            binding = it
        }
        // If the extra is absent, tag keeps its empty default.
        intent.getStringExtra(resources.getString(R.string.intent_tag_tag))?.let { tag = it }
    }

    override fun providerVMClass(): Class<SimulationListViewModel>? {
        return SimulationListViewModel::class.java
    }

    override fun startObserve() {
        // Inside apply the view model is the nearest receiver, so its members take precedence over
        // this activity's own uiData field.
        viewModel.apply {

            uiData.observe(
                this@SimulationListActivity,
                SimulationListDataObserver(this@SimulationListActivity)
            )

            errMsg.observe(
                this@SimulationListActivity,
                SimulationListErrorObserver(this, this@SimulationListActivity)
            )
        }
    }

    override fun getData() {
        super.getData()
        viewModel.initData(context)
    }

    override fun setListener() {
        //点击退出Activity
        binding.toolbar.toolbarLeft.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SimulationListFinishConsumer(this))
            .also { addDisposable(it) }

        binding.toolbar.titleRight.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SimulationListSelectAllConsumer(this))
            .also { addDisposable(it) }

        binding.videoInfoListTvElection.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SimulationListToggleSelectConsumer(this))
            .also { addDisposable(it) }

        binding.videoInfoListTvDelete.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SimulationListBatchDownloadConsumer(this))
            .also { addDisposable(it) }

        //列表项点击事件
        adapter.setOnItemClickListener(SimulationListItemClickAdapter(this))
    }


    /**
     * setListener reads the lateinit adapter, so this method must create it before setListener
     * runs.
     */
    override fun initView() {
        //初始添加适配器
        adapter = AbaseBeanAdapter(R.layout.item_simulationlist_two, null, null)
        binding.recyclerView.adapter = adapter

        //全选&&下载
        uiData.content.set("全选")
        uiData.tag.set("下载")
        binding.cbaseBean = uiData

        uiData.titleName.set(intent.getStringExtra(resources.getString(R.string.intent_tag_name)))
        uiData.titleRightName.set(" 批量下载 ")
        uiData.isShowTitleRight.set(true)

        // If the extra is absent, lastName stays empty.
        intent.getStringExtra(resources.getString(R.string.intent_tag_time))?.let { lastName = it }

        getData()
    }


    private lateinit var binding: ActivitySimulationListBinding

    companion object {
        fun getUiData(activity: SimulationListActivity) = activity.uiData
        fun getAdapter(activity: SimulationListActivity) = activity.adapter
        fun getActivityName(activity: SimulationListActivity) = activity.activityTwo
        fun getSelf(activity: SimulationListActivity) = activity.context
    }

}
