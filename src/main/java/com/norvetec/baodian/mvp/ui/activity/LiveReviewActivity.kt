/*
 * Lists live review items in a RecyclerView laid out by vlayout. A VirtualLayoutManager drives a
 * DelegateAdapter that holds a single FunctionGridAdapter arranged with a LinearLayoutHelper.
 * initView inflates the binding and builds the list, and initData asks the view model to load.
 * Updates to liveItems reach a DataObserver, while back and item clicks go to listener objects
 * that hold this activity.
 */
package com.norvetec.baodian.mvp.ui.activity

import androidx.databinding.DataBindingUtil
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityLiveReviewBinding
import com.norvetec.baodian.entity.LiveReviewItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.viewmodel.LiveReviewViewModel
import java.util.LinkedList

class LiveReviewActivity : BaseActivityB<LiveReviewViewModel>() {
    override fun providerVMClass(): Class<LiveReviewViewModel>? = LiveReviewViewModel::class.java

    lateinit var layoutManager: VirtualLayoutManager

    lateinit var delegateAdapter: DelegateAdapter

    /**
     * The DelegateAdapter shows its sub-adapters in the order of this list, and only liveAdapter
     * is added.
     */
    private var adapters = LinkedList<DelegateAdapter.Adapter<*>>()

    lateinit var liveAdapter: FunctionGridAdapter<LiveReviewItemBean>


    private lateinit var binding: ActivityLiveReviewBinding

    private fun initRecycleView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        // Starts with an empty list, so nothing is shown until items are delivered.
        liveAdapter = FunctionGridAdapter(R.layout.list_item_livereview_item, ArrayList(), LinearLayoutHelper())
        adapters.add(liveAdapter)
        delegateAdapter.setAdapters(adapters);
        binding.recyclerLive.layoutManager = layoutManager
        binding.recyclerLive.adapter = delegateAdapter
    }

    override fun initView() {
        // The binding must be assigned before initRecycleView, which reads binding.recyclerLive.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_review);
        initRecycleView()
    }

    override fun startObserve() {
        viewModel.liveItems.observe(this, DataObserver<List<LiveReviewItemBean>, LiveReviewActivity>(this))
    }

    override fun initData() {
        setNetworkNum(1)
        viewModel.loadData(this);
    }

    override fun setListener() {
        binding.backButton.setOnClickListener(BackClickListener(this));
        // This uses the liveAdapter assigned in initRecycleView, and reading that lateinit field
        // before then throws.
        liveAdapter.setOnItemClickListener(ItemClickListener(this))
    }

}
