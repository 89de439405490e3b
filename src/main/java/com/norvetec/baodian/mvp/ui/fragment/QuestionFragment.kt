/*
 * Builds a scrolling page on one RecyclerView that stacks a banner section, a time section and a
 * two-column list section through a vlayout DelegateAdapter. onActivityCreated runs setup in a
 * fixed order: injection, shared helpers, views and adapters, LiveData observers, then listeners.
 * The data comes from the activity-scoped MainViewModel's uiData, and its streams are handed to
 * observer objects that receive this fragment. When the uiData type lacks "5", the banner section
 * is removed after setup.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.course.click.BannerDataObserver
import app.course.click.MiriNiaClickListener
import app.course.click.MiriNiaDataObserver
import app.course.click.NoOpItemClickListener
import app.course.click.QuestionAdObserver
import app.course.click.QuestionButtonClickListener
import app.course.click.QuestionTimeObserver
import app.course.click.QuestionTimePickListener
import app.data.FpPermissionManager
import app.di.component2.InjectorComponent
import app.ui.callback.ToolbarDelegate
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.FragmentQuestionBinding
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.entity.QuestionTimeUiBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.adapter.HomeBannerNewAdapter
import com.norvetec.baodian.mvp.ui.adapter.QuestionListAdapter
import com.norvetec.baodian.mvp.ui.adapter.QuestionTimeAdapter
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import java.util.Calendar
import java.util.LinkedList
import javax.inject.Inject

class QuestionFragment : BaseFragmentA(),ToolbarDelegate {

    @Inject
    lateinit var functionPointUtil: FpPermissionManager
    /**
     * JvmName renames the generated getter so it does not clash with Fragment.getContext().
     */
    @get:JvmName("getMainContext") lateinit var context : MainActivity
    private lateinit var binding: FragmentQuestionBinding
    lateinit var viewModel: MainViewModel
   private  lateinit var layoutManager: VirtualLayoutManager
    private lateinit  var delegateAdapter: DelegateAdapter


    lateinit var pvTime : TimePickerView
    lateinit var endDate : Calendar
    lateinit  var bannerAdapter: HomeBannerNewAdapter
    lateinit  var timeAdapter: QuestionTimeAdapter
    lateinit  var fPListAdapter: QuestionListAdapter

    /**
     * Holds the sections in display order, so index 0 is the banner section.
     */
    private  val adapters = LinkedList<DelegateAdapter.Adapter<*>>()

   var selectedText:String = ""


    override fun initUtil() {
        // The cast throws if the host is not MainActivity. The ViewModel is scoped to the
        // activity, so other fragments of that activity share it.
        this.context= activity as MainActivity
        viewModel = ViewModelProviders.of(context).get(MainViewModel::class.java)
        layoutManager = VirtualLayoutManager(context)
        delegateAdapter = DelegateAdapter(layoutManager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        InjectorComponent
                .builder()
                .build()
                .inject(this)
        // Order matters here. refreshView needs layoutManager and delegateAdapter from initUtil,
        // and setListener needs the adapters and endDate that refreshView creates.
        initUtil()
        refreshView()
        startObserve()
        setListener()
        // The `!!` calls throw if uiData has no value or its type is null. delegateAdapter.removeAdapter(0)
        // runs only when the type string lacks "5".
        if(!viewModel.uiData.value!!.type.get()!!.contains("5")) {
            // Position 0 is the banner adapter, which refreshView adds first. The page then shows
            // only the time and list sections.
            delegateAdapter.removeAdapter(0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // binding must exist before onActivityCreated calls refreshView, which reads
        // binding.recyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_question, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This empties only the fragment's own list of sections.
        adapters.clear()
    }

    private fun setListener() {
        // 轮播图
        bannerAdapter.setMItemClickListener(NoOpItemClickListener())
        // 时间段的选择
        pvTime = TimePickerBuilder(context,QuestionTimePickListener(this))
                .setRangDate(Calendar.getInstance(), endDate)
                .build()
        // 快速刷题 以及考点的选择 进入练习界面
        timeAdapter.setListener(QuestionButtonClickListener(this))
        // 快速刷题 以及考点的选择  界面绑定监听
        fPListAdapter.setClickListener(MiriNiaClickListener(this))

    }

    private fun startObserve() {
        /**
         * 开启监听。轮播图变化
         */
        viewModel.uiData.value!!.bannerDatas.observe(viewLifecycleOwner, BannerDataObserver<Unit>(this))

        viewModel.uiData.value!!.questionTimeData.observe(viewLifecycleOwner,QuestionTimeObserver<Unit>(this))
        viewModel.uiData.value!!.questionListDatas.observe(viewLifecycleOwner,MiriNiaDataObserver<Unit>(this))
        viewModel.uiData.value!!.advertisementMainData.observe(viewLifecycleOwner,QuestionAdObserver(this))

    }

    override fun refreshView() {
        // endDate bounds the time picker built later in setListener, so it must be set first.
        endDate = Calendar.getInstance()
        endDate.set(2026, 1, 1)

        binding.recyclerView.layoutManager = layoutManager
        val recycledViewPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setRecycledViewPool(recycledViewPool)
        // Caps cached views of view type 0 at ten, in a pool used only by this RecyclerView.
        recycledViewPool.setMaxRecycledViews(0, 10)

        this.bannerAdapter = createBannerAdapter()
        // The time and list adapters start with null data.
        this.timeAdapter = initQuestionTimeAdapter(null)
        this.fPListAdapter = initQuestionListAdapter(null)
        //velayout代理
        adapters.clear()
        adapters.add(bannerAdapter)
        adapters.add(timeAdapter)
        adapters.add(fPListAdapter)
        // refreshView clears adapters before appending, so it always holds these three
        // entries.
        delegateAdapter.setAdapters(adapters)
        binding.recyclerView.adapter = delegateAdapter
    }

    private fun initQuestionListAdapter(infoList: List<MiriNiaUiBean>?):QuestionListAdapter{

        // List items are placed two per row.
        val helper = GridLayoutHelper(2)
        helper.setSpanCount(2)
        return QuestionListAdapter(context, helper, infoList)
    }
    private fun initQuestionTimeAdapter(infoList: QuestionTimeUiBean?):QuestionTimeAdapter {
        val helper = LinearLayoutHelper()
        return QuestionTimeAdapter(context, helper, 1, infoList)
    }

    /**
     * 创建并设置轮播图
     *@return  轮播图的adapter
     */
    private fun createBannerAdapter(): HomeBannerNewAdapter {
        val bannerHelper = LinearLayoutHelper()
        // The banner starts with an empty list.
        return HomeBannerNewAdapter(bannerHelper, 1,ArrayList())
    }
}
