/*
 * Shows the learning screen as one RecyclerView whose sections come from five vlayout sub-adapters
 * stacked by a DelegateAdapter. onCreateView inflates the data-binding layout. onActivityCreated
 * then injects dependencies and runs initUtil, initData, setListener and startObserve in that
 * order, because each step reads lateinit fields set by the one before. The view model is shared
 * through the host MainTwoActivity, and its LiveData drives the time, grid and extended-list
 * sections. Every click, date and data handler receives this fragment, so those handlers reach the
 * adapters, picker and activity through its public fields.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.di.component2.InjectorComponent
import app.course.click.MiriNiaExtendDataObserver
import app.course.click.MiriNiaListObserver
import app.course.click.LearnClickListener
import app.course.click.LearnDatePickListener
import app.course.click.LearnItemClickListener
import app.course.click.LearnExtendItemClickListener
import app.course.click.LearnTimeObserver
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jess.arms.utils.ArmsUtils
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.FragmentLearnBinding
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.mvp.ui.adapter.MiriNiaDefaultAdapter
import com.norvetec.baodian.mvp.ui.adapter.MiriNiaExtendAdapter
import com.norvetec.baodian.mvp.ui.adapter.LearnTimeAdapter
import com.norvetec.baodian.mvp.ui.adapter.PartitionLineAdapter
import com.norvetec.baodian.mvp.ui.adapter.RecommendTitleAdapter
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel
import java.util.Calendar
import java.util.LinkedList
import javax.inject.Inject

class LearnFragment : BaseFragmentA() {
    lateinit var binding: FragmentLearnBinding

    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache

    /**
     * The JVM getter is renamed so it does not clash with Fragment.getContext(), which has the
     * same JVM signature.
     */
    @get:JvmName("getMainContext") lateinit var context: MainTwoActivity
    val mainActivity: MainTwoActivity get() = context
    lateinit var twoViewModel: MainTwoViewModel
    private lateinit var layoutManager: VirtualLayoutManager
    lateinit var pvTime: TimePickerView
    private lateinit var endDate: Calendar

    lateinit var learnTimeAdapter: LearnTimeAdapter
    lateinit var miriNiaDefaultAdapter: MiriNiaDefaultAdapter
    private lateinit var partitionLineAdapter: PartitionLineAdapter
    lateinit var recommendTitleAdapter: RecommendTitleAdapter
    lateinit var miriNiaExtendAdapter: MiriNiaExtendAdapter

    lateinit var delegateAdapter: DelegateAdapter
    var finalTime = ""

    /**
     * The order of this list sets the vertical order of the sections: time, two-column grid,
     * divider, title, then the extended list.
     */
    val adapters = LinkedList<DelegateAdapter.Adapter<*>>()


    private fun initUtil() {
        // If the fragment is not attached, nothing here is set, and later reads of these lateinit
        // fields throw UninitializedPropertyAccessException.
        activity?.let {
            context = it as MainTwoActivity
            // Scoping to the activity returns the same MainTwoViewModel instance to anything else
            // that requests it from that activity.
            twoViewModel = ViewModelProviders.of(context)[MainTwoViewModel::class.java]
            layoutManager = VirtualLayoutManager(context)
            delegateAdapter = DelegateAdapter(layoutManager)
        }
    }

    private fun initMiriNiaDefaultAdapter(): MiriNiaDefaultAdapter {
        // Two columns, so items fill rows left to right: with four items, items 0 and 1 form row
        // one and items 2 and 3 form row two. Padding and gaps are given in dp and converted to
        // pixels for this device.
        val helper = GridLayoutHelper(2)
        helper.setPaddingLeft(ArmsUtils.dip2px(context, 15f))
        helper.setPaddingRight(ArmsUtils.dip2px(context, 15f))
        helper.setPaddingTop(ArmsUtils.dip2px(context, 12f))
        helper.setPaddingBottom(ArmsUtils.dip2px(context, 12f))
        helper.setVGap(ArmsUtils.dip2px(context, 11f))
        helper.setHGap(ArmsUtils.dip2px(context, 11f))
        return MiriNiaDefaultAdapter(context, helper)
    }

    private fun initMiriNiaExtendAdapter(): MiriNiaExtendAdapter {
        val helper = LinearLayoutHelper()
        return MiriNiaExtendAdapter(context, helper)
    }

    private fun initLearnTimeAdapter(): LearnTimeAdapter {
        val helper = LinearLayoutHelper()
        return LearnTimeAdapter(context, helper, 1)
    }

    private fun initPartitionLineAdapter(): PartitionLineAdapter {
        val helper = LinearLayoutHelper()
        return PartitionLineAdapter(context, helper, 1)
    }

    private fun initRecommendTitleAdapter(): RecommendTitleAdapter {
        val helper = LinearLayoutHelper()
        return RecommendTitleAdapter(context, helper, 1, "我的课程")
    }


    private fun setListener() {
        // This depends on initData having created the adapters and endDate, which
        // onActivityCreated guarantees by calling initData first.
        learnTimeAdapter!!.mItemClickListener = LearnClickListener(this)

        //确认日期
        val listener = LearnDatePickListener(this)
        // The picker only offers dates from the current moment up to endDate.
        pvTime = TimePickerBuilder(this.context, listener)
                .setRangDate(Calendar.getInstance(), endDate)
                .build()

        miriNiaDefaultAdapter!!.setmItemClickListener(LearnItemClickListener(this));//默认的点击监听

        miriNiaExtendAdapter!!.setOnItemClickListener(LearnExtendItemClickListener(this))
    }

    private fun startObserve() {
       // If uiData has no value yet, no observer is registered and this method is not retried.
       twoViewModel
                .uiData
                .value
                ?.let {
                    // Binding to viewLifecycleOwner removes these observers when the view is
                    // destroyed, so a recreated view does not get duplicate callbacks.
                    it.setTime.observe(viewLifecycleOwner, LearnTimeObserver(this))
                    it.defaultFpDatas.observe(viewLifecycleOwner, MiriNiaListObserver(this))
                    it.extendFpDatas.observe(viewLifecycleOwner, MiriNiaExtendDataObserver(this))
                }
    }

    /**
     * 初始化数据
     */
    private fun initData() {

        endDate = Calendar.getInstance()
        // Calendar.set(year, month, day) leaves the current time-of-day fields unchanged; the
        // month argument is zero-based.
        endDate.set(2026, 1, 1)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        val viewPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setRecycledViewPool(viewPool)
        // Caches up to 10 recycled views of view type 0 in the pool, which is created just for
        // this RecyclerView.
        viewPool.setMaxRecycledViews(0, 10)

        learnTimeAdapter = initLearnTimeAdapter()
        miriNiaDefaultAdapter = initMiriNiaDefaultAdapter()
        partitionLineAdapter = initPartitionLineAdapter()
        recommendTitleAdapter = initRecommendTitleAdapter()
        miriNiaExtendAdapter = initMiriNiaExtendAdapter()

        // Clearing the list first stops a rerun of initData from adding the sections twice.
        adapters.clear()
        adapters.add(learnTimeAdapter)
        adapters.add(miriNiaDefaultAdapter)
        adapters.add(partitionLineAdapter)
        adapters.add(recommendTitleAdapter)
        adapters.add(miriNiaExtendAdapter)
        delegateAdapter.setAdapters(adapters)
        recyclerView.adapter = delegateAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        /**依赖注入 */
        InjectorComponent.builder().build().inject(this)

        initUtil()
        initData()
        setListener()
        startObserve()
    }

    /**
     * 创建view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn,
                container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
