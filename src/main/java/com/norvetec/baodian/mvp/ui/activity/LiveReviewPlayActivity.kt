/*
 * Plays recorded live-session videos in an Aliyun player view, lists the session's video items in
 * a vlayout RecyclerView and shows its PPT slides in a ViewPager. Setup runs in a fixed order:
 * initData makes the binding and player presenter and attaches the view model, then initView
 * builds the adapters and the UI bean that startObserve's observers and setListener's callbacks
 * rely on. Layout follows orientation: portrait gives a 16:9 player under the header, landscape
 * hides the header and stretches the player. Back in landscape shrinks the player instead of
 * leaving.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import app.main.core.mvp.callback.VideoPlayerPresenter
import com.aliyun.player.IPlayer
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R
import com.norvetec.baodian.alivideo.AliyunScreenMode
import com.norvetec.baodian.base.utils.ScreenUtils
import com.norvetec.baodian.databinding.ActivityLiveReviewPlayBinding
import com.norvetec.baodian.entity.LiveReviewPlayUiBean
import com.norvetec.baodian.entity.PPTItemBean
import com.norvetec.baodian.entity.ReviewVideoItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.norvetec.baodian.mvp.ui.adapter.video_list_adapter.CommonBindingPagerAdapter
import com.norvetec.baodian.mvp.viewmodel.LiveReviewPlayViewModel
import java.util.LinkedList

/**
 * Implements the player's prepared and completion listeners so it can pass itself to
 * VideoPlayerPresenter; both callbacks do nothing here.
 */
open class LiveReviewPlayActivity : BaseActivityB<LiveReviewPlayViewModel>(), IPlayer.OnPreparedListener, IPlayer.OnCompletionListener {
    lateinit var playUtils: VideoPlayerPresenter

    private lateinit var binding: ActivityLiveReviewPlayBinding
    lateinit var delegateAdapter: DelegateAdapter
    lateinit var layoutManager: VirtualLayoutManager
    lateinit var listAdapter: FunctionGridAdapter<ReviewVideoItemBean>
    lateinit var pptPagerAdapter: CommonBindingPagerAdapter<PPTItemBean>
    /**
     * List handed to DelegateAdapter; initRecycleView adds only listAdapter to it.
     */
    private var adapters: LinkedList<DelegateAdapter.Adapter<*>> = LinkedList()

    private fun initPager() {
        // The pager starts with an empty slide list.
        pptPagerAdapter = CommonBindingPagerAdapter(R.layout.ppt_pager_item, ArrayList())
        // Keeps one slide on each side of the current one attached.
        binding.pptPager.offscreenPageLimit = 1
        binding.pptPager.adapter = pptPagerAdapter
    }

    private fun initRecycleView() {
        layoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(layoutManager)
        val list = ArrayList<ReviewVideoItemBean>()
        // LinearLayoutHelper lays the video items out as a single column.
        listAdapter = FunctionGridAdapter<ReviewVideoItemBean>(R.layout.list_item_livevideo, list, LinearLayoutHelper())
        adapters.add(listAdapter)
        delegateAdapter.setAdapters(adapters)
        binding.videoList.layoutManager = layoutManager
        binding.videoList.adapter = delegateAdapter
    }

    override fun initView() {
        initRecycleView()
        initPager()
        // Must be set before any page change fires, because the page-change callback dereferences
        // uiBean with !!.
        binding.uiBean = LiveReviewPlayUiBean()
    }

    override fun providerVMClass(): Class<LiveReviewPlayViewModel>? = LiveReviewPlayViewModel::class.java

    override fun startObserve() {
        viewModel.reviewData.observe(this, ReviewPlayObserver(this))
        viewModel.pptList.observe(this, PptListObserver(this))
    }

    fun playLiveReviewVideo(url: String?) {
        // A null or empty url shows an alert dialog instead of calling the player.
        if (url != null && url.isNotEmpty()) {
            playUtils.play(url)
        } else {
            CustomAlertDialog(this).builder().setTitle("提示").setMsg("直播视频正在上传中...").setPositiveButton("确定", DialogConfirmListener(this)).show()
        }
    }

