/*
 * Builds the home screen as one RecyclerView laid out by a VirtualLayoutManager, with a separate
 * vlayout sub-adapter and layout helper for each section: banner, function grid, learning plan,
 * hot list, activities and orientation test. Setup runs in onActivityCreated, after onCreateView
 * has inflated the binding, in this order: injection, then the activity-scoped MainViewModel and
 * layout manager, then the adapters, then observers and click listeners. Section data arrives
 * through LiveData fields of the view model's uiData, and each field is handled by an observer
 * class from app.course.click that holds this fragment. Item clicks go to listener classes from
 * the same package, and trackClick reports a button click with user and app details.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.FixLayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import app.endpoints.Endpoints
import app.data.ACache
import app.data.ClickStatReporter
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import app.di.component2.InjectorComponent
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.FragmentHomeTwoBinding
import com.norvetec.baodian.entity.ADSItemBeans
import com.norvetec.baodian.entity.MiriNiaUiBean
import com.norvetec.baodian.mvp.ui.activity.MainActivity
import com.norvetec.baodian.mvp.ui.adapter.HomeBannerNewAdapter
import com.norvetec.baodian.mvp.ui.adapter.HomeFunctionAdapter
import com.norvetec.baodian.mvp.ui.adapter.HomeHotAdapter
import com.norvetec.baodian.mvp.ui.adapter.HomeWonderfulAdapter
import com.norvetec.baodian.mvp.ui.adapter.LearningPlanAdapter
import com.norvetec.baodian.mvp.ui.adapter.OrientationTestAdapter
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils
import app.course.click.BannerClickListener
import app.course.click.HomeAdsObserver
import app.course.click.HomeFragmentPlanObserver
import app.course.click.HomeFragmentTabsObserver
import app.course.click.HomeMenuClickListener
import app.course.click.HomeMiriNiaObserver
import app.course.click.HomePopupAdObserver
import app.course.click.HomeSecondAdsObserver
import app.course.click.HotEventClickListener
import app.course.click.LearningPlanClickListener
import app.course.click.OrientationTestClickListener
import app.course.click.OrientationTestObserver

class HomeFragment : BaseFragmentA() {
    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache

    /**
     * JvmName renames the getter so it does not clash with Fragment.getContext(); the field holds
     * the host activity and is passed to every adapter that takes a context.
     */
    @get:JvmName("getMainContext") lateinit var context: MainActivity
    lateinit var binding: FragmentHomeTwoBinding
    lateinit var viewModel: MainViewModel
    private lateinit var layoutManager: VirtualLayoutManager
    /**
     * Built on layoutManager in initUtil, so both belong to the same RecyclerView.
     */
    lateinit var delegateAdapter: DelegateAdapter

    //adapter
    lateinit var homeBannerAdapter: HomeBannerNewAdapter
    lateinit var homeFunctionAdapter: HomeFunctionAdapter
    lateinit var homeHotAdapter: HomeHotAdapter
    lateinit var homeLearningPlanAdapter: LearningPlanAdapter
    lateinit var homeWonderfulAdapter: HomeWonderfulAdapter
    lateinit var homeOrientationTestAdapter: OrientationTestAdapter

    /**
     * Whatever dialog is held here is cancelled and cleared in onDestroy so it does not outlive
     * the fragment.
     */
    private var dialog: AlertDialog? = null

    /**
     * The cast means this fragment only works inside MainActivity, and the view model is fetched
     * from the activity, so fragments of the same activity share one MainViewModel instance.
     */
    fun initUtil() {
        context = activity as MainActivity
        viewModel = ViewModelProviders.of(activity!!).get(MainViewModel::class.java)
        layoutManager = VirtualLayoutManager(context)
        delegateAdapter = DelegateAdapter(layoutManager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection comes first so userInfoCache, functionPointUtil and aCache are set before any
        // listener or trackClick can use them; initUtil must precede initData, which needs context
        // and layoutManager, and initData must precede setListener, which attaches listeners to
        // the adapters.
        InjectorComponent.builder().build().inject(this)
        initUtil()
        initData()
        setListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_two, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            dialog?.cancel()
            dialog = null
        }
    }

    fun initData() {
        binding.recyclerView.layoutManager = layoutManager
        // A pool private to this list; view type 0 may keep up to 10 recycled views before extra
        // ones are discarded.
        val viewPool = RecyclerView.RecycledViewPool()
        binding.recyclerView.setRecycledViewPool(viewPool)
        viewPool.setMaxRecycledViews(0, 10)
        homeBannerAdapter = initHomeBannerAdapter()
        // Function, learning plan and activity adapters start with null data; their content is
        // expected to come later through the uiData observers.
        homeFunctionAdapter = initHomeFunctionAdapter(null)
        homeLearningPlanAdapter = initHomeLearningPlanAdapter(null)
        homeHotAdapter = initHomeHotAdapter()
        homeWonderfulAdapter = initHomeWonderfulAdapter(null)
        homeOrientationTestAdapter = initHomeOrientationTestAdapter()
    }

    /**
     * 上报点击埋点信息
     *
     * @param btnName 点击菜单名称
     */
    fun trackClick(btnName: String) {
        // Every report carries the same fields, and only btnName changes from call to call.
        val params = HashMap<String, String>()
        params["userName"] = UserInfoCache.getInstance().userInfo
            .userPhone.toString()
        params["appEName"] = UserInfoCache.getInstance().appEName.toString()
        params["appName"] = UserInfoCache.getInstance().appName.toString()
        params["codeName"] = "demo"


        // userType is "0" when the injected session's appVnName equals
        // Endpoints.TRIAL_VERSION_LABEL and "1" otherwise. For example, a session whose appVnName
        // is that label reports "0".
        if (Endpoints.TRIAL_VERSION_LABEL == userInfoCache.appVnName) {
            params["userType"] = "0"
        } else {
            params["userType"] = "1"
        }

        params["agentCode"] = 9080.toString() + ""
        params["appVN"] = userInfoCache.appVn.toString()
        params["clientType"] = "5"
        params["btnName"] = btnName

        // The activity is passed as the context, together with the statistics endpoint and the
        // filled map.
        ClickStatReporter.report(
            context,
            "https://stats.example/api/app/new/statistics/userclick",
            params
        )
    }

    fun setListener() {
        // Observers are bound to this fragment's view, so they are removed when the view is
        // destroyed. The lines after this block use !!, which requires uiData to hold a value.
        viewModel.uiData.value?.run {
            // Inside run, this is the uiData value, so the fragment is passed as
            // this@HomeFragment; OrientationTestObserver receives both the uiData value and the
            // fragment.
            homeAdapterSize.observe(viewLifecycleOwner, HomeFragmentTabsObserver<Unit>(this@HomeFragment))
            //学习计划选中数据改变
            learningPlanDatas.observe(viewLifecycleOwner, HomeFragmentPlanObserver<Unit>(this@HomeFragment))
            //定向刷题
            isShowOrientationTest.observe(viewLifecycleOwner, OrientationTestObserver<Boolean>(this, this@HomeFragment))
        }
        //banner
        viewModel.uiData.value!!.bannerDatas.observe(viewLifecycleOwner, HomeAdsObserver<Unit>(this))
        //功能列表
        viewModel.uiData.value!!.homeListDatas.observe(viewLifecycleOwner, HomeMiriNiaObserver<Unit>(this))

        //精彩活动
        viewModel.uiData.value!!.hotEventsDatas.observe(viewLifecycleOwner, HomeSecondAdsObserver<Unit>(this))

        //首页弹框广告数据
        viewModel.uiData.value!!.advertisementMainData.observe(
            viewLifecycleOwner,
            HomePopupAdObserver<Unit>(this)
        )


        //事件点击
        homeWonderfulAdapter.setMItemClickListener(HotEventClickListener(this))
        //banner点击
        homeBannerAdapter.setMItemClickListener(BannerClickListener(this))
        //学习计划
        homeLearningPlanAdapter.setOnItemClickListener(LearningPlanClickListener(this))
        //定向刷题
        homeOrientationTestAdapter.setMItemClickListener(OrientationTestClickListener(this))


        //菜单功能点击监听
        homeFunctionAdapter.setMItemClickListener(HomeMenuClickListener(this))

    }

    /**
     * The banner starts with an empty list, so it has nothing to show until banner data arrives.
     */
    private fun initHomeBannerAdapter(): HomeBannerNewAdapter = HomeBannerNewAdapter(
        LinearLayoutHelper(),
        1, ArrayList()
    )

    private fun initHomeHotAdapter(): HomeHotAdapter = HomeHotAdapter(
        context, LinearLayoutHelper(),
        1
    )

    private fun initHomeOrientationTestAdapter(): OrientationTestAdapter {
        // Both offsets are converted from dp to pixels for the current screen: 18dp for space and
        // 14dp for rightSpace.
        val space = AutoSizeUtils.dp2px(context, 18f)
        val rightSpace = AutoSizeUtils.dp2px(context, 14f)
        return OrientationTestAdapter(context, FixLayoutHelper(3, space, rightSpace))
    }

    private fun initHomeLearningPlanAdapter(data: AbaseBean?): LearningPlanAdapter =
        LearningPlanAdapter(
            context, LinearLayoutHelper(),
            1, data
        )

    private fun initHomeFunctionAdapter(funData: List<MiriNiaUiBean>?): HomeFunctionAdapter {
        // The function menu is a five-column grid, so ten items fill two rows.
        val gridLayoutHelper = GridLayoutHelper(5)
        gridLayoutHelper.setSpanCount(5)
        return HomeFunctionAdapter(context, gridLayoutHelper, funData)
    }

    private fun initHomeWonderfulAdapter(data: List<ADSItemBeans>?): HomeWonderfulAdapter =
        HomeWonderfulAdapter(context, LinearLayoutHelper(), data)

}
