/*
 * Plays a locally cached video and switches the player between a portrait layout and a landscape
 * fullscreen layout. initData binds the layout and reads the AbaseBean from the intent. initView
 * then uses that bean and the injected user session to look up the cached file path, so it needs
 * both to be set first. onStart gives the path to the player once. Rotation and the back key both
 * resize the player and change the window's fullscreen flags, and onDestroy releases the player.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.sunchen.netbus.annotation.NetSubscribe
import com.norvetec.baodian.base.utils.ScreenUtils as ScreenUtil
import app.mirinia.KtFileUtil as StorageUtil
import com.aliyun.player.source.UrlSource
import com.sunchen.netbus.type.NetType
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.alivideo.AliyunScreenMode
import com.norvetec.baodian.alivideo.AliyunVodPlayerView
import com.norvetec.baodian.databinding.ActivityOfflineVideoPlayBinding
import com.norvetec.baodian.mvp.viewmodel.OfflineVideoPlayViewModel
import app.data.ACache
import app.data.ClickStatReporter
import app.data.FpPermissionManager as FunctionPointUtil
import app.data.UserSession as UserInfoCache
import app.di.component2.InjectorComponent
import app.ui.listener2.LogMessageObserver
import app.ui.listener2.OfflineScreenModeListener
import app.ui.listener2.OfflineVideoFinishClickListener
import javax.inject.Inject

class OfflineVideoPlayActivity
    : BaseActivityB<OfflineVideoPlayViewModel>() {
    private var videoPath: String = ""
    // Set on the first onStart that has a path, so later onStart calls do not reload the source
    // and restart playback.
    private var sourceLoaded = false
    // Assigned in initData from the intent extra; reading it before then throws because it is
    // lateinit.
    lateinit var videoBaseBean: AbaseBean
    private var context: OfflineVideoPlayActivity = this

    @Inject
    lateinit var userInfoCache: UserInfoCache

    @Inject
    lateinit var functionPointUtil: FunctionPointUtil

    @Inject
    lateinit var aCache: ACache

    private lateinit var binding: ActivityOfflineVideoPlayBinding


    // Injection runs in the constructor, so userInfoCache, functionPointUtil and aCache are set
    // before any lifecycle callback reads them.
    init {
         InjectorComponent.builder()
                .build()
                .inject(this)
    }

    // Devices on which the fullscreen window flags are not applied in landscape
    private fun isStrangePhone(): Boolean {
        // Because && binds tighter than ||, "V4" matches only with manufacturer Meitu and
        // "m1metal" only with Meizu; the other device names match on any manufacturer.
        return ("mx5".equals(Build.DEVICE, ignoreCase = true)
                || "Redmi Note2".equals(Build.DEVICE, ignoreCase = true)
                || "Z00A_1".equals(Build.DEVICE, ignoreCase = true)
                || "hwH60-L02".equals(Build.DEVICE, ignoreCase = true)
                || "hermes".equals(Build.DEVICE, ignoreCase = true)
                || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(Build.MANUFACTURER, ignoreCase = true)// meitu V4

                || "m1metal".equals(Build.DEVICE, ignoreCase = true) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true))
    }


    // Sizes the player for the current orientation. Portrait shows the toolbar and uses a
    // full-width 16:9 box; landscape hides the toolbar and fills the screen.
    private fun updatePlayerViewMode() {
        if (binding.videoPlay != null) {
            val orientation: Int = resources.configuration.orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.toolbar.toolbar.visibility = View.VISIBLE
                //清除全屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.videoPlay.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                // The cast assumes the player sits in a ConstraintLayout; any other parent would
                // throw ClassCastException. The params object is changed in place.
                val params: ViewGroup.MarginLayoutParams = binding.videoPlay.layoutParams as ConstraintLayout.LayoutParams
                // The height is derived from the width for a 16:9 ratio. For example, a width of
                // 1080 gives 1080 * 9 / 16 = 607.5, which toInt truncates to 607.
                params.height = (ScreenUtil.getScreenWidth(this) * 9.0f / 16).toInt()
                params.width = ViewGroup.MarginLayoutParams.MATCH_PARENT
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                binding.toolbar.toolbar.visibility = View.GONE
                // On the listed devices the window flags are left unchanged, but the player is
                // still stretched to fill the screen.
                if (!isStrangePhone()) {

                    //设置全屏
                    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    // IMMERSIVE_STICKY keeps the navigation and status bars hidden, and lets them
                    // reappear only briefly when the user swipes from the screen edge.
                    binding.videoPlay.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

                }
                val params: ViewGroup.MarginLayoutParams = binding.videoPlay.layoutParams as ConstraintLayout.LayoutParams
                params.height = ViewGroup.MarginLayoutParams.MATCH_PARENT
                params.width = ViewGroup.MarginLayoutParams.MATCH_PARENT
            }
        }
    }



    override fun initData() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_video_play)
    // The cast fails with an exception if the extra is missing or is not an AbaseBean.
    videoBaseBean = this.intent.getSerializableExtra(
        resources.getString(R.string.intent_tag_data)
    ) as AbaseBean
}

    override fun setListener() {
    }

    override fun providerVMClass(): Class<OfflineVideoPlayViewModel>? {
    return OfflineVideoPlayViewModel::class.java
}

    override fun startObserve() {
        viewModel.getMessage().observe(this, LogMessageObserver)
    }

    @NetSubscribe
    override fun brokenNetListener(netType: NetType) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The layout is applied again after every configuration change, so rotating the device
        // switches between the two player sizes.
        updatePlayerViewMode()
    }

    override fun onDestroy() {
        super.onDestroy()
       if (binding.videoPlay != null) {
            binding.videoPlay.destroy()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press of Back counts here; events repeated while the key is held are
        // ignored.
        if ( event.action ==  KeyEvent.ACTION_DOWN && keyCode ==  KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                if (binding.videoPlay != null) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // In landscape, Back leaves fullscreen and restores the 16:9 portrait
                        // sizing, then returns true so the activity stays open. In portrait, the
                        // event falls through to the default handling.
                        binding.videoPlay.changeScreenMode(AliyunScreenMode.Small, false)

                        //清除全屏
                        window.clearFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        binding.videoPlay.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        val params: ViewGroup.MarginLayoutParams = binding.videoPlay.layoutParams as ConstraintLayout.LayoutParams
                           params.height = (ScreenUtil.getScreenWidth(this) * 9.0f / 16).toInt()
                           params.width = ViewGroup.MarginLayoutParams.MATCH_PARENT
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()

       // videoPath is filled in initView, which must run before onStart; an empty path means no
       // cached file was found, so only a toast is shown. The source is set only on the first
       // onStart, so returning to the foreground keeps the current position.
       if (videoPath.isNotEmpty()) {
           if (sourceLoaded) return
           sourceLoaded = true
           binding.videoPlay.setAutoPlay(true)
           val source = UrlSource()
           source.uri = videoPath
           // The cached file path is passed as the URI of a UrlSource and played as a local source
           // with autoplay.
           binding.videoPlay.setLocalSource(source)
           binding.videoPlay.showPlayView(AliyunVodPlayerView.PlayViewType.NoTips,"100%")
           // The click listener receives this activity, so it can change the screen mode.
           binding.videoPlay.setmOnPlayerViewClickListener(OfflineScreenModeListener(this))
        }else {
           ClickStatReporter.showToast(this,"未找到缓存视频,无法播放")
       }
    }

    override fun initView() {
       // The title comes from the intent bean, and the right-hand toolbar button is labelled with
       // "返回".
       binding.toolbar.setTitle( videoBaseBean.name)
       binding.toolbar.toolbarRight.setOnClickListener(OfflineVideoFinishClickListener(this))
       binding.toolbar.toolbarRight.text = "返回"
       // The cached file is looked up from the stored user phone and the bean label.
       videoPath = StorageUtil.findVideoPath(userInfoCache.userPhone,videoBaseBean.label)

    }
}
