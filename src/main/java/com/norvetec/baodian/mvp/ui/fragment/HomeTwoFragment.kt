/*
 * Builds a home screen as one RecyclerView whose rows come from several vlayout sub-adapters
 * joined by a DelegateAdapter, and sends taps on advertisement items to other screens. Setup runs
 * each time the activity is created, in a fixed order: dependency injection, activity and
 * view-model lookup, adapter creation and assembly, click listeners, then LiveData observers. The
 * view model is fetched with the host activity as its scope, so its data is shared with that
 * activity. Listener and observer objects are handed the fragment itself, and its public fields
 * and handleAdClick are what it exposes to them.
 */
package com.norvetec.baodian.mvp.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.jess.arms.utils.ArmsUtils

import app.data.ACache
import app.data.AppInfoHolder
import app.data.ClickStatReporter
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import app.di.component2.InjectorComponent

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.FragmentHomeTwoBinding
import com.norvetec.baodian.entity.RecommendUiBean
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity
import com.norvetec.baodian.mvp.ui.activity.OnePictureActivity
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity
import com.norvetec.baodian.mvp.ui.adapter.HomeBannerAdapter
import com.norvetec.baodian.mvp.ui.adapter.PartitionLineAdapter
import com.norvetec.baodian.mvp.ui.adapter.PracticeSkillAdapter
import com.norvetec.baodian.mvp.ui.adapter.RecommendCourseAdapter
import com.norvetec.baodian.mvp.ui.adapter.RecommendTitleAdapter
import com.norvetec.baodian.mvp.ui.adapter.WonderfulAdapter
import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

import timber.log.Timber

import java.util.ArrayList
import java.util.LinkedList

import javax.inject.Inject
import app.course.click.HomeTwoAdObserver
import app.course.click.HomeTwoBannerClickListener
import app.course.click.HomeTwoHotEventClickListener
import app.course.click.HomeTwoItemClickListener
import app.course.click.HomeTwoListObserver
import app.course.click.HomeTwoPracticeClickListener
import app.course.click.HomeTwoRecommendObserver
import app.course.click.HomeTwoSkillObserver
import app.course.click.HomeTwoTitleObserver

class HomeTwoFragment : Fragment() {
    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache


    /**
     * Set in initUtil; the host must be MainTwoActivity, or the cast there throws
     * ClassCastException.
     */
    lateinit var mainActivity: MainTwoActivity
    private lateinit var twoViewModel: MainTwoViewModel
    /**
     * Read-only view of the activity-scoped view model, so outside code can read it but not
     * replace it.
     */
    val viewModel: MainTwoViewModel get() = twoViewModel
    lateinit var binding: FragmentHomeTwoBinding
    private lateinit var layoutManager: VirtualLayoutManager
    lateinit var delegateAdapter: DelegateAdapter
    lateinit var homeBannerAdapter: HomeBannerAdapter
    private lateinit var partitionLineAdapter: PartitionLineAdapter
    lateinit var wonderfulAdapter: WonderfulAdapter
    private lateinit var recommendTitleAdapter: RecommendTitleAdapter
    lateinit var recommendCourseAdapter: RecommendCourseAdapter
    lateinit var practiceSkillAdapter: PracticeSkillAdapter
    var recommendOffset = 0
    /**
     * Ordered list handed to delegateAdapter; a sub-adapter's place in this list decides its
     * vertical position on screen.
     */
    val adapters = LinkedList<DelegateAdapter.Adapter<*>>()


    private fun initUtil() {
        // Precondition: an activity must be attached; otherwise nothing here runs and these
        // lateinit fields stay unset, so the first read in initData throws.
        activity?.let {
            mainActivity = activity as MainTwoActivity
            // Scoped to the activity, not the fragment, so the same instance outlives view
            // recreation and is shared with the activity.
            twoViewModel = ViewModelProviders.of(mainActivity).get(MainTwoViewModel::class.java)
            layoutManager = VirtualLayoutManager(mainActivity)
            // The DelegateAdapter is bound to this layout manager, so initData must install this
            // same manager on the RecyclerView.
            delegateAdapter = DelegateAdapter(layoutManager)
        }
    }

