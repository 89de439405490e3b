/*
 * Shows the videos of one group, passed in through the intent, in a recycler list whose item
 * layout depends on whether the group is already downloaded. Dependencies are injected when the
 * activity is constructed. initData binds the layout and reads the group, and initView then builds
 * the adapter and starts loading, so setListener only works after initView has assigned the
 * adapter. The view model's uiData list feeds the list observer. Download progress events arriving
 * through EventBus update entries in that same list.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.view.View

import androidx.databinding.DataBindingUtil

import com.sunchen.netbus.annotation.NetSubscribe
import app.data.ACache
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import app.data.AppInfoHolder
import app.di.component2.InjectorComponent
import app.ui.listener2.VideoItemClickListener as VideoInfoListItemChildClickListener
import app.ui.listener2.VideoListObserver as VideoInfoListDataObserver
import app.ui.listener2.VideoInfoListBackClickListener
import app.ui.listener2.VideoInfoListEditClickListener
import app.ui.listener2.VideoInfoListTvDeleteClickListener
import app.ui.listener2.VideoInfoListTvAllClickListener
import app.ui.listener2.VideoInfoListBtnClickListener
import app.ui.listener2.VideoInfoListItemClickListener

import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.R
import com.norvetec.baodian.databinding.ActivityVideoInfoListBinding
import com.norvetec.baodian.entity.VideoBaseBean
import com.norvetec.baodian.mvp.ui.adapter.AbaseBeanAdapter
import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import javax.inject.Inject

class VideoInfoListActivity : BaseActivityB<VideoInfoListViewModel>() {

    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache

    lateinit var binding: ActivityVideoInfoListBinding
    lateinit var videoBaseBean: VideoBaseBean
    lateinit var adapter: AbaseBeanAdapter
    lateinit var context: VideoInfoListActivity


    init {
        // Runs in the constructor, so the injected fields are set before any lifecycle hook reads
        // them.
        InjectorComponent.builder().build().inject(this)
        context = this
    }

    override fun initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_info_list)
        // A missing extra or one of another type makes this cast throw; tag, videoPath and
        // layerNumber of this bean drive the rest of the screen.
        videoBaseBean = intent.getSerializableExtra(getString(R.string.intent_tag_data)) as VideoBaseBean
        // Registration here is paired with unregister in onDestroy so the bus drops its reference
        // to the activity.
        EventBus.getDefault().register(this)
    }


    override fun providerVMClass(): Class<VideoInfoListViewModel>? {
        return VideoInfoListViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        // The observer is tied to the view model's lifecycleOwner, not directly to this activity.
        viewModel.uiData.observe(viewModel.lifecycleOwner, VideoInfoListDataObserver(this))
    }

    override fun getData() {
        super.getData()
        // The context field is this activity, set in init, so the view model receives the screen
        // itself.
        viewModel.initData(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadProgress(event: DbVideoBean) {
        updateDownloadProgress(event.id, event.downloadProgress)
    }

    override fun setListener() {
        binding.toolbar.toolbarRight.setOnClickListener(VideoInfoListEditClickListener(this))
        binding.videoInfoListTvDelete.setOnClickListener(VideoInfoListTvDeleteClickListener(this))
        binding.videoInfoListTvAll.setOnClickListener(VideoInfoListTvAllClickListener(this))
        binding.videoInfoListBtn.setOnClickListener(VideoInfoListBtnClickListener(this))
        // adapter is lateinit and assigned only in initView; calling this method first would throw
        // UninitializedPropertyAccessException.
        adapter.onItemClickListener = VideoInfoListItemClickListener(this)
        adapter.onItemChildClickListener = VideoInfoListItemChildClickListener(this)
    }

    override fun initView() {
        binding.toolbar.setTitle(AppInfoHolder.getTitle(videoBaseBean.videoPath, videoBaseBean.layerNumber))
        binding.toolbar.toolbarRight.setText(getString(R.string.video_info_list_edit))
        binding.toolbar.toolbarRight.visibility = View.VISIBLE
        // The bottom bar starts hidden whichever branch below is taken.
        binding.videoInfoListLl.visibility = View.GONE
        binding.toolbar.toolbarLeft.setOnClickListener(VideoInfoListBackClickListener(this))
        binding.toolbar.toolbarLeft.text = "返回"
        // Already downloaded videos get the plain list; the others show the download button and state icon
        if (videoBaseBean.tag == getString(R.string.video_management_tag_already)) {
            binding.videoInfoListBtn.visibility = View.GONE
            binding.videoInfoIvLine.visibility = View.GONE
            adapter = AbaseBeanAdapter(R.layout.item_video_info_list, null, null)
            binding.recyclerView.adapter = adapter
        } else {
            binding.videoInfoListBtn.visibility = View.VISIBLE
            // Only this branch passes a child view id, the state icon, while the other passes null
            // for that array.
            adapter = AbaseBeanAdapter(R.layout.item_video_info_list_two, null, intArrayOf(R.id.video_info_list_iv_state))
            binding.recyclerView.adapter = adapter
        }
        // Loading starts only once the adapter is attached to the recycler view.
        getData()
    }

    // Network changes are only handled while videos are still in progress
    @NetSubscribe
    override fun brokenNetListener(netType: NetType) {
        if (videoBaseBean.tag == getString(R.string.video_management_tag_process)) {
            super.brokenNetListener(netType)
        }
    }

    // Raises the progress of the first video entry matching the id, never lowering it
    private fun updateDownloadProgress(id: Long, downloadProgress: Int) {
        val listAbaseBean = viewModel.uiData.value
        if (listAbaseBean != null) {
            for (abaseBean in listAbaseBean) {
                // Both the id and courseType 2 must match; with stored progress 40, an event of 35
                // is ignored while 60 sets 60, and the loop stops at this entry either way.
                if (abaseBean.longTime == id && abaseBean.courseType == 2) {
                    if (downloadProgress > abaseBean.progressNum.get())
                        abaseBean.progressNum.set(downloadProgress)
                    break
                }
            }
        }
    }

}
