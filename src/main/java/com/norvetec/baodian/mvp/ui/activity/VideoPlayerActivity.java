/*
 * Plays course videos in an Aliyun VOD player view and hosts a row of tabs, each switching a side
 * panel, plus error-report, contact and buy entries. onCreate works out the video function from
 * the intent, creates one presenter as navigator and asks it to load the section list and the
 * video. showVideoInfo hands a video to the player and records its id, onPrepared seeks to the
 * stored start position, and onCompletion moves the navigator to the next item. currentVideoId and
 * playProgress are shared by those methods and by saveProgress, which runs on every pause.
 * onViewClicked handles tab switching, error-type selection, report submission and the contact and
 * buy entries.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.data.ClickStatReporter;
import app.data.UserSession;
import app.main.core.mvp.callback.VideoPlayerPresenter;
import app.mirinia.AppUtils;
import app.mvp.contract.VideoPlayerContract;
import app.ui.callback2.AliyunPlayPresenter;
import app.ui.callback2.KnowledgePlayPresenter;
import app.ui.callback2.VideoPlayPresenter;
import app.ui.callback2.FreeVideoPlayPresenter;
import app.ui.callback2.VideoPlaybackPresenter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.google.gson.Gson;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;

/**
 * @Description: 视频播放 (阿里云点播)
 * VideoFunction 决定播放列表由哪个 presenter 加载：
 * 论文/高频考点/名师/一模练讲评 VideoPlaybackPresenter，往年真题/易错/zdal/冲刺 VideoPlayerPresenter，
 * 考点精讲 VideoPlayPresenter，试听 FreeVideoPlayPresenter，ExamOldAnalyze/SprintBefExam KnowledgePlayPresenter
 */
public class VideoPlayerActivity extends DbaseActivity {

    /**
     * Tabs come in threes: a label, an underline and the container whose id onViewClicked matches.
     */
    public TextView videoListTv;
    public View videoListLine;
    public RelativeLayout videoList;
    public TextView kaodianTv;
    public View kaodianLine;
    public RelativeLayout kaodian;
    public TextView teacherTv;
    public View teacherLine;
    public RelativeLayout teacheLy;
    public TextView userNoteTv;
    public View userNoteLine;
    public RelativeLayout userNote;
    public TextView videoProblemTv;
    public View videoProblemLine;
    public RelativeLayout videoProblem;
    /**
     * One content panel per tab; for a tab tap, onViewClicked leaves exactly one of the six
     * visible.
     */
    public ExpandableListView videoLists;
    public ImageView img;
    public TextView detailsTxt;
    public ScrollView detailsVideoLy;
    public RelativeLayout teacher;
    public ScrollView videoCall;
    public ScrollView note;
    public AliyunVodPlayerView aliVideo;
    public ListView teacherList;
    public RelativeLayout teacherEmptyLayout;
    public TextView videoBuyTv;
    public View videoBuyLine;
    public RelativeLayout videoBuyTab;
    public ScrollView videoBuyLy;
    public RelativeLayout buyLy;
    public RelativeLayout qqLy;
    public RelativeLayout callLy;
    public RelativeLayout wxLy;
    /**
     * Error-type options: onViewClicked treats a tapped TextView as an option when it has the same
     * parent as fankuiTv1.
     */
    public TextView fankuiTv1;
    public TextView fankuiTv2;
    public TextView fankuiTv3;
    public TextView fankuiTv4;
    public TextView fankuiTv5;
    public TextView fankuiTv6;
    public TextView fankuiTv7;
    public EditText fankuiEt;
    public TextView fankuiEtNum;
    public Button fankuiSubmit;
    public TextView freeTxt;
    public RelativeLayout videoRlBottom;
    public TextView videoTvBottom;
    public TextView videoExTv;
    public Button videoBtnQuestion;
    public TextView serverPhone;
    public RelativeLayout khVideoLy;
    public ListView khVideoList;
    public RelativeLayout khVideoEmptyLy;
    public RelativeLayout buyKefu;