    override fun initData() {
        // The base class runs initData before initView, so the binding is made here.
        binding = DataBindingUtil.setContentView<ActivityLiveReviewPlayBinding>(this, R.layout.activity_live_review_play)
        setActivityMode(1)
        // The activity is passed as both the prepared and the completion listener.
        playUtils = VideoPlayerPresenter(this, binding.aliVideo, this, this)
        playUtils.initPlayer()
        viewModel.attach(this)
    }

    override fun setListener() {
        listAdapter.setOnItemClickListener(ReviewItemClickListener(this))
        binding.pptPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageSelected(position: Int) {
                // Null until the view model has published a slide list.
                val list = viewModel.pptList.value as ArrayList<PPTItemBean>?
                binding.uiBean!!.isPre().set(position != 0)
                if (list != null) binding.uiBean!!.isNext().set(position != list.size - 1)
            }
        })
        binding.playButton.setOnClickListener(PlayButtonClickListener(this))
        binding.fullscreenButton.setOnClickListener(FullscreenClickListener(this))
        binding.pptPrevButton.setOnClickListener(PptPrevClickListener(this))
        binding.pptNextButton.setOnClickListener(PptNextClickListener(this))
        binding.shareButton.setOnClickListener(ShareClickListener(this))
        binding.backButton.setOnClickListener(BackClickListener(this))
    }

    // Devices on which the fullscreen flags are not applied in landscape.
    private fun isStrangePhone(): Boolean {
        // Matches by device code name, ignoring case; because && binds tighter than ||, the last
        // two names only match together with the given manufacturer.
        return "mx5".equals(Build.DEVICE, ignoreCase = true)
                || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true)
                || "Z00A_1".equals(Build.DEVICE, ignoreCase = true)
                || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)
                || "hermes".equals(Build.DEVICE, ignoreCase = true)
                || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true)
                || "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)
    }

    private fun updatePlayerViewMode() {
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.headerLy.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.aliVideo.systemUiVisibility = 0
            val params = binding.aliVideo.layoutParams as LinearLayout.LayoutParams
            // Player height is 9/16 of the screen width, truncated by toInt; a 1080-pixel width
            // gives 607.5, so 607.
            params.height = (ScreenUtils.getScreenWidth(this) * 9.0f / 16).toInt()
            // -1 is MATCH_PARENT, so the player spans the full width.
            params.width = -1
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.headerLy.visibility = View.GONE
            // On matched devices the fullscreen and system UI flags are skipped; only the header
            // is hidden and the player stretched.
            if (!isStrangePhone()) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // Immersive sticky mode hides the status and navigation bars and lets a swipe show
                // them only briefly.
                val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                binding.aliVideo.systemUiVisibility = uiOptions
            }
            val params = binding.aliVideo.layoutParams as LinearLayout.LayoutParams
            // Both dimensions MATCH_PARENT, so the player fills the screen once the header is
            // gone.
            params.height = -1
            params.width = -1
        }
    }

    override fun onPrepared() = Unit
    override fun onCompletion() = Unit

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the orientation layout each time the configuration changes.
        updatePlayerViewMode()
    }

    override fun onDestroy() {
        // The player view is torn down before the activity's own teardown.
        binding.aliVideo.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Only the first event of a held key is handled, so holding Back does not
                        // repeat the shrink.
                        if (event.repeatCount == 0) {
                            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                // Switches the player to small mode and rebuilds the same layout
                                // as the portrait branch of updatePlayerViewMode; returning true
                                // consumes the key, so the activity stays open.
                                binding.aliVideo.changeScreenMode(AliyunScreenMode.Small, false)
                                binding.headerLy.visibility = View.VISIBLE
                                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                                binding.aliVideo.systemUiVisibility = 0
                                val params = binding.aliVideo.layoutParams as LinearLayout.LayoutParams
                                params.height = (ScreenUtils.getScreenWidth(this) * 9.0f / 16).toInt()
                                params.width = -1
                                return true
                            }
                        }
                    }
                }
            }
        }
        // Any other key, a repeated Back or Back in portrait goes to the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Layout is reapplied before the player resumes, since orientation may have changed while
        // the activity was away.
        updatePlayerViewMode()
        binding.aliVideo.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The player view is stopped after the activity's own onStop.
        binding.aliVideo.onStop()
    }
}
