/*
 * Observers and click listeners for the replay list screen and the replay player screen, each
 * holding the activity it acts on. List observers hand server data to the activities' adapters.
 * Item clicks either open LiveReviewPlayActivity with the replay's id and title as extras or play
 * the chosen video. Button listeners start the player, go full screen, step the slide pager and
 * open a share panel with the title read back from that same extra.
 */
package com.norvetec.baodian.mvp.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.norvetec.baodian.R
import com.norvetec.baodian.alivideo.AliyunScreenMode
import com.norvetec.baodian.entity.LiveReviewItemBean
import com.norvetec.baodian.entity.PPTItemBean
import com.norvetec.baodian.entity.ReviewVideoItemBean
import com.norvetec.baodian.mvp.ui.adapter.service_center_adapter.FunctionGridAdapter
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA

/** The replay list from the server fills the list. */
class DataObserver<T : List<LiveReviewItemBean>, A : LiveReviewActivity>(private val activity: A) : Observer<T> {
    override fun onChanged(list: T?) {
        activity.liveAdapter.setNewData(list)
    }
}

/** A replay opens the replay player (intent_tag_id: the replay, intent_tag_name: its title). */
class ItemClickListener(private val activity: LiveReviewActivity) : FunctionGridAdapter.OnItemClickListener {
    override fun onItemClick(adapter: FunctionGridAdapter<*>, view: View, position: Int) {
        // The row is read from liveAdapter's data by the clicked position, so this listener must
        // be attached to that same adapter.
        val item = activity.liveAdapter.data[position]
        // The extra keys come from string resources, and ShareClickListener below reads the title
        // back under intent_tag_name with the same resource.
        activity.startActivity(Intent(activity, LiveReviewPlayActivity::class.java)
                .putExtra(activity.getString(R.string.intent_tag_id), item.id)
                .putExtra(activity.getString(R.string.intent_tag_name), item.title))
    }
}

/** The replay's videos fill the list and the first one plays. */
class ReviewPlayObserver(private val activity: LiveReviewPlayActivity) : Observer<List<ReviewVideoItemBean>> {
    override fun onChanged(list: List<ReviewVideoItemBean>?) {
        activity.listAdapter.setNewData(list)
        // isNullOrEmpty guards list[0]. A null or empty list clears the adapter but starts no
        // video, while a list of three plays only the first item's videoUrl.
        if (!list.isNullOrEmpty()) activity.playLiveReviewVideo(list[0].videoUrl)
    }
}

/** The replay's slides fill the pager. */
class PptListObserver(private val activity: LiveReviewPlayActivity) : Observer<List<PPTItemBean>> {
    override fun onChanged(list: List<PPTItemBean>?) {
        activity.pptPagerAdapter.setNewData(list)
    }
}

/** 确定 on the "still uploading" notice: the dialog closes itself and the page stays. */
class DialogConfirmListener(private val activity: LiveReviewPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}

/** A video of the list plays. */
class ReviewItemClickListener(private val activity: LiveReviewPlayActivity) : FunctionGridAdapter.OnItemClickListener {
    override fun onItemClick(adapter: FunctionGridAdapter<*>, view: View, position: Int) {
        activity.playLiveReviewVideo(activity.listAdapter.data[position].videoUrl)
    }
}

class PlayButtonClickListener(private val activity: LiveReviewPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.playUtils.playerView.start()
    }
}

/** Full screen: the player turns to landscape (onConfigurationChanged lays it out). */
class FullscreenClickListener(private val activity: LiveReviewPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.playUtils.playerView.changeScreenMode(AliyunScreenMode.Full, false)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}

class PptPrevClickListener(private val activity: LiveReviewPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pager = activity.findViewById<ViewPager>(R.id.ppt_pager)
        // The pager is looked up again on each click. On the first slide this asks for index -1,
        // and ViewPager clamps the index to 0.
        pager.currentItem = pager.currentItem - 1
    }
}

class PptNextClickListener(private val activity: LiveReviewPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pager = activity.findViewById<ViewPager>(R.id.ppt_pager)
        // At the last slide, for example index 4 of 5 slides, this asks for 5 and ViewPager clamps
        // it back to 4.
        pager.currentItem = pager.currentItem + 1
    }
}

/** Shares the replay's title. */
class ShareClickListener(private val activity: LiveReviewPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The shared text is the title extra this screen was opened with, and getStringExtra gives
        // null if that extra is absent.
        ShareAction(activity).withText(activity.intent.getStringExtra(activity.getString(R.string.intent_tag_name)))
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open()
    }
}