    /**
     * Decides in onCreate which presenter is built, and several branches, as well as the error
     * report, pass it on unchanged.
     */
    public String videoFunction;
    /**
     * The single presenter created in onCreate; saveProgress and onDestroy check its concrete type
     * to call type-specific methods.
     */
    public VideoPlayerContract.VideoPlayerNavigator navigator;
    /**
     * Separate from navigator: it gets vid and play auth through showProgress and supplies
     * position, duration and seek.
     */
    public AliyunPlayPresenter aliyunPresenter;
    // 当前视频开始播放的位置(秒)，准备好后跳转
    public int playProgress;
    // 服务器返回播放信息后才有，未播放时不上传进度
    public String currentVideoId;
    // 选中的纠错类型
    public String errorType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        Intent intent = getIntent();
        videoFunction = intent.getStringExtra("VideoFunction");
        // 经 CC 打开时类型在 intent_tag_tag 里；一模练讲评列表(CurrencyList)传空的 VideoFunction
        if (TextUtils.isEmpty(videoFunction)) {
            videoFunction = intent.getStringExtra(getResources().getString(R.string.intent_tag_tag));
        }
        // If both extras are empty, the YMLJPVideo branch is taken, so the switch below never gets
        // null (switching on a null String would throw).
        if (TextUtils.isEmpty(videoFunction)) {
            videoFunction = "YMLJPVideo";
        }
        // Measured in seconds, because onPrepared multiplies it by 1000; a missing extra means
        // playback starts at 0.
        playProgress = intent.getIntExtra("progress", 0);
        aliyunPresenter = new AliyunPlayPresenter(this);
        String parent = intent.getStringExtra("parent");
        String videoList = intent.getStringExtra("videoList");
        String videoJson = intent.getStringExtra("videoJson");
        setContentTitle(parent);
        serverPhone.setText(UserSession.getInstance().getServicePhone());
        switch (videoFunction) {
            case "PaperVideo":
            case "gpkdcck":
            case "msqtfdk":
            case "YMLJPVideo":
                // Same order in both of the first two groups: openVideoWithSection with the
                // section list first, then openVideo with the video described by videoJson.
                navigator = new VideoPlaybackPresenter(this);
                navigator.openVideoWithSection(parent, videoList, videoFunction);
                navigator.openVideo(videoFunction, videoJson);
                break;
            case "SprintOldExam":
            case "SpeakError":
            case "zdaljjk":
            case "jmdc":
                navigator = new VideoPlayerPresenter(this);
                navigator.openVideoWithSection(parent, videoList, videoFunction);
                navigator.openVideo(videoFunction, videoJson);
                break;
            case "SpeakPoint":
                navigator = new VideoPlayPresenter(this);
                // This branch passes parent where the other branches pass videoFunction, in both
                // calls.
                navigator.openVideoWithSection(parent, videoList, parent);
                navigator.openVideo(parent, videoJson);
                break;
            case "SpeakPointFree":
                navigator = new FreeVideoPlayPresenter(this);
                // The free preview gets empty section arguments and no openVideo call here.
                navigator.openVideoWithSection("", "", "");
                break;
            default:
                // ExamOldAnalyze / SprintBefExam：二级列表经 CC 传来 AbaseBean，title 是章节参数，content 是考点 ID
                AbaseBean bean = new Gson().fromJson(intent.getStringExtra(getResources().getString(R.string.intent_tag_json)), AbaseBean.class);
                setContentTitle(bean.getName());
                navigator = new KnowledgePlayPresenter(this, videoFunction);
                // name serves both as the screen title set above and as the first argument to
                // openVideo.
                navigator.openVideoWithSection(videoFunction, bean.getTitle(), bean.getName());
                navigator.openVideo(bean.getName(), bean.getContent());
                break;
        }
        // this.videoList is the tab container; the local String videoList above shadows it, so the
        // qualifier is needed. The screen opens on that tab if the view carries the video_list id.
        onViewClicked(this.videoList);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including the pause before onDestroy, so leaving the screen reports
        // progress without a separate call in onDestroy.
        aliVideo.pause();
        saveProgress();
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy; presenter types other than
        // VideoPlaybackPresenter get no destroy call.
        aliVideo.onDestroy();
        if (navigator instanceof VideoPlaybackPresenter) {
            ((VideoPlaybackPresenter) navigator).onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 离开页面时上传当前视频的播放进度
     */
    public void saveProgress() {
        if (currentVideoId == null) {
            return;
        }
        // Each presenter type has its own method for reporting progress; FreeVideoPlayPresenter
        // matches no branch, so the free preview reports nothing.
        if (navigator instanceof VideoPlaybackPresenter) {
            ((VideoPlaybackPresenter) navigator).playCurrent();
        } else if (navigator instanceof VideoPlayerPresenter) {
            ((VideoPlayerPresenter) navigator).playCurrentItem();
        } else if (navigator instanceof VideoPlayPresenter) {
            ((VideoPlayPresenter) navigator).saveProgress();
        } else if (navigator instanceof KnowledgePlayPresenter) {
            ((KnowledgePlayPresenter) navigator).refreshPlay();
        }
    }

    /**
     * These accessors return views under other names: getTitleView gives detailsTxt, getListView
     * gives teacherList, getControlLayout gives teacherEmptyLayout.
     */
    public ExpandableListView getExpandList() {
        return videoLists;
    }

    public TextView getTitleView() {
        return detailsTxt;
    }

    public ListView getListView() {
        return teacherList;
    }

    public RelativeLayout getControlLayout() {
        return teacherEmptyLayout;
    }

    public AliyunVodPlayerView getVideoView() {
        return aliVideo;
    }

    public void setTitleText(String title) {
        setContentTitle(title);
    }

    public void setVideoTitle(String title) {
        setContentTitle(title);
    }

    /**
     * 播放信息：vid 与播放凭证交给播放器，videoId 是本应用的视频 ID
     */
    public void showVideoInfo(String vid, String playAuth, String coverUrl, String videoId) {
        // The id is recorded before the player call, so saveProgress starts reporting from this
        // point on.
        currentVideoId = videoId;
        aliyunPresenter.showProgress(vid, playAuth);
    }

    /**
     * Replaces the start position that the next onPrepared seek uses.
     */
    public void setPlayProgress(int progress) {
        playProgress = progress;
    }

    /**
     * 当前播放位置(秒)
     */
    public int initNetworkMonitor() {
        return aliyunPresenter.getCurrentPosition();
    }

    /**
     * 视频总时长(秒)
     */
    public int getDetailCount() {
        return aliyunPresenter.getDuration();
    }

    public void resetPlayer() {
        // Pausing is all this reset does, and refreshPlayer below does exactly the same.
        aliVideo.pause();
    }

    public void refreshPlayer() {
        resetPlayer();
    }

    public void onPrepared() {
        // Converts seconds to milliseconds: playProgress 90 seeks to 90000, and the default 0
        // starts from the beginning.
        aliyunPresenter.seekTo(playProgress * 1000);
    }

    public void onCompletion() {
        // Order matters: finishPlayer for the item that just ended, then next.
        navigator.finishPlayer();
        navigator.next();
    }

    /**
     * 章节有课后练习时显示底部的做题入口
     */
    public void showKnowledgeButton(VideoPlayListKaoDian.KnowledgeItem item) {
        // The flag comes from the launching intent, not from the item: hasKHTest 0 or absent hides
        // the bar, and 1 shows it. The summary text is set in both cases.
        videoRlBottom.setVisibility(getIntent().getIntExtra("hasKHTest", 0) > 0 ? View.VISIBLE : View.GONE);
        videoTvBottom.setText(item.getSummary());
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.video_list || id == R.id.kaodian || id == R.id.teache_ly || id == R.id.user_note
                || id == R.id.video_problem || id == R.id.video_buy_tab) {
            // Panels use GONE and underlines use INVISIBLE, so hidden underlines keep their space
            // and the tab row does not shift.
            videoLists.setVisibility(id == R.id.video_list ? View.VISIBLE : View.GONE);
            videoListLine.setVisibility(id == R.id.video_list ? View.VISIBLE : View.INVISIBLE);
            detailsVideoLy.setVisibility(id == R.id.kaodian ? View.VISIBLE : View.GONE);
            kaodianLine.setVisibility(id == R.id.kaodian ? View.VISIBLE : View.INVISIBLE);
            teacher.setVisibility(id == R.id.teache_ly ? View.VISIBLE : View.GONE);
            teacherLine.setVisibility(id == R.id.teache_ly ? View.VISIBLE : View.INVISIBLE);
            note.setVisibility(id == R.id.user_note ? View.VISIBLE : View.GONE);
            userNoteLine.setVisibility(id == R.id.user_note ? View.VISIBLE : View.INVISIBLE);
            videoCall.setVisibility(id == R.id.video_problem ? View.VISIBLE : View.GONE);
            videoProblemLine.setVisibility(id == R.id.video_problem ? View.VISIBLE : View.INVISIBLE);
            videoBuyLy.setVisibility(id == R.id.video_buy_tab ? View.VISIBLE : View.GONE);
            videoBuyLine.setVisibility(id == R.id.video_buy_tab ? View.VISIBLE : View.INVISIBLE);
        } else if (view instanceof TextView && view.getParent() == fankuiTv1.getParent() && view != fankuiSubmit) {
            // 纠错类型：选中的一项
            errorType = ((TextView) view).getText().toString();
            // Exactly one option stays selected: tapping fankuiTv3 selects it and clears the other
            // six. fankuiSubmit is excluded above because a Button is also a TextView and may
            // share that parent.
            for (TextView tv : new TextView[]{fankuiTv1, fankuiTv2, fankuiTv3, fankuiTv4, fankuiTv5, fankuiTv6, fankuiTv7}) {
                tv.setSelected(tv == view);
            }
        } else if (id == R.id.fankui_submit) {
            // errorType is null until an option is tapped, and the typed text is sent as it is,
            // even when empty.
            navigator.openVideoByRecord(errorType, fankuiEt.getText().toString(), videoFunction);
        } else if (id == R.id.buy_ly) {
            AppUtils.launchBuyPage(this, new Intent());
        } else if (id == R.id.call_ly) {
            // ACTION_DIAL only opens the dialer with the on-screen service number filled in; the
            // user still places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serverPhone.getText())));
        } else if (id == R.id.qq_ly) {
            // Passes a fixed string to ClickStatReporter.copyText and then confirms with a toast;
            // wx_ly below works the same way.
            ClickStatReporter.copyText(this, "4000123456");
            showToast("QQ号复制成功");
        } else if (id == R.id.wx_ly) {
            ClickStatReporter.copyText(this, "示例教育");
            showToast("复制成功");
        }
    }
}