    private fun initRecommendCourseAdapter(data: List<RecommendUiBean>?): RecommendCourseAdapter {
        val viewPool = LinearLayoutHelper()
        return RecommendCourseAdapter(mainActivity, viewPool, data)
    }

    private fun initPracticeSkillAdapter(bName: String): PracticeSkillAdapter {
        val viewPool = LinearLayoutHelper()
        return PracticeSkillAdapter(mainActivity, viewPool, 1, bName)
    }

    private fun initHomeBannerAdapter(): HomeBannerAdapter {
        val viewPool = LinearLayoutHelper()
        // Begins with an empty item list.
        return HomeBannerAdapter(viewPool, 1, ArrayList())
    }

    private fun initWonderfulAdapter(list: List<AbaseBean>?): WonderfulAdapter {
        // three-column layout helper with dp-based spacing
        val layout = GridLayoutHelper(3)
        // Padding and gaps are given in dp and converted to pixels for the current screen: 15dp
        // left and right, 12dp top and bottom, and 8dp between cells both ways.
        layout.setPaddingLeft(ArmsUtils.dip2px(mainActivity, 15f))
        layout.setPaddingRight(ArmsUtils.dip2px(mainActivity, 15f))
        layout.setPaddingTop(ArmsUtils.dip2px(mainActivity, 12f))
        layout.setPaddingBottom(ArmsUtils.dip2px(mainActivity, 12f))
        layout.setVGap(ArmsUtils.dip2px(mainActivity, 8f))
        layout.setHGap(ArmsUtils.dip2px(mainActivity, 8f))
        return WonderfulAdapter(mainActivity, layout, list)
    }

    private fun initPartitionLineAdapter(): PartitionLineAdapter {
        val singleLayoutHelper = LinearLayoutHelper()
        return PartitionLineAdapter(mainActivity, singleLayoutHelper, 1)
    }

    private fun initRecommendTitleAdapter(): RecommendTitleAdapter {
        val recommendLayoutHelper = LinearLayoutHelper()
        return RecommendTitleAdapter(
            mainActivity,
            recommendLayoutHelper,
            1,
            "推荐课程"
        )
    }

    /**
     * Must run after initData, because every adapter used here is a lateinit field assigned there;
     * each listener gets the fragment so it can act on it.
     */
    private fun setListener() {
        homeBannerAdapter.setOnItemClickListener(HomeTwoBannerClickListener(this))
        wonderfulAdapter.setOnItemClickListener(HomeTwoHotEventClickListener(this))
        recommendCourseAdapter.setItemListener(HomeTwoItemClickListener(this))
        practiceSkillAdapter.setOnItemClickListener(HomeTwoPracticeClickListener(this))
    }


