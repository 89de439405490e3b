/*
 * Shows a screen listing stored videos together with a device storage usage bar, and decides
 * whether losing the network should trigger the base class's disconnect prompt. Dependencies are
 * injected when the object is built, and the view model's LiveData feeds the toast and list
 * observers. initView reads the navigation tag and then calls getData, which asks the view model
 * to load the list. initData must run before setListener, because setListener uses the lateinit
 * binding and adapter that initData assigns.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.billy.cc.core.component.CCUtil
import com.jess.arms.integration.AppManager
import com.sunchen.netbus.annotation.NetSubscribe
import com.sunchen.netbus.type.NetType
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityVideoManagementBinding
import app.di.component2.InjectorComponent
import com.norvetec.baodian.mvp.ui.adapter.VideoManagementAdapter
import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel
import app.mirinia.KtNumberUtil as FileSizeUtil
import app.mirinia.KtFileUtil as StorageUtil
import javax.inject.Inject
import app.ui.listener2.VideoManagementListObserver
import app.ui.listener2.VideoManagementCloseListener
import app.ui.listener2.VideoManagementItemClickListener
import app.ui.listener2.VideoManagementToastObserver

class VideoManagementActivity : BaseActivityB<VideoManagementViewModel>() {

    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache

    lateinit var binding: ActivityVideoManagementBinding
    lateinit var adapter: VideoManagementAdapter
    var context: VideoManagementActivity = this
    var tag: String = ""
    var coordinateId = 2

    init {
        // Injection runs at construction, before any lifecycle callback, so the injected fields
        // are already set when the overrides run.
        InjectorComponent.builder().build().inject(this)
    }

    override fun providerVMClass(): Class<VideoManagementViewModel>? {
        return VideoManagementViewModel::class.java
    }

    override fun initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_management)
        binding.toolbar.title = resources.getString(R.string.video_management_title)
        // The adapter starts with null data, and the list observer supplies the items later.
        adapter = VideoManagementAdapter(context, null)
        binding.recyclerView.adapter = adapter
    }

    override fun startObserve() {
        super.startObserve()
        with(viewModel) {
            getToastMessage().observe(getLifecycleOwner(), VideoManagementToastObserver(this))
            getVideoList().observe(getLifecycleOwner(), VideoManagementListObserver(this@VideoManagementActivity))
        }
    }

    override fun getData() {
        super.getData()
        viewModel.loadVideoList(context)
    }

    override fun setListener() {
        binding.toolbar.toolbarRight.text = "返回"
        binding.toolbar.toolbarRight.setOnClickListener(
            VideoManagementCloseListener(
                this
            )
        )
        adapter.setOnItemClickListener(
            VideoManagementItemClickListener(this)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The navigation parameter is read first, and the intent extra with the same key is used
        // only when that parameter is empty.
        tag = CCUtil.getNavigateParam(this, resources.getString(R.string.intent_tag_tag), "") as String
        if (TextUtils.isEmpty(tag)) {
            intent.getStringExtra(resources.getString(R.string.intent_tag_tag))?.let { tag = it }
        }
        getData()
        //添加缓存容量
        val usedStroage = (StorageUtil.getTotalSpaceMb(context) - StorageUtil.getFreeSpaceMb(context)) * 100 / StorageUtil.getTotalSpaceMb(context)
        binding.progressBar.progress = usedStroage.toInt()
        val cacheStroage = StorageUtil.getTotalSpaceMb(context) - StorageUtil.getFreeSpaceMb(context)
        binding.tvStorageInfo.text =
            resources.getString(R.string.video_management_storage_one) + FileSizeUtil.formatKilobytes(cacheStroage) + "GB/" + FileSizeUtil.formatKilobytes(
                StorageUtil.getTotalSpaceMb(context)
            ) + "GB"

        // Stores how many activities AppManager holds once this screen has initialised, replacing
        // the default of 2.
        coordinateId = AppManager.getAppManager().getActivityList().size

    }

    @NetSubscribe
    override fun brokenNetListener(netType: NetType) {
        // With the "CacheCompletion" tag, the disconnect prompt is never shown.
        if (!(tag == "CacheCompletion")) {
            //如果是已下载无网络断网提示 可以播放
            if (!viewModel.getVideoList().value.isNullOrEmpty()) {
                for (i in viewModel.getVideoList().value!!) {
                    if (i.tag == resources.getString(R.string.video_management_tag_process)) {
                        super.brokenNetListener(netType)
                        break
                    }
                }
            } else {
                super.brokenNetListener(netType)
            }
        }
    }

}
