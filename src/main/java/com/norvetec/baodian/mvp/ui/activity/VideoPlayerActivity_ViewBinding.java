/*
 * Binds VideoPlayerActivity's views through ButterKnife. The constructor finds each required view
 * by id under a root view and stores it in the activity's public fields. For eighteen clickable
 * views it also keeps the view in this binder and attaches a listener from app.ui.listener2, built
 * with this binder and the activity. unbind reverses this in two passes: it nulls every activity
 * field, then removes each stored view's click listener and drops the reference. unbind can run
 * only once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.VideoPlayerBuyClickListener;
import app.ui.listener2.VideoPlayerCallClickListener;
import app.ui.listener2.VideoPlayerSettingsListener;
import app.ui.listener2.VideoPlayerFankuiTv3ClickListener;
import app.ui.listener2.VideoPlayerCloseListener;
import app.ui.listener2.VideoPlayerDoubleTapListener;
import app.ui.listener2.VideoPlayerLongClickListener;
import app.ui.listener2.VideoPlayerKaodianClickListener;
import app.ui.listener2.VideoPlayerQqClickListener;
import app.ui.listener2.VideoPlayerTeacherClickListener;
import app.ui.listener2.VideoPlayerUserNoteClickListener;
import app.ui.listener2.VideoPlayerBuyTabClickListener;
import app.ui.listener2.VideoPlayerClickHandler;
import app.ui.listener2.VideoPlayerClickListener;
import app.ui.listener2.VideoPlayerTapListener;
import app.ui.listener2.VideoPlayerViewClickListener;
import app.ui.listener2.VideoPlayerProblemClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; non-null from construction until unbind, and handed with this binder
     * to every listener created below.
     */
    public VideoPlayerActivity target;

    /**
     * Each ...ClickView field keeps a clickable view only so unbind can detach its listener after
     * the activity's own field is nulled; all eighteen are set in the constructor and cleared only
     * in unbind.
     */
    public View videoListClickView;
    public View kaodianClickView;
    public View teacheLyClickView;
    public View userNoteClickView;
    public View videoProblemClickView;
    public View videoBuyTabClickView;
    public View buyLyClickView;
    public View qqLyClickView;
    public View callLyClickView;
    public View wxLyClickView;
    public View fankuiTv1ClickView;
    public View fankuiTv2ClickView;
    public View fankuiTv3ClickView;
    public View fankuiTv4ClickView;
    public View fankuiTv5ClickView;
    public View fankuiTv6ClickView;
    public View fankuiTv7ClickView;
    public View fankuiSubmitClickView;

    @UiThread
    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
        // Searches the window's decor view, so the activity's content must already be set;
        // otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root that contains every id works; lookups run in source order, so the first missing id
     * stops binding and leaves the earlier fields already assigned.
     */
    @UiThread
    public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step and throws when the id is missing or
        // the type differs; the quoted text names the field in that error.
        target.videoListTv = Utils.findRequiredViewAsType(source, R.id.video_list_tv, "field 'videoListTv'", TextView.class);
        // Underline views are bound as plain View, so any view class in the layout is accepted.
        target.videoListLine = Utils.findRequiredView(source, R.id.video_list_line, "field 'videoListLine'");
        // Clickable views are fetched untyped first; the same instance is then cast into the
        // activity field, kept in videoListClickView and given the listener.
        View videoListView = Utils.findRequiredView(source, R.id.video_list, "field 'videoList' and method 'onViewClicked'");
        // castView checks the type on its own, so a view that exists but is not a RelativeLayout
        // fails here with the field name in the message.
        target.videoList = Utils.castView(videoListView, R.id.video_list, "field 'videoList'", RelativeLayout.class);
        videoListClickView = videoListView;
        // A new listener object is made for each view and receives both this binder and the
        // activity.
        videoListView.setOnClickListener(new VideoPlayerClickListener(this,target));


        // The kaodian, teacheLy, userNote, videoProblem and videoBuyTab headers share one pattern:
        // a label TextView, an underline View and a clickable RelativeLayout with its own listener
        // class.
        target.kaodianTv = Utils.findRequiredViewAsType(source, R.id.kaodian_tv, "field 'kaodianTv'", TextView.class);
        target.kaodianLine = Utils.findRequiredView(source, R.id.kaodian_line, "field 'kaodianLine'");
        View kaodianView = Utils.findRequiredView(source, R.id.kaodian, "field 'kaodian' and method 'onViewClicked'");
        target.kaodian = Utils.castView(kaodianView, R.id.kaodian, "field 'kaodian'", RelativeLayout.class);
        kaodianClickView = kaodianView;
        kaodianView.setOnClickListener(new VideoPlayerKaodianClickListener(this,target));
        target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
        target.teacherLine = Utils.findRequiredView(source, R.id.teacher_line, "field 'teacherLine'");
        View teacheLyView = Utils.findRequiredView(source, R.id.teache_ly, "field 'teacheLy' and method 'onViewClicked'");
        target.teacheLy = Utils.castView(teacheLyView, R.id.teache_ly, "field 'teacheLy'", RelativeLayout.class);
        teacheLyClickView = teacheLyView;
        teacheLyView.setOnClickListener(new VideoPlayerTeacherClickListener(this,target));
        target.userNoteTv = Utils.findRequiredViewAsType(source, R.id.user_note_tv, "field 'userNoteTv'", TextView.class);
        target.userNoteLine = Utils.findRequiredView(source, R.id.user_note_line, "field 'userNoteLine'");
        View userNoteView = Utils.findRequiredView(source, R.id.user_note, "field 'userNote' and method 'onViewClicked'");
        target.userNote = Utils.castView(userNoteView, R.id.user_note, "field 'userNote'", RelativeLayout.class);
        userNoteClickView = userNoteView;
        userNoteView.setOnClickListener(new VideoPlayerUserNoteClickListener(this,target));
        target.videoProblemTv = Utils.findRequiredViewAsType(source, R.id.video_problem_tv, "field 'videoProblemTv'", TextView.class);
        target.videoProblemLine = Utils.findRequiredView(source, R.id.video_problem_line, "field 'videoProblemLine'");
        View videoProblemView = Utils.findRequiredView(source, R.id.video_problem, "field 'videoProblem' and method 'onViewClicked'");
        target.videoProblem = Utils.castView(videoProblemView, R.id.video_problem, "field 'videoProblem'", RelativeLayout.class);
        videoProblemClickView = videoProblemView;
        videoProblemView.setOnClickListener(new VideoPlayerProblemClickListener(this,target));
        // The panels from videoLists through teacherEmptyLayout get no listener; they are only
        // assigned and later nulled in unbind.
        target.videoLists = Utils.findRequiredViewAsType(source, R.id.video_lists, "field 'videoLists'", ExpandableListView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.detailsTxt = Utils.findRequiredViewAsType(source, R.id.details_txt, "field 'detailsTxt'", TextView.class);
        target.detailsVideoLy = Utils.findRequiredViewAsType(source, R.id.details_video_ly, "field 'detailsVideoLy'", ScrollView.class);
        target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", RelativeLayout.class);
        target.videoCall = Utils.findRequiredViewAsType(source, R.id.video_call, "field 'videoCall'", ScrollView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", ScrollView.class);
        // The player field is typed as AliyunVodPlayerView from the app's alivideo package, so a
        // layout using another player class fails this typed lookup.
        target.aliVideo = Utils.findRequiredViewAsType(source, R.id.ali_video, "field 'aliVideo'", AliyunVodPlayerView.class);
        target.teacherList = Utils.findRequiredViewAsType(source, R.id.teacher_list, "field 'teacherList'", ListView.class);
        target.teacherEmptyLayout = Utils.findRequiredViewAsType(source, R.id.teacher_empty_layout, "field 'teacherEmptyLayout'", RelativeLayout.class);
        target.videoBuyTv = Utils.findRequiredViewAsType(source, R.id.video_buy_tv, "field 'videoBuyTv'", TextView.class);
        target.videoBuyLine = Utils.findRequiredView(source, R.id.video_buy_line, "field 'videoBuyLine'");
        // The purchase tab repeats the header pattern, and its content panel videoBuyLy is bound
        // right after it.
        View videoBuyTabView = Utils.findRequiredView(source, R.id.video_buy_tab, "field 'videoBuyTab' and method 'onViewClicked'");
        target.videoBuyTab = Utils.castView(videoBuyTabView, R.id.video_buy_tab, "field 'videoBuyTab'", RelativeLayout.class);
        videoBuyTabClickView = videoBuyTabView;
        videoBuyTabView.setOnClickListener(new VideoPlayerBuyTabClickListener(this,target));
        target.videoBuyLy = Utils.findRequiredViewAsType(source, R.id.video_buy_ly, "field 'videoBuyLy'", ScrollView.class);
        // buyLy, qqLy, callLy and wxLy are RelativeLayouts, each wired to a separate listener
        // class built the same way.
        View buyLyView = Utils.findRequiredView(source, R.id.buy_ly, "field 'buyLy' and method 'onViewClicked'");
        target.buyLy = Utils.castView(buyLyView, R.id.buy_ly, "field 'buyLy'", RelativeLayout.class);
        buyLyClickView = buyLyView;
        buyLyView.setOnClickListener(new VideoPlayerBuyClickListener(this,target));
        View qqLyView = Utils.findRequiredView(source, R.id.qq_ly, "field 'qqLy' and method 'onViewClicked'");
        target.qqLy = Utils.castView(qqLyView, R.id.qq_ly, "field 'qqLy'", RelativeLayout.class);
        qqLyClickView = qqLyView;
        qqLyView.setOnClickListener(new VideoPlayerQqClickListener(this,target));
        View callLyView = Utils.findRequiredView(source, R.id.call_ly, "field 'callLy' and method 'onViewClicked'");
        target.callLy = Utils.castView(callLyView, R.id.call_ly, "field 'callLy'", RelativeLayout.class);
        callLyClickView = callLyView;
        callLyView.setOnClickListener(new VideoPlayerCallClickListener(this,target));
        View wxLyView = Utils.findRequiredView(source, R.id.wx_ly, "field 'wxLy' and method 'onViewClicked'");
        target.wxLy = Utils.castView(wxLyView, R.id.wx_ly, "field 'wxLy'", RelativeLayout.class);
        wxLyClickView = wxLyView;
        wxLyView.setOnClickListener(new VideoPlayerViewClickListener(this,target));
        // The seven fankuiTv views are TextViews, each with the listener class chosen on its own
        // line, so changing one option's click behaviour means changing the class wired to that
        // view.
        View fankuiTv1View = Utils.findRequiredView(source, R.id.fankui_tv1, "field 'fankuiTv1' and method 'onViewClicked'");
        target.fankuiTv1 = Utils.castView(fankuiTv1View, R.id.fankui_tv1, "field 'fankuiTv1'", TextView.class);
        fankuiTv1ClickView = fankuiTv1View;
        fankuiTv1View.setOnClickListener(new VideoPlayerClickHandler(this,target));
        View fankuiTv2View = Utils.findRequiredView(source, R.id.fankui_tv2, "field 'fankuiTv2' and method 'onViewClicked'");
        target.fankuiTv2 = Utils.castView(fankuiTv2View, R.id.fankui_tv2, "field 'fankuiTv2'", TextView.class);
        fankuiTv2ClickView = fankuiTv2View;
        fankuiTv2View.setOnClickListener(new VideoPlayerTapListener(this,target));
        View fankuiTv3View = Utils.findRequiredView(source, R.id.fankui_tv3, "field 'fankuiTv3' and method 'onViewClicked'");
        target.fankuiTv3 = Utils.castView(fankuiTv3View, R.id.fankui_tv3, "field 'fankuiTv3'", TextView.class);
        fankuiTv3ClickView = fankuiTv3View;
        fankuiTv3View.setOnClickListener(new VideoPlayerFankuiTv3ClickListener(this,target));
        View fankuiTv4View = Utils.findRequiredView(source, R.id.fankui_tv4, "field 'fankuiTv4' and method 'onViewClicked'");
        target.fankuiTv4 = Utils.castView(fankuiTv4View, R.id.fankui_tv4, "field 'fankuiTv4'", TextView.class);
        fankuiTv4ClickView = fankuiTv4View;
        fankuiTv4View.setOnClickListener(new VideoPlayerCloseListener(this,target));
        View fankuiTv5View = Utils.findRequiredView(source, R.id.fankui_tv5, "field 'fankuiTv5' and method 'onViewClicked'");
        target.fankuiTv5 = Utils.castView(fankuiTv5View, R.id.fankui_tv5, "field 'fankuiTv5'", TextView.class);
        fankuiTv5ClickView = fankuiTv5View;
        fankuiTv5View.setOnClickListener(new VideoPlayerDoubleTapListener(this,target));
        View fankuiTv6View = Utils.findRequiredView(source, R.id.fankui_tv6, "field 'fankuiTv6' and method 'onViewClicked'");
        target.fankuiTv6 = Utils.castView(fankuiTv6View, R.id.fankui_tv6, "field 'fankuiTv6'", TextView.class);
        fankuiTv6ClickView = fankuiTv6View;
        fankuiTv6View.setOnClickListener(new VideoPlayerLongClickListener(this,target));
        View fankuiTv7View = Utils.findRequiredView(source, R.id.fankui_tv7, "field 'fankuiTv7' and method 'onViewClicked'");
        target.fankuiTv7 = Utils.castView(fankuiTv7View, R.id.fankui_tv7, "field 'fankuiTv7'", TextView.class);
        fankuiTv7ClickView = fankuiTv7View;
        fankuiTv7View.setOnClickListener(new VideoPlayerClickListener(this,target));
        // The input field and its counter text get no listener; only the submit button below does.
        target.fankuiEt = Utils.findRequiredViewAsType(source, R.id.fankui_et, "field 'fankuiEt'", EditText.class);
        target.fankuiEtNum = Utils.findRequiredViewAsType(source, R.id.fankui_et_num, "field 'fankuiEtNum'", TextView.class);
        View fankuiSubmitView = Utils.findRequiredView(source, R.id.fankui_submit, "field 'fankuiSubmit' and method 'onViewClicked'");
        target.fankuiSubmit = Utils.castView(fankuiSubmitView, R.id.fankui_submit, "field 'fankuiSubmit'", Button.class);
        fankuiSubmitClickView = fankuiSubmitView;
        // Last of the eighteen clickable views; its stored reference is the final one cleared in
        // unbind.
        fankuiSubmitView.setOnClickListener(new VideoPlayerSettingsListener(this,target));
        // freeTxt through videoBtnQuestion are plain typed lookups with no listener.
        target.freeTxt = Utils.findRequiredViewAsType(source, R.id.free_txt, "field 'freeTxt'", TextView.class);
        target.videoRlBottom = Utils.findRequiredViewAsType(source, R.id.video_rl_bottom, "field 'videoRlBottom'", RelativeLayout.class);
        target.videoTvBottom = Utils.findRequiredViewAsType(source, R.id.video_tv_bottom, "field 'videoTvBottom'", TextView.class);
        target.videoExTv = Utils.findRequiredViewAsType(source, R.id.video_ex_tv, "field 'videoExTv'", TextView.class);
        target.videoBtnQuestion = Utils.findRequiredViewAsType(source, R.id.video_btn_question, "field 'videoBtnQuestion'", Button.class);
        // serverPhone is found under the id fla_tv_content_call, so renaming either the field or
        // the id must keep this line in step.
        target.serverPhone = Utils.findRequiredViewAsType(source, R.id.fla_tv_content_call, "field 'serverPhone'", TextView.class);

        /*课后小节*/
        target.khVideoLy = Utils.findRequiredViewAsType(source, R.id.kh_video, "field 'khVideoLy'", RelativeLayout.class);
        // These lookups and buyKefu below get no listener; unbind nulls them with the other
        // activity fields.
        target.khVideoList = Utils.findRequiredViewAsType(source, R.id.kh_video_list, "field 'khVideoList'", ListView.class);
        target.khVideoEmptyLy = Utils.findRequiredViewAsType(source, R.id.kh_video_empty_layout, "field 'khVideoEmptyLy'", RelativeLayout.class);
        target.buyKefu = Utils.findRequiredViewAsType(source, R.id.buy_kefu, "field 'buyKefu'", RelativeLayout.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPlayerActivity target = this.target;
        // The null target marks a finished unbind; checking it first also keeps a repeated call
        // from reaching the click-view fields, which are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its reference before the fields are cleared; the local copy keeps the
        // activity reachable for the rest of this method.
        this.target = null;

        // First pass: every view the constructor assigned into the activity is released, including
        // the clickable ones, whose references survive in this binder's own fields.
        target.videoListTv = null;
        target.videoListLine = null;
        target.videoList = null;
        target.kaodianTv = null;
        target.kaodianLine = null;
        target.kaodian = null;
        target.teacherTv = null;
        target.teacherLine = null;
        target.teacheLy = null;
        target.userNoteTv = null;
        target.userNoteLine = null;
        target.userNote = null;
        target.videoProblemTv = null;
        target.videoProblemLine = null;
        target.videoProblem = null;
        target.videoLists = null;
        target.img = null;
        target.detailsTxt = null;
        target.detailsVideoLy = null;
        target.teacher = null;
        target.videoCall = null;
        target.note = null;
        target.aliVideo = null;
        target.teacherList = null;
        target.teacherEmptyLayout = null;
        target.videoBuyTv = null;
        target.videoBuyLine = null;
        target.videoBuyTab = null;
        target.videoBuyLy = null;
        target.buyLy = null;
        target.qqLy = null;
        target.callLy = null;
        target.wxLy = null;
        target.fankuiTv1 = null;
        target.fankuiTv2 = null;
        target.fankuiTv3 = null;
        target.fankuiTv4 = null;
        target.fankuiTv5 = null;
        target.fankuiTv6 = null;
        target.fankuiTv7 = null;
        target.fankuiEt = null;
        target.fankuiEtNum = null;
        target.fankuiSubmit = null;
        target.freeTxt = null;
        target.videoRlBottom = null;
        target.videoTvBottom = null;
        target.videoExTv = null;
        target.videoBtnQuestion = null;
        target.serverPhone = null;
        target.khVideoLy = null;
        target.khVideoList = null;
        target.khVideoEmptyLy = null;
        target.buyKefu=null;

        // Second pass: removing each listener drops its hold on this binder and the activity, then
        // the stored view is released; each line relies on the constructor having set that field.
        videoListClickView.setOnClickListener(null);
        videoListClickView = null;
        kaodianClickView.setOnClickListener(null);
        kaodianClickView = null;
        teacheLyClickView.setOnClickListener(null);
        teacheLyClickView = null;
        userNoteClickView.setOnClickListener(null);
        userNoteClickView = null;
        videoProblemClickView.setOnClickListener(null);
        videoProblemClickView = null;
        videoBuyTabClickView.setOnClickListener(null);
        videoBuyTabClickView = null;
        buyLyClickView.setOnClickListener(null);
        buyLyClickView = null;
        qqLyClickView.setOnClickListener(null);
        qqLyClickView = null;
        callLyClickView.setOnClickListener(null);
        callLyClickView = null;
        wxLyClickView.setOnClickListener(null);
        wxLyClickView = null;
        fankuiTv1ClickView.setOnClickListener(null);
        fankuiTv1ClickView = null;
        fankuiTv2ClickView.setOnClickListener(null);
        fankuiTv2ClickView = null;
        fankuiTv3ClickView.setOnClickListener(null);
        fankuiTv3ClickView = null;
        fankuiTv4ClickView.setOnClickListener(null);
        fankuiTv4ClickView = null;
        fankuiTv5ClickView.setOnClickListener(null);
        fankuiTv5ClickView = null;
        fankuiTv6ClickView.setOnClickListener(null);
        fankuiTv6ClickView = null;
        fankuiTv7ClickView.setOnClickListener(null);
        fankuiTv7ClickView = null;
        fankuiSubmitClickView.setOnClickListener(null);
        fankuiSubmitClickView = null;
    }
}