    /**
     * Chooses a destination from courseType: 1 to 3 open OnePictureActivity with the bean
     * attached, 4 reads a screen name from the time field, and 5 opens a group link; any other
     * type does nothing.
     */
    private fun advertisementJump(partStructureIndexBean: AbaseBean) {
        when (partStructureIndexBean.courseType) {
            1, 2, 3 -> {
                val intent = Intent(mainActivity, OnePictureActivity::class.java)
                // The extras are keyed by string resources, so the receiving activity must read
                // the same keys; the tag value names this fragment as the caller.
                intent.putExtra(resources.getString(R.string.intent_tag_tag), "HomeTwoFragment")
                intent.putExtra(
                    resources.getString(R.string.intent_tag_data),
                    partStructureIndexBean
                )
                startActivity(intent)
            }
            4 -> {
                // Only a substring check is made: a time value such as "x.UserBuyActivity" opens
                // UserBuyActivity, and anything without that text shows a toast instead.
                val clazzName = partStructureIndexBean.time
                //跳转页面(时间字段)
                if (clazzName.contains("UserBuyActivity")) {
                    val intent = Intent(mainActivity, UserBuyActivity::class.java)
                    startActivity(intent)
                } else {
                    Timber.d("没有指定页面")
                    Toast.makeText(
                        mainActivity, "该活动暂未开放",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // isHide picks the route: true builds a deep-link URI with playNum appended to a fixed
            // prefix, and false hands playNum to ClickStatReporter.openGroup.
            5 -> {
                //Q群
                if (partStructureIndexBean.isHide) {
                    val intent = Intent()
                    intent.data =
                        Uri.parse(
                            "mqqopensdkapi://bizAgent/qm/qr?url" +
                                    "=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" +
                                    partStructureIndexBean.playNum
                        )
                    // An implicit intent with only data set needs an installed app that handles
                    // that scheme; startActivity throws ActivityNotFoundException when none
                    // matches.
                    mainActivity.startActivity(intent)
                } else {
                    ClickStatReporter.openGroup(mainActivity, partStructureIndexBean.playNum)
                }
            }
        }
    }

    /**
     * Needs twoViewModel from initUtil and a created view, because viewLifecycleOwner is only
     * available between onCreateView and onDestroyView.
     */
    private fun startObserve() {

        // If uiData holds no value yet, no observer is registered, and this class does not call
        // this method again.
        twoViewModel.uiData.value?.apply {
                // The owner is this fragment's view, so these registrations last until the view
                // is destroyed.
                bannerDatas.observe(viewLifecycleOwner, HomeTwoListObserver(this@HomeTwoFragment))
                advertisementDlData.observe(viewLifecycleOwner, HomeTwoAdObserver(this@HomeTwoFragment))
                hotEventsDatas.observe(viewLifecycleOwner, HomeTwoTitleObserver(this@HomeTwoFragment))
                recommendDatas.observe(
                    viewLifecycleOwner,
                    HomeTwoRecommendObserver(this@HomeTwoFragment)
                )
                isShowPracticeSkill.observe(viewLifecycleOwner, HomeTwoSkillObserver(this@HomeTwoFragment))
        }
    }

    /**
     * Depends on binding from onCreateView and layoutManager from initUtil.
     */
    private fun initData() {
        binding.recyclerView.layoutManager = layoutManager
        //头部广告轮播条
        homeBannerAdapter = initHomeBannerAdapter()
        partitionLineAdapter = initPartitionLineAdapter()
        wonderfulAdapter = initWonderfulAdapter(null)

        recommendTitleAdapter = initRecommendTitleAdapter()
        // This adapter and the practice skill adapter are created so setListener can attach to
        // them, but neither is put into adapters here.
        recommendCourseAdapter = initRecommendCourseAdapter(null)
        // The label for the skill adapter comes from the session singleton's appCName through
        // AppInfoHolder, not from the injected userInfoCache field.
        practiceSkillAdapter = initPracticeSkillAdapter(AppInfoHolder.getAppName(UserInfoCache.getInstance().appCName))

        // Clearing first stops a second pass, for example after the view is recreated, from
        // stacking duplicate rows.
        adapters.clear()
        adapters.add(homeBannerAdapter)
        adapters.add(partitionLineAdapter)
        adapters.add(wonderfulAdapter)
        // The same divider adapter is added twice, giving a separator above and below the
        // three-column grid.
        adapters.add(partitionLineAdapter)
        adapters.add(recommendTitleAdapter)
        // Resulting order: banner, divider, grid, divider, recommendation title.
        delegateAdapter.setAdapters(adapters)
        binding.recyclerView.adapter = delegateAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A new injector component is built on every call and fills the three @Inject fields
        // before anything else reads them.
        InjectorComponent.builder().build().inject(this)
        // Order matters: each step reads lateinit fields set by the one before it.
        initUtil()
        initData()
        setListener()
        startObserve()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_two, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes the fragment explicitly, so code outside the class can reach the private
         * advertisementJump.
         */
        fun handleAdClick(fragment: HomeTwoFragment, bean: AbaseBean) = fragment.advertisementJump(bean)
    }

}
