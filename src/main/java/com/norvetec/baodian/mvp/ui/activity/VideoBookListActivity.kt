/*
 * Shows the video lecture list with a VirtualLayoutManager and a DelegateAdapter that holds one
 * linear FunctionGridAdapter, which starts with an empty list. initView sets the binding and
 * builds menuAdapter, so setListener, which uses menuAdapter, must run after it. Lecture data
 * comes from the view model's LiveData through VideoBookObserver, which gets this activity. The
 * first load runs in initData, a restart refreshes the data, and onDestroy clears the shared
 * VideoBookCommonData singleton.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityNewVideoListBinding
import com.norvetec.baodian.entity.VideoBookCommonData
import com.norvetec.baodian.entity.VideoBookItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.VideoBookListViewModel
import java.util.ArrayList
import java.util.LinkedList

/**
 * function ：视频讲座列表页面
 */
class VideoBookListActivity : BaseActivityB<VideoBookListViewModel>() {

    private lateinit var binding: ActivityNewVideoListBinding

    //多布局嵌套控件
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var delegateAdapter: DelegateAdapter
    lateinit var menuAdapter: FunctionGridAdapter<VideoBookItemBean>
    /**
     * Sub-adapters in display order. DelegateAdapter lays out one section for each entry, and
     * there is only the menu section here.
     */
    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()

    private fun initRecycleView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        menuAdapter = FunctionGridAdapter(
                R.layout.three_video_speak_menu_item, ArrayList(),
                LinearLayoutHelper()
        )
        adapters.add(menuAdapter)
        delegateAdapter.setAdapters(adapters)
        // The layout manager and the DelegateAdapter must be built on the same
        // VirtualLayoutManager, which is why both use the one created above.
        binding.recyclerMenu.layoutManager = layoutManager
        binding.recyclerMenu.adapter = delegateAdapter
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_video_list)
        initRecycleView()

    }

    override fun providerVMClass(): Class<VideoBookListViewModel>? = VideoBookListViewModel::class.java

    override fun startObserve() {
        viewModel.apply {
            videoBookData().observe(this@VideoBookListActivity, VideoBookObserver(this@VideoBookListActivity))
        }
    }

    override fun initData() {
        viewModel.loadData(this)
    }


    override fun onDestroy() {
        // The data holder is a process-wide singleton, so clearing it here keeps stale lectures
        // from showing on the next visit.
        super.onDestroy()
        //销毁视频讲座数据
        VideoBookCommonData.getInstance().clear()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only after the activity was stopped, so this refresh never repeats the
        // first load from initData.
        viewModel.refreshData()
    }

    override fun setListener() {
        binding.back.setOnClickListener(BackClickListener(this))
        menuAdapter.setOnItemClickListener(MenuItemClickListener(this))
    }

}
