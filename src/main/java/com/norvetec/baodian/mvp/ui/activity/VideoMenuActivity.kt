/*
 * Shows video menu entries in a RecyclerView with a single adapter and wires the back button, item
 * clicks and a throttled bottom-bar click. initView must run before setListener, which reads the
 * lateinit menuAdapter. The list starts empty and receives items only through
 * VideoMenuItemsObserver. loadData runs in initData, and refreshData runs on each restart.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import com.client.app.mvp.ui.callback.VideoMenuBottomClickConsumer
import app.main.rx.TaskChainErrorConsumer as VideoMenuBottomErrorConsumer
import com.client.app.mvp.ui.callback.VideoMenuItemClickListener
import com.client.app.mvp.ui.callback.VideoMenuItemsObserver
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jakewharton.rxbinding3.view.clicks
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityVideoMenuBinding
import com.norvetec.baodian.entity.VideoMenuItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.VideoMenuViewModel
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class VideoMenuActivity : BaseActivityB<VideoMenuViewModel> (){

    private lateinit var binding: ActivityVideoMenuBinding

    private val adapters = LinkedList<DelegateAdapter.Adapter<*>>()

    lateinit var menuAdapter: FunctionGridAdapter<VideoMenuItemBean>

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
        menuAdapter = FunctionGridAdapter(R.layout.list_item_video_menu, ArrayList<VideoMenuItemBean>(), helper)

        adapters.add(menuAdapter)

        // 设置适配器
        delegateAdapter.setAdapters(adapters)
        // This manager must be the same one passed to the DelegateAdapter, so that the delegate
        // can apply the LinearLayoutHelper.
        binding.recyclerMenu.layoutManager = layoutManager
        binding.recyclerMenu.adapter = delegateAdapter
    }


    override fun providerVMClass(): Class<VideoMenuViewModel>?  = VideoMenuViewModel::class.java

    override fun initView() {
        // The binding is assigned first because initRecycleView reads binding.recyclerMenu.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_menu)
        initRecycleView()
    }

    override fun startObserve() {
        // The observer is tied to this activity's lifecycle, so it receives updates only while the
        // activity is started and is removed when the activity is destroyed.
        viewModel.itemsLiveData().observe(this, VideoMenuItemsObserver(this));
    }

    override fun initData() {
        viewModel.loadData(this)
    }

    override fun onRestart() {
        super.onRestart()
        viewModel.refreshData()
    }

    override fun setListener() {
        binding.back.setOnClickListener(BackClickListener(this))
        menuAdapter.setOnItemClickListener(VideoMenuItemClickListener(this))
        // Taps within 500 ms of an accepted tap are dropped, so a quick double tap opens the
        // bottom action only once.
        addDisposable(binding.videoRlBottom.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            VideoMenuBottomClickConsumer(this)
            , VideoMenuBottomErrorConsumer))
    }
}
