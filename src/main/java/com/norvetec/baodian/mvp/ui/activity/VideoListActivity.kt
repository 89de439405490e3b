/*
 * Shows a vertical list of video items in a RecyclerView and wires up the screen's buttons.
 * initView inflates the data-bound layout and builds the list. It must run before setListener,
 * which reads the lateinit binding and menuAdapter. Item and status updates arrive through two
 * LiveData observers that are given this activity. Data is loaded in initData, and the view
 * model's refreshData runs on every restart.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import com.client.app.mvp.ui.callback.ResetPlanClickConsumer
import app.main.rx.TaskChainErrorConsumer as ResetPlanErrorConsumer
import com.client.app.mvp.ui.callback.SaveBtnClickConsumer
import app.main.rx.TaskChainErrorConsumer as SaveBtnErrorConsumer
import com.client.app.mvp.ui.callback.SelBtnClickConsumer
import app.main.rx.TaskChainErrorConsumer as SelBtnErrorConsumer
import com.client.app.mvp.ui.callback.VideoBottomClickConsumer
import app.main.rx.TaskChainErrorConsumer as VideoBottomErrorConsumer
import com.client.app.mvp.ui.callback.VideoListItemsObserver
import com.client.app.mvp.ui.callback.VideoListMenuItemClickListener
import com.client.app.mvp.ui.callback.VideoListStatusObserver
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jakewharton.rxbinding3.view.clicks
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityVideoListBinding
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.VideoListViewModel
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class VideoListActivity : BaseActivityB<VideoListViewModel>() {

    private lateinit var binding: ActivityVideoListBinding

    /**
     * The DelegateAdapter receives adapters in this order. It holds only menuAdapter, so list
     * positions match that adapter's own positions.
     */
    private val adapters = LinkedList<DelegateAdapter.Adapter<*>>()

    lateinit var menuAdapter: FunctionGridAdapter<VideoListItemBean>

    lateinit var delegateAdapter: DelegateAdapter
    lateinit var layoutManager: VirtualLayoutManager

    /**
     * 初始化recycleView
     */
    private fun initRecycleView() {
        //初始化布局管理器
        layoutManager = VirtualLayoutManager(this)

        // 初始化代理
        delegateAdapter = DelegateAdapter(layoutManager)

        val helper = LinearLayoutHelper()

        //初始化适配器
        menuAdapter = FunctionGridAdapter(R.layout.list_item_video_item, ArrayList<VideoListItemBean>(), helper)

        adapters.add(menuAdapter)

        // 设置适配器
        delegateAdapter.setAdapters(adapters)
        // The RecyclerView must use the same VirtualLayoutManager that the DelegateAdapter was
        // built with, because the delegate relies on it to apply each adapter's layout helper.
        binding.recyclerList.layoutManager = layoutManager
        binding.recyclerList.adapter = delegateAdapter
    }


    override fun initView() {
        // The binding is assigned before initRecycleView because that method reads
        // binding.recyclerList. Reading the lateinit binding earlier would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list)
        initRecycleView()

    }

    override fun providerVMClass(): Class<VideoListViewModel>? = VideoListViewModel::class.java

    override fun startObserve() {
        viewModel.itemsLiveData().observe(this, VideoListItemsObserver(this));
        viewModel.statusLiveData().observe(this, VideoListStatusObserver(this))

    }

    override fun initData() {
        viewModel.loadData(this);
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs when the stopped activity returns to the foreground, for example after
        // coming back from a screen it opened. The list is refreshed then, but not on first
        // launch.
        viewModel.refreshData()
    }

    override fun setListener() {
        binding.back.setOnClickListener(BackClickListener(this))
        menuAdapter.setOnItemClickListener(VideoListMenuItemClickListener(this))
        // throttleFirst passes the first click and drops any others for the next 500 ms. For
        // example, taps at 0, 200 and 600 ms run the consumer at 0 and 600 only. Errors go to the
        // shared TaskChainErrorConsumer under a per-button alias.
        addDisposable(binding.resetPlan.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            ResetPlanClickConsumer(this)
            , ResetPlanErrorConsumer))
        addDisposable(binding.saveBtn.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            SaveBtnClickConsumer(this)
            , SaveBtnErrorConsumer))
        addDisposable(binding.selBtn.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            SelBtnClickConsumer(this)
            , SelBtnErrorConsumer))
        addDisposable(binding.videoRlBottom.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            VideoBottomClickConsumer(this)
            , VideoBottomErrorConsumer))
    }
}
