/*
 * Shows one list screen whose title, toolbar, row layout and adapter are picked by a tag string
 * read from the launching intent. Dependencies are injected at construction, initData inflates the
 * binding and reads the tag, and initView builds the adapter for that tag and then calls getData
 * to ask the view model to load. startObserve connects the view model's toast and list LiveData to
 * observers. setListener reaches the adapters, which are lateinit, so it works only after initView
 * has created the adapter for the same tag.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import com.sunchen.netbus.annotation.NetSubscribe
import com.jakewharton.rxbinding3.view.clicks
import com.sunchen.netbus.type.NetType
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityCurrencyListBinding
import app.di.component2.InjectorComponent
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.adapter.AbaseBeanAdapter
import com.norvetec.baodian.mvp.ui.adapter.VideoBaseBeanAdapter
import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.listener2.BatchCacheToggleListener
import app.ui.listener2.CurrencyCloseListener
import app.ui.listener2.CurrencyListObserver
import app.ui.listener2.CurrencyPictureClickListener
import app.ui.listener2.CurrencyRefreshConsumer
import app.ui.listener2.CurrencyToastObserver
import app.ui.listener2.CurrencyVideoItemClickListener
import app.ui.listener2.CurrencyVideoListObserver
import app.ui.listener2.CurrencyVideoPlayerClickListener

class CurrencyListActivity : BaseActivityB<CurrencyListViewModel>() {

    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil
    // 缓存管理
    @Inject
    lateinit var aCache: ACache


    lateinit var binding: ActivityCurrencyListBinding

    /**
     * Assigned in initView only for the first two tags, and for the third tag only
     * videoBaseAdapter is assigned.
     */
    lateinit var adapter: AbaseBeanAdapter
    lateinit var videoBaseAdapter: VideoBaseBeanAdapter
    /**
     * Read from the intent only for the first tag, and defaults to false when the extra is
     * missing.
     */
    var isVip = false
    lateinit var videoBaseBean: VideoBaseBean
    /**
     * Set to this in init and passed to loadData.
     */
    var context: CurrencyListActivity

    /**
     * Filled from the time extra only for the second tag, and keeps its initial value when that
     * extra is absent.
     */
    var lastName = ""

    /**
     * The three constants are compared with tag by value, and a tag that matches none of them
     * skips every branch in initView and setListener.
     */
    val activityOne = "SprintPackageActivity"

    val activityTwo = "OneSimulationActivity"
    var tag: String = ""
    val activityThree = "VideoManagementActivity"


    init {
        // Injection runs in the constructor, so the injected fields are set before any lifecycle
        // method runs.
        InjectorComponent.builder().build().inject(this)
        context = this
    }

    override fun initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_currency_list)
        // A null extra leaves tag at its initial value.
        val s = intent.getStringExtra(resources.getString(R.string.intent_tag_tag))
        if(s != null) {
            tag = s
        }
    }

    override fun providerVMClass(): Class<CurrencyListViewModel>? = CurrencyListViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        val listNet = viewModel
        // Observers are tied to the view model's own lifecycleOwner, not to this activity.
        listNet.toastMessage.observe(listNet.lifecycleOwner, CurrencyToastObserver<Unit>(listNet))
        listNet.currencyList.observe(listNet.lifecycleOwner, CurrencyListObserver<Unit>(this))
        listNet.videoList.observe(listNet.lifecycleOwner, CurrencyVideoListObserver<Unit>(this))
    }

    override fun getData() {
        super.getData()
        viewModel.loadData(context)
    }

    override fun setListener() {
        binding.toolbar.toolbarLeft.setOnClickListener(CurrencyCloseListener(this))
        binding.toolbar.toolbarLeft.text = "返回"
        binding.toolbar.toolbarRight.setOnClickListener(BatchCacheToggleListener(this))
        // The branch must match the one in initView, because each branch uses the adapter that
        // initView built for the same tag.
        if (tag == activityOne) {
            adapter.setOnItemClickListener(CurrencyPictureClickListener(this))

            // 防止右侧按钮被连续点击
            val subscribe = binding.toolbar.toolbarRight.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(CurrencyRefreshConsumer<Unit>(this), { Timber.e("任务链出错") })
            addDisposable(subscribe)
        } else if (tag == activityTwo) {
            adapter.setOnItemClickListener(CurrencyVideoPlayerClickListener(this))
        } else if (tag == activityThree) {
            videoBaseAdapter.setOnItemClickListener(CurrencyVideoItemClickListener(this))
        }
    }

    override fun initView() {
        if (tag == activityOne) {
            binding.toolbar.setTitle(intent.getStringExtra(resources.getString(R.string.intent_tag_name)))
            binding.toolbar.toolbarRight.visibility = View.VISIBLE
            binding.toolbar.toolbarRight.text = resources.getString(R.string.currency_list_right)
            // Falls back to false when the intent has no such extra.
            isVip = intent.getBooleanExtra(resources.getString(R.string.intent_tag_isvip), false)
            adapter = AbaseBeanAdapter(R.layout.item_currencylist, null, null)
            binding.recyclerView.adapter = adapter
        } else if (tag == activityTwo) {
            binding.toolbar.setTitle(intent.getStringExtra(resources.getString(R.string.intent_tag_name)))
            binding.toolbar.toolbarRight.text = "批量缓存"
            binding.toolbar.toolbarRight.visibility = View.VISIBLE

            val time = intent.getStringExtra(resources.getString(R.string.intent_tag_time))
            if(time != null){
                lastName = time
            }
            adapter = AbaseBeanAdapter(R.layout.item_currencylist_two, null, null)
            binding.recyclerView.adapter = adapter
        } else if (tag == activityThree) {
            // Kept in a field because brokenNetListener reads its tag later.
            videoBaseBean = intent.getSerializableExtra(resources.getString(R.string.intent_tag_data)) as VideoBaseBean
            binding.toolbar.setTitle(videoBaseBean.currentName)
            videoBaseAdapter = VideoBaseBeanAdapter(R.layout.item_video_catalog, null, null)
            binding.recyclerView.adapter = videoBaseAdapter
        }
        // Loading starts only after the adapter for this tag is attached.
        getData()
    }

    // 视频目录页只在指定标签下响应网络变化
    @NetSubscribe
    override fun brokenNetListener(netType: NetType) {
        // Other tags always pass the event on. For the third tag it is passed on only when
        // videoBaseBean.tag equals the process tag string.
        if (tag != activityThree) {
            super.brokenNetListener(netType)
        } else {
            if (videoBaseBean.tag == resources.getString(com.norvetec.baodian.R.string.video_management_tag_process)) {
                super.brokenNetListener(netType)
            }
        }
    }

}
