/*
 * Presents a playlist of course videos in an expandable list and controls which item plays, for
 * four course types keyed by the strings SprintOldExam, SpeakError, zdaljjk and jmdc.
 * openVideoWithSection fills group 0 of playList from JSON and marks the starting item. The
 * per-type selection handlers, which next() also calls, upload the old item's progress, apply the
 * VIP gate, request the new item's video info through requestData and move currentIndex. Each
 * request code picks a branch in doInBackground, which calls examApi, and a branch in onSuccess,
 * which passes the player details to the activity. examType and currentIndex are the shared state
 * every branch reads, so an open method must run before next(), getCurrentId(), playCurrentItem()
 * or launchMainService(). A second constructor serves a replay screen that only plays a URL
 * through playerView and leaves the list state unset.
 */
package app.main.core.mvp.callback;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import app.data.FpPermissionManager;
import app.data.UserSession;
import app.mvp.contract.VideoPlayerContract;
import app.presenter.VideoPresenter;
import app.dialog.DialogUtil;
import app.video.adapter.VideoPlayListAdapter;
import app.base.DataLoader;
import app.ui.callback2.BaseParamTaskPresenter;
import app.ui.callback2.StyleItemsTypeToken;
import app.ui.callback2.VideoErrorCallback;
import app.ui.callback2.VideoProgressObserver3;
import app.ui.callback2.VideoSprintListType;
import app.ui.callback2.VideoZdalCallback;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.fenvatec.ksbao.baselib.entity.SerializableMap;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.service.MainService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the navigator contract and the loader's video callbacks; the open and selection
 * methods are its overrides, and the adapter receives this instance so it can call back into them.
 */
public class VideoPlayerPresenter extends BaseParamTaskPresenter implements VideoPlayerContract.VideoPlayerNavigator, DataLoader.VideoFragment {
    /**
     * These final int fields have constant initializers, so they are constant expressions and the
     * switches below can use them as case labels. They form two families: request codes (20, 22,
     * 30, 32, 40, 90, 92), which are passed to requestData and matched in doInBackground and
     * onSuccess, and type codes (2, 3, 4, 7), which are sent as the "type" of a progress upload
     * and of the service intent.
     */
    public final int typeError = 2;                      // 进度上传类型 - SpeakError
    public final int requestZhenTi = 20;                 // 请求码: SprintOldExam 视频信息
    public final int requestRealExam = 22;               // 请求码: SprintOldExam 反馈
    public final int typeRealExam = 3;                   // 进度上传类型 - SprintOldExam
    public final int requestError = 30;                  // 请求码: SpeakError 视频信息
    public final int requestErrorFeedback = 32;          // 请求码: SpeakError 反馈
    public final int typeSprint = 4;                     // 进度上传类型 - jmdc
    public final int requestZdal = 40;                   // 请求码: zdaljjk 视频信息
    public final int requestUnused42 = 42;               // 未使用的请求码
    public final int typeCode5 = 5;                      // 未使用类型码5
    public final int typeCode6 = 6;                      // 未使用类型码6
    public final int typeZdal = 7;                       // 进度上传类型 - zdaljjk
    public final int typeCode8 = 8;                      // 未使用类型码8
    public final int typeCode9 = 9;                      // 未使用类型码9
    public final int requestSprint = 90;                 // 请求码: jmdc 视频信息
    public final int requestSprintFeedback = 92;         // 请求码: jmdc 反馈

    /**
     * Set only by the first constructor; the list, feedback and progress paths all dereference it,
     * so they need an instance built that way.
     */
    public VideoPlayerActivity activity;                 // 视频播放页面 Activity
    public VideoPlayListAdapter adapter;                 // 播放列表适配器
    /**
     * Set by openVideo and openVideoWithSection. next, getCurrentId, playCurrentItem and
     * launchMainService switch on it, and a switch on a null String throws NullPointerException.
     */
    public String examType;                              // 播放课程类型: SprintOldExam, SpeakError, zdaljjk, jmdc
    public String lastType;                              // 未使用
    public String lastVideoName;                         // 未使用
    public ExpandableListView listView;                  // 播放列表 ExpandableListView
    public VideoPresenter dataHelper;                    // 视频数据处理帮助类
    /**
     * Only the group at index 0 is read anywhere in this class; its child list that matches
     * examType holds the items. A selection sets state 1 on the chosen item and 0 on the one it
     * leaves.
     */
    public List<VideoPlayListBean> playList;             // 播放列表数据
    /**
     * Index into group 0's child list for the current examType. The selection handlers change it
     * last, because clearing the old item's state and uploading its progress both need the old
     * value.
     */
    public int currentIndex;                             // 当前播放项索引
    public CompositeDisposable disposables;              // RxJava 订阅管理容器
    public int unusedCounter;                            // 未使用
    /**
     * Course-level flags parsed from the vip field in openVideoWithSection. While a flag is 0, the
     * item's own flag decides whether a selection plays or shows the dialog; any other value plays
     * every item of that type.
     */
    public int realExamFree = 0;                         // SprintOldExam 的 vip 标记: 0=非 VIP
    public int errorFree = 0;                            // SpeakError 的 vip 标记: 0=非 VIP
    public int zdalFree = 0;                             // zdaljjk 的 vip 标记: 0=非 VIP
    public String currentTitle;                          // 当前标题
    public AliyunVodPlayerView playerView;               // 直播回放页的播放器
    /**
     * Stored by the replay constructor and attached to playerView in initPlayer.
     */
    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnCompletionListener completionListener;

    /**
     * List-screen constructor, which needs the activity's expandable list. playList starts empty,
     * so openVideoWithSection must add group 0 before anything calls playList.get(0).
     */
    public VideoPlayerPresenter(VideoPlayerActivity activity) {
        super(activity);
        currentTitle = "";                               // 初始化标题为空
        this.activity = activity;
        this.listView = activity.getExpandList();        // 获取 ExpandableListView
        listView.setGroupIndicator(null);                // 不显示分组箭头
        dataHelper = new VideoPresenter(activity);       // 创建视频数据处理帮助类
        playList = new ArrayList<>();                    // 创建播放列表数据
        disposables = new CompositeDisposable();         // 创建 RxJava 订阅管理容器
    }

    /**
     * 直播回放页：只按地址播放 playerView，不用播放列表
     */
    public VideoPlayerPresenter(Activity activity, AliyunVodPlayerView playerView, IPlayer.OnPreparedListener preparedListener, IPlayer.OnCompletionListener completionListener) {
        // Leaves activity, listView, dataHelper and playList null. next() and getCurrentId()
        // return early on the null playList, while the other list methods would dereference it.
        super(activity);
        this.playerView = playerView;
        this.preparedListener = preparedListener;
        this.completionListener = completionListener;
    }

    /**
     * Call this before play so the listeners and auto-play are in place when a source arrives;
     * with auto-play on, the player starts by itself once the source is prepared.
     */
    public void initPlayer() {
        playerView.setOnPreparedListener(preparedListener);
        playerView.setOnCompletionListener(completionListener);
        playerView.setAutoPlay(true);
    }

    /**
     * Wraps the address in a UrlSource and gives it to playerView; it relies on initPlayer having
     * already set the listeners.
     */
    public void play(String url) {
        UrlSource source = new UrlSource();
        source.setUri(url);
        playerView.setLocalSource(source);
    }

    @Override
    public void finishPlayer() {

    }

    /**
     * 打开视频播放 - 根据类型和单个视频项 JSON
     *
     * @param type 课程类型: SprintOldExam, SpeakError, zdaljjk, jmdc
     * @param json 视频项 JSON 数据
     */
    @Override
    public void openVideo(String type, String json) {
        // examType is stored before the switch, so it changes even for a type with no case, and
        // that type then sends no request.
        this.examType = type;
        Map<String, Object> params = new HashMap<>();
        switch (type) {
            case "SprintOldExam":
                // Gson maps the one-item JSON onto this type's bean. The IDs go into params as
                // strings because doInBackground casts them back to String and parses them with
                // Integer.valueOf; a boxed Integer here would fail that cast.
                VideoRealexamListBean.Dataean.StyleItemsBean realItem = dataHelper.gson.fromJson(json,
                        VideoRealexamListBean.Dataean.StyleItemsBean.class);
                params.put("AllTestID", "" + realItem.getAllTestID());
                params.put("ChildTableID", "" + realItem.getChildTableID());
                params.put("videoName", realItem.getVideoName());
                requestData(requestZhenTi, params);
                break;
            case "SpeakError":
                VideoErrorListBean.Dataean.TestBean.StyleItemsBean errorItem = dataHelper.gson.fromJson(json,
                        VideoErrorListBean.Dataean.TestBean.StyleItemsBean.class);
                params.put("AllTestID", "" + errorItem.getAllTestID());
                params.put("ChildTableID", "" + errorItem.getChildTableID());
                params.put("videoName", errorItem.getVideoName());
                requestData(requestError, params);
                break;
            case "zdaljjk":
                VideoZDALListBean.DataItem zdalItem = dataHelper.gson.fromJson(json, VideoZDALListBean.DataItem.class);
                params.put("id", "" + zdalItem.getId());
                params.put("videoName", zdalItem.getVideoName());
                requestData(requestZdal, params);
                break;
            case "jmdc":
                // jmdc asks by video name alone; for requestSprint, doInBackground reads only
                // videoName.
                params.put("videoName",
                        dataHelper.gson.fromJson(json, VideoSprintListBean.DataBean.ResultItemBean.class).getVideoName());
                requestData(requestSprint, params);
                break;
        }
    }

    /**
     * 提交视频反馈
     *
     * @param errorType   错误类型
     * @param feedback    反馈内容
     * @param type        课程类型: SprintOldExam, SpeakError, jmdc
     */
    @Override
    public void openVideoByRecord(String errorType, String feedback, String type) {
        // index goes in as a boxed Integer, which doInBackground casts back. A type without a case
        // here, such as zdaljjk, sends no feedback request at all.
        Map<String, Object> params = new HashMap<>();
        params.put("errortype", errorType);             // 错误类型
        params.put("fbcontent", feedback);               // 反馈内容
        params.put("index", currentIndex);               // 当前播放项索引
        switch (type) {
            case "jmdc":
                requestData(requestSprintFeedback, params);
                break;
            case "SpeakError":
                requestData(requestErrorFeedback, params);
                break;
            case "SprintOldExam":
                requestData(requestRealExam, params);
                break;
        }
    }

    /**
     * 初始化播放列表并标记当前播放项
     *
     * @param videoName 播放列表分组名称
     * @param json      JSON 数据
     * @param type      课程类型: SprintOldExam, SpeakError, zdaljjk, jmdc
     */
    @Override
    public void openVideoWithSection(String videoName, String json, String type) {
        this.examType = type;
        // Gson turns the JSON object into a Map whose numbers are Doubles, so position_video is
        // cast to double and truncated; 3.0 gives currentIndex 3. The item value is itself a JSON
        // string of the child list, and each branch parses it with its own type token.
        Map<String, Object> info = dataHelper.gson.fromJson(json, Map.class);
        // 获取当前播放视频索引
        currentIndex = Double.valueOf((double) (info.get("position_video"))).intValue();
        String str = (String) info.get("item");         // 视频数据 JSON
        VideoPlayListBean bean = new VideoPlayListBean(videoName);
        bean.setParentID(1);                             // 父级 ID
        bean.setName(videoName);                         // 分组名称
        // vip arrives as a string, and Integer.parseInt throws NumberFormatException if it is
        // missing or not numeric. The jmdc branch never parses it.
        String free = (String) info.get("vip");          // VIP 标记
        int count = 0;                                    // 适配器列表类型
        switch (type) {
            case "jmdc":
                count = 4;
                // The type token fixes the element type of the child list. The item at
                // currentIndex is then marked as playing and its name becomes the title, so
                // position_video must be below the list length or get throws
                // IndexOutOfBoundsException.
                bean.setChildCCBItems(dataHelper.gson.fromJson(str, new VideoSprintListType(this).getType()));
                playList.add(bean);
                playList.get(0).getChildCCBItems().get(currentIndex).setState(1); // 设置播放状态
                String tmtitle = playList.get(0).getChildCCBItems().get(currentIndex).getVideoName();
                activity.setContentTitle(tmtitle);                                // 设置标题
                break;
            case "SprintOldExam":
                count = 1;
                realExamFree = Integer.parseInt(free);
                bean.setChildRealItems(dataHelper.gson.fromJson(str, new StyleItemsTypeToken(this).getType()));
                playList.add(bean);
                playList.get(0).getChildRealItems().get(currentIndex).setState(1);
                activity.setContentTitle(playList.get(0).getChildRealItems().get(currentIndex).getVideoName());
                break;
            case "SpeakError":
                count = 2;
                errorFree = Integer.parseInt(free);
                bean.setChildErrorItems(dataHelper.gson.fromJson(str, new VideoErrorCallback(this).getType()));
                playList.add(bean);
                playList.get(0).getChildErrorItems().get(currentIndex).setState(1);
                activity.setContentTitle(playList.get(0).getChildErrorItems().get(currentIndex).getVideoName());
                break;
            case "zdaljjk":
                count = 3;
                zdalFree = Integer.parseInt(free);
                bean.setChildZDALItems(dataHelper.gson.fromJson(str, new VideoZdalCallback(this).getType()));
                playList.add(bean);
                playList.get(0).getChildZDALItems().get(currentIndex).setState(1);
                activity.setContentTitle(playList.get(0).getChildZDALItems().get(currentIndex).getVideoName());
                break;
        }
        // count carries the branch's list code (1 SprintOldExam, 2 SpeakError, 3 zdaljjk, 4 jmdc,
        // and 0 if no case matched), and the three VIP flags go with it. Group 0 is expanded so
        // its items show without a tap.
        adapter = new VideoPlayListAdapter(this, activity, playList, 0, count, 0, realExamFree, errorFree, zdalFree);
        listView.setAdapter(adapter);
        listView.expandGroup(0);                         // 展开第一组
    }

    /**
     * 下一集视频
     */
    @Override
    public void next() {
        // playList is null only with the replay constructor. The first switch turns examType into
        // a type code for the second switch to branch on; an unmatched type leaves 0, and nothing
        // happens.
        if (playList == null) return;
        VideoPlayListBean list = playList.get(0);
        int type_customer = 0;
        switch (examType) {
            case "SprintOldExam":
                type_customer = typeRealExam;
                break;
            case "SpeakError":
                type_customer = typeError;
                break;
            case "zdaljjk":
                type_customer = typeZdal;
                break;
            case "jmdc":
                type_customer = typeSprint;
                break;
        }

        switch (type_customer) {
            case typeRealExam:
                // SprintOldExam
                if (playList.get(0).getChildRealItems() != null && currentIndex < playList.get(0).getChildRealItems().size() - 1) {
                    VideoRealexamListBean.Dataean.StyleItemsBean rEant = list.getChildRealItems().get(currentIndex + 1);
                    onRealExamItemSelected(rEant.getAllTestID(), rEant.getChildTableID(), rEant.getVideoName(), currentIndex + 1, rEant.getIsFree());
                }
                break;
            case typeError:
                // SpeakError
                if (playList.get(0).getChildErrorItems() != null && currentIndex < playList.get(0).getChildErrorItems().size() - 1) {
                    VideoErrorListBean.Dataean.TestBean.StyleItemsBean error = list.getChildErrorItems().get(currentIndex + 1);
                    onErrorItemSelected(error.getAllTestID(), error.getChildTableID(), error.getVideoName(), currentIndex + 1, error.getCanYouTry());
                }
                break;
            case typeZdal:
                // zdaljjk
                if (playList.get(0).getChildZDALItems() != null && currentIndex < playList.get(0).getChildZDALItems().size() - 1) {
                    VideoZDALListBean.DataItem dataItem = list.getChildZDALItems().get(currentIndex + 1);
                    onZdalItemSelected(dataItem.getVideoName(), dataItem.getId(), currentIndex + 1, dataItem.getVideoType());
                }
                break;
            case typeSprint:
                // jmdc
                if (playList.get(0).getChildCCBItems() != null && currentIndex < playList.get(0).getChildCCBItems().size() - 1) {
                    VideoSprintListBean.DataBean.ResultItemBean sprint = list.getChildCCBItems().get(currentIndex + 1);
                    onSprintItemSelected(sprint.getVideoName(), currentIndex + 1);
                }
                break;
        }

    }

    /**
     * 获取当前播放项 ID
     *
     * @return 当前播放项 ID
     */
    public int getCurrentId() {
        // Uses the same examType mapping as next() and returns the id of the item at currentIndex,
        // the same id that onSuccess passes to showVideoInfo.
        if (playList == null) return 0;
        VideoPlayListBean list = playList.get(0);
        int type_customer = 0;
        switch (examType) {
            case "SprintOldExam":
                type_customer = typeRealExam;
                break;
            case "SpeakError":
                type_customer = typeError;
                break;
            case "zdaljjk":
                type_customer = typeZdal;
                break;
            case "jmdc":
                type_customer = typeSprint;
                break;
        }
        switch (type_customer) {
            case typeRealExam:
                // A null child list or an unknown type returns 0.
                if (playList.get(0).getChildRealItems() != null) {
                    return list.getChildRealItems().get(currentIndex).getId();
                }
                break;
            case typeError:
                if (playList.get(0).getChildErrorItems() != null) {
                    return list.getChildErrorItems().get(currentIndex).getId();
                }
                break;
            case typeZdal:
                if (playList.get(0).getChildZDALItems() != null) {
                    return list.getChildZDALItems().get(currentIndex).getId();
                }
                break;
            case typeSprint:
                if (playList.get(0).getChildCCBItems() != null) {
                    return list.getChildCCBItems().get(currentIndex).getId();
                }
                break;
        }
        return 0;
    }

    /**
     * 数据加载成功回调
     */
    @Override
    public void onSuccess(int type, Object res, Map<String, Object> params) throws Exception {
        // A null result returns without touching the UI. Each video-info branch gives dataHelper
        // the raw response, reads back a parsed bean, and passes the video id, play auth, cover
        // URL and current item id to the activity. That item id is read from currentIndex when the
        // response is handled, not when the request was made.
        if (res == null) return;
        switch (type) {
            case requestSprint:
                // jmdc 视频信息
                dataHelper.setCourseName((String) res);
                VideoPlayerBean.AliVideoBean aliVideoBean = dataHelper.getAliVideo();
                // A null bean skips showVideoInfo, so the player keeps whatever it had.
                if (aliVideoBean != null) {
                    activity.showVideoInfo(aliVideoBean.getVideoMeta().getVideoId(), aliVideoBean.getPlayAuth(),
                            aliVideoBean.getVideoMeta().getCoverURL(), "" + playList.get(0).getChildCCBItems().get(currentIndex).getId());
                }
                break;
            case requestZdal:
                // zdaljjk 视频信息
                activity.videoRlBottom.setVisibility(View.VISIBLE);
                activity.videoTvBottom.setText("案例专项题练习合集");
                dataHelper.setVideoId((String) res);
                VideoPlayerBean zdalVideo = dataHelper.getUrl();
                if (zdalVideo != null) {
                    activity.showVideoInfo(zdalVideo.getData().getVideoMeta().getVideoId(), zdalVideo.getData().getPlayAuth(),
                            zdalVideo.getData().getVideoMeta().getCoverURL(), "" + playList.get(0).getChildZDALItems().get(currentIndex).getId());
                }
                break;
            case requestErrorFeedback:
                // SpeakError 反馈
                Log.e("TAJKGSLKFGSFSFS", res.toString());
                // The toast appears only when isPlayable accepts the response; otherwise nothing
                // is shown.
                if (dataHelper.isPlayable((String) res)) {
                    activity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
                }
                break;
            case requestError:
                // SpeakError 视频信息
                if (UserSession.getInstance().getSubjectType() == 1 || UserSession.getInstance().getSubjectType() == 2) {
                    activity.videoRlBottom.setVisibility(View.VISIBLE);
                    activity.videoTvBottom.setText("点击查看更多专项试题");
                } else if (UserSession.getInstance().getSubjectType() == 3 || UserSession.getInstance().getSubjectType() == 4) {
                    activity.videoRlBottom.setVisibility(View.VISIBLE);
                    activity.videoTvBottom.setText("精选易错题练习合集");
                } else {
                    activity.videoRlBottom.setVisibility(View.GONE);
                }
                dataHelper.setVideoId((String) res);
                VideoPlayerBean errorVideo = dataHelper.getUrl();
                if (errorVideo != null) {
                    activity.showVideoInfo(errorVideo.getData().getVideoMeta().getVideoId(), errorVideo.getData().getPlayAuth(),
                            errorVideo.getData().getVideoMeta().getCoverURL(), "" + playList.get(0).getChildErrorItems().get(currentIndex).getId());
                }
                break;
            case requestRealExam:
                // SprintOldExam 反馈
                Log.e("TAJKGSLKFGSFSFS", res.toString());
                if (dataHelper.isPlayable((String) res)) {
                    activity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
                }
                break;
            // This branch matches SpeakError's video-info branch except that it leaves the bottom
            // bar as it is.
            case requestZhenTi:
                // SprintOldExam 视频信息
                dataHelper.setVideoId((String) res);
                VideoPlayerBean realVideo = dataHelper.getUrl();
                if (realVideo != null) {
                    activity.showVideoInfo(realVideo.getData().getVideoMeta().getVideoId(), realVideo.getData().getPlayAuth(),
                            realVideo.getData().getVideoMeta().getCoverURL(), "" + playList.get(0).getChildRealItems().get(currentIndex).getId());
                }
                break;
            case requestSprintFeedback:
                // jmdc 反馈
                if (dataHelper.isPlayable((String) res)) {
                    activity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
                }
                break;
        }
    }

    /**
     * 数据加载失败回调
     */
    @Override
    public void onFailure(int type, int state, Object msg) {

    }

    /**
     * 执行异步后台任务
     */
    @Override
    public Object doInBackground(final int type, final Map<String, Object> params) throws Exception {
        // Runs off the caller of requestData. The feedback branches read playList at the index
        // recorded when the request was made.
        switch (type) {
            // Each branch rebuilds typed arguments from params and returns examApi's result, which
            // onSuccess then receives as res. jmdc info needs only the session guid, the app id
            // and the video name.
            case requestSprint:
                // jmdc 视频信息
                String name = (String) params.get("videoName");
                return examApi.getCCBPlayVideoInfo(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID(), name);
            case requestZdal:
                // zdaljjk 视频信息
                String videoName = (String) params.get("videoName");
                // id was stored as a string by openVideo or onZdalItemSelected; Integer.valueOf
                // throws NumberFormatException if it is not numeric.
                int id = Integer.valueOf((String) params.get("id"));
                return examApi.getZDALPlayVideoInfo(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID(), id, 1, UserSession.getInstance().getUserID(), videoName);
            case requestErrorFeedback:
                // SpeakError 反馈
                VideoErrorListBean.Dataean.TestBean.StyleItemsBean error = playList.get(0).getChildErrorItems().get((Integer) params.get("index"));
                String errortype = (String) params.get("errortype");
                String fbcontent = (String) params.get("fbcontent");
                return examApi.setUseranKuiLW(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID() + "", 1, errortype, fbcontent, 2, error.getVideoName(), playList.get(0).getName(), "");
            case requestError:
                // SpeakError 视频信息
                int allTestID = Integer.valueOf((String) params.get("AllTestID"));
                int childTableID = Integer.valueOf((String) params.get("ChildTableID"));
                String videoName2 = (String) params.get("videoName");
                return examApi.getErrorPlayVideoInfo(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID(), allTestID, childTableID, videoName2);
            case requestRealExam:
                // SprintOldExam 反馈
                VideoRealexamListBean.Dataean.StyleItemsBean realItem = playList.get(0).getChildRealItems().get((Integer) params.get("index"));
                String errortype2 = (String) params.get("errortype");
                String fbcontent2 = (String) params.get("fbcontent");
                return examApi.setUseranKuiLW(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID() + "", 1, errortype2, fbcontent2, 3, realItem.getVideoName(), playList.get(0).getName(), "");
            case requestZhenTi:
                // SprintOldExam 视频信息
                int allTestID2 = Integer.valueOf((String) params.get("AllTestID"));
                int childTableID2 = Integer.valueOf((String) params.get("ChildTableID"));
                String videoName3 = (String) params.get("videoName");
                return examApi.getZhenTiPlayVideoInfo(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID(), allTestID2, childTableID2, videoName3);
            case requestSprintFeedback:
                // jmdc 反馈
                VideoSprintListBean.DataBean.ResultItemBean item = playList.get(0).getChildCCBItems().get((Integer) params.get("index"));
                String errortype3 = (String) params.get("errortype");
                String fbcontent3 = (String) params.get("fbcontent");
                return  examApi.setUseranKuiLW(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID() + "", 1, errortype3, fbcontent3, 4, item.getVideoName(), playList.get(0).getName(), "");
            default:
                // Codes this class does not handle go to the base class.
                return super.doInBackground(type, params);
        }

    }

    /**
     * 播放项目选择回调 - SprintOldExam 项目被选中
     *
     * @param allTestID    试题 ID
     * @param childTableID 子测试表 ID
     * @param videoName    视频名称
     * @param position     位置索引
     * @param isFree       是否免费: 0=不免费, 其他=免费
     */
    @Override
    public void onRealExamItemSelected(int allTestID, int childTableID, String videoName, int position, int isFree) {
        // 上传当前播放进度
        requestVideoInfo(3, playList.get(0).getChildRealItems().get(currentIndex).getVideoName(), playList.get(0).getChildRealItems().get(currentIndex).getId(), false);
        // The old item's progress has already been uploaded above with finishAfter false. With
        // realExamFree 0, an item whose isFree is 0 only opens the dialog and keeps currentIndex;
        // any other isFree, or a nonzero course flag, plays the item.
        if (realExamFree == 0) {
            if (isFree == 0) {
                showExamDialog("SprintOldExam");
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("AllTestID", "" + allTestID);
                params.put("ChildTableID", "" + childTableID);
                params.put("videoName", videoName);
                requestData(requestZhenTi, params);
                // The old item is cleared before the new one is marked, so reselecting the
                // playing item leaves it with state 1.
                playList.get(0).getChildRealItems().get(currentIndex).setState(0);
                playList.get(0).getChildRealItems().get(position).setState(1);
                String title = playList.get(0).getChildRealItems().get(position).getVideoName();
                activity.setContentTitle(title);
                // The resume point is the item's saved progress unless its percent is above 99.
                // For example, progress 120 with percent 100 starts at 0, while percent 99 resumes
                // at 120.
                int progressReal = playList.get(0).getChildRealItems().get(position).getProgress();
                int percentReal = playList.get(0).getChildRealItems().get(position).getPercent();
                if (percentReal > 99) {
                    progressReal = 0;
                }
                activity.setPlayProgress(progressReal);
                // currentIndex moves only now because the state clear above needed the old index;
                // notifyDataSetChanged then redraws the playing marks.
                currentIndex = position;
                adapter.notifyDataSetChanged();
            }
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("AllTestID", "" + allTestID);
            params.put("ChildTableID", "" + childTableID);
            params.put("videoName", videoName);
            requestData(requestZhenTi, params);
            // Same steps as the free-item branch, without the per-item check.
            playList.get(0).getChildRealItems().get(currentIndex).setState(0);
            playList.get(0).getChildRealItems().get(position).setState(1);
            String title = playList.get(0).getChildRealItems().get(position).getVideoName();
            activity.setContentTitle(title);
            int progressReal = playList.get(0).getChildRealItems().get(position).getProgress();
            int percentReal = playList.get(0).getChildRealItems().get(position).getPercent();
            if (percentReal > 99) {
                progressReal = 0;
            }
            activity.setPlayProgress(progressReal);
            currentIndex = position;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 播放项目选择回调 - SpeakError 项目被选中
     *
     * @param allTestID    试题 ID
     * @param childTableID 子测试表 ID
     * @param videoName    视频名称
     * @param position     位置索引
     * @param isFree       是否可试看: 0=不可, 其他=可
     */
    @Override
    public void onErrorItemSelected(int allTestID, int childTableID, String videoName, int position, int isFree) {
        // 上传当前播放进度
        requestVideoInfo(2, playList.get(0).getChildErrorItems().get(currentIndex).getVideoName(), playList.get(0).getChildErrorItems().get(currentIndex).getId(), false);
        // Same gate as SprintOldExam, using errorFree and the item's try flag; the old item's
        // progress was uploaded above as type 2.
        if (errorFree == 0) {
            if (isFree == 0) {
                showExamDialog("SpeakError");
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("AllTestID", "" + allTestID);
                params.put("ChildTableID", "" + childTableID);
                params.put("videoName", videoName);
                requestData(requestError, params);
                playList.get(0).getChildErrorItems().get(currentIndex).setState(0);
                playList.get(0).getChildErrorItems().get(position).setState(1);
                String title = playList.get(0).getChildErrorItems().get(position).getVideoName();
                activity.setContentTitle(title);
                int progressPosition = playList.get(0).getChildErrorItems().get(position).getProgress();
                int percent = playList.get(0).getChildErrorItems().get(position).getPercent();
                if (percent > 99) {
                    progressPosition = 0;
                }
                activity.setPlayProgress(progressPosition);
                currentIndex = position;
                adapter.notifyDataSetChanged();
            }
        } else {
            // Same steps as the branch above, except that the title is set after the resume point.
            Map<String, Object> params = new HashMap<>();
            params.put("AllTestID", "" + allTestID);
            params.put("ChildTableID", "" + childTableID);
            params.put("videoName", videoName);
            requestData(requestError, params);
            playList.get(0).getChildErrorItems().get(currentIndex).setState(0);
            playList.get(0).getChildErrorItems().get(position).setState(1);
            String title = playList.get(0).getChildErrorItems().get(position).getVideoName();
            int progressPosition = playList.get(0).getChildErrorItems().get(position).getProgress();
            int percent = playList.get(0).getChildErrorItems().get(position).getPercent();
            if (percent > 99) {
                progressPosition = 0;
            }
            activity.setPlayProgress(progressPosition);
            activity.setContentTitle(title);
            currentIndex = position;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 播放项目选择回调 - jmdc 项目被选中
     *
     * @param videoName 视频名称
     * @param position  位置索引
     */
    @Override
    public void onSprintItemSelected(String videoName, int position) {
        // 上传当前播放进度
        requestVideoInfo(4, playList.get(0).getChildCCBItems().get(currentIndex).getVideoName(), playList.get(0).getChildCCBItems().get(currentIndex).getId(), false);
        // jmdc has no VIP gate. Every selection resets the player and requests the item by name,
        // after the old item's progress was uploaded as type 4.
        activity.resetPlayer();
        Map<String, Object> params = new HashMap<>();
        params.put("videoName", videoName);
        requestData(requestSprint, params);
        // Same state, title and progress steps as the other handlers.
        playList.get(0).getChildCCBItems().get(currentIndex).setState(0);
        playList.get(0).getChildCCBItems().get(position).setState(1);
        String title = playList.get(0).getChildCCBItems().get(position).getVideoName();
        activity.setContentTitle(title);
        int progress = playList.get(0).getChildCCBItems().get(position).getProgress();
        int percent = playList.get(0).getChildCCBItems().get(position).getPercent();
        if (percent > 99) {
            progress = 0;
        }
        activity.setPlayProgress(progress);
        currentIndex = position;
        adapter.notifyDataSetChanged();
    }

    /**
     * 播放项目选择回调 - zdaljjk 项目被选中
     *
     * @param videoName 视频名称
     * @param id        ID
     * @param position  位置索引
     * @param isFree    视频类型: 0=需 VIP, 其他=可播放
     */
    @Override
    public void onZdalItemSelected(String videoName, int id, int position, int isFree) {
        // 上传当前播放进度
        requestVideoInfo(7, playList.get(0).getChildZDALItems().get(currentIndex).getVideoName(), playList.get(0).getChildZDALItems().get(currentIndex).getId(), false);
        // Same gate, with zdalFree as the course flag and the item's videoType as the per-item
        // flag; a playable item is requested by id and name.
        if (zdalFree == 0) {
            if (isFree == 0) {
                showExamDialog("zdaljjk");
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("id", "" + id);
                params.put("videoName", videoName);
                requestData(requestZdal, params);
                playList.get(0).getChildZDALItems().get(currentIndex).setState(0);
                playList.get(0).getChildZDALItems().get(position).setState(1);
                String title = playList.get(0).getChildZDALItems().get(position).getVideoName();
                activity.setContentTitle(title);
                int progress = playList.get(0).getChildZDALItems().get(position).getProgress();
                int percent = playList.get(0).getChildZDALItems().get(position).getPercent();
                if (percent > 99) {
                    progress = 0;
                }
                activity.setPlayProgress(progress);
                currentIndex = position;
                adapter.notifyDataSetChanged();
            }
        } else {
            // A nonzero zdalFree skips the per-item check.
            Map<String, Object> params = new HashMap<>();
            params.put("id", "" + id);
            params.put("videoName", videoName);
            requestData(requestZdal, params);
            playList.get(0).getChildZDALItems().get(currentIndex).setState(0);
            playList.get(0).getChildZDALItems().get(position).setState(1);
            String title = playList.get(0).getChildZDALItems().get(position).getVideoName();
            activity.setContentTitle(title);
            int progress = playList.get(0).getChildZDALItems().get(position).getProgress();
            int percent = playList.get(0).getChildZDALItems().get(position).getPercent();
            if (percent > 99) {
                progress = 0;
            }
            activity.setPlayProgress(progress);
            currentIndex = position;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取当前播放项标题
     *
     * @return 当前播放项标题
     */
    public String getCurrentTitle() {
        // Returns the field as it stands. In this class only the first constructor assigns it (an
        // empty string), and the replay constructor leaves it null.
        return currentTitle;
    }

    /**
     * 上传当前播放项的进度
     */
    public void playCurrentItem() {
        // Uploads the current item's progress with finishAfter true, whereas the selection
        // handlers pass false; what the flag does is up to VideoProgressObserver3. An unmatched
        // examType uploads nothing.
        int type_customer = 0;
        switch (examType) {
            case "SprintOldExam":
                type_customer = typeRealExam;
                break;
            case "SpeakError":
                type_customer = typeError;
                break;
            case "zdaljjk":
                type_customer = typeZdal;
                break;
            case "jmdc":
                type_customer = typeSprint;
                break;
        }
        switch (type_customer) {
            case typeRealExam: // SprintOldExam
                requestVideoInfo(3, playList.get(0).getChildRealItems().get(currentIndex).getVideoName(), playList.get(0).getChildRealItems().get(currentIndex).getId(), true);
                break;
            case typeError:  // SpeakError
                requestVideoInfo(2, playList.get(0).getChildErrorItems().get(currentIndex).getVideoName(), playList.get(0).getChildErrorItems().get(currentIndex).getId(), true);
                break;
            case typeZdal: // zdaljjk
                requestVideoInfo(7, playList.get(0).getChildZDALItems().get(currentIndex).getVideoName(), playList.get(0).getChildZDALItems().get(currentIndex).getId(), true);
                break;
            case typeSprint: // jmdc
                requestVideoInfo(4, playList.get(0).getChildCCBItems().get(currentIndex).getVideoName(), playList.get(0).getChildCCBItems().get(currentIndex).getId(), true);
                break;
        }
    }

    /**
     * 根据当前播放类型启动主服务
     */
    public void launchMainService() {
        // typeId uses the same codes as the progress upload. An unmatched examType still starts
        // the service, with an empty type and videoID.
        String typeId = "";                              // 类型 ID
        String videoId = "";
        switch (examType) {
            case "SprintOldExam":
                typeId = "3";
                videoId = "" + playList.get(0).getChildRealItems().get(currentIndex).getId();
                break;
            case "SpeakError":
                typeId = "2";
                videoId = "" + playList.get(0).getChildErrorItems().get(currentIndex).getId();
                break;
            case "zdaljjk":
                typeId = "7";
                videoId = "" + playList.get(0).getChildZDALItems().get(currentIndex).getId();
                break;
            case "jmdc":
                typeId = "4";
                videoId = "" + playList.get(0).getChildCCBItems().get(currentIndex).getId();
                break;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("type", typeId);
        params.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        params.put("videoID", videoId);
        params.put("guid", UserSession.getInstance().getGuid());

        // The string map is wrapped in SerializableMap, and MainService receives it through the
        // extra named map, next to the tag extra whose key comes from resources.
        SerializableMap sMap = new SerializableMap();
        sMap.setMap(params);
        Intent i = new Intent(activity, MainService.class);
        i.putExtra(activity.getResources().getString(R.string.intent_tag_tag), 2);
        i.putExtra("map", sMap);
        activity.startService(i);

    }

    /**
     * 显示提示对话框
     */
    public void showExamDialog(String type) {
        // Shown when a course with VIP flag 0 meets an item whose own flag is 0; the label is
        // built from the course type and the app version name.
        String labelText = FpPermissionManager.getInstance().buildVerNameText(type);
        String verName = FpPermissionManager.getInstance().getAppVersionName();
        DialogUtil.getInstance().showBcDutyDialog(activity, verName, labelText);
    }

    /**
     * 上传播放进度
     *
     * @param type          类型标识: 2=SpeakError, 3=SprintOldExam, 4=jmdc, 7=zdaljjk
     * @param videoName    视频名称
     * @param videoID      视频 ID
     * @param finishAfter  传给结果观察者的标记
     */
    private void requestVideoInfo(int type, String videoName, int videoID, boolean finishAfter) {
        // Sends the given item's progress: progress is whatever activity.initNetworkMonitor()
        // returns, and totalProgress comes from getDetailCount. type goes in as a boxed Integer
        // while the ids are strings. The returned observable is subscribed at once with a
        // VideoProgressObserver3 that holds this presenter, finishAfter and type.
        int appID = UserSession.getInstance().getAppID();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("guid", UserSession.getInstance().getGuid());
        params.put("videoID", String.valueOf(videoID));
        params.put("appID", String.valueOf(appID));
        params.put("videoName", videoName);
        params.put("progress", activity.initNetworkMonitor());
        params.put("totalProgress", activity.getDetailCount());
        params.put("type", type);
        dataHelper.uploadProgress(params).subscribe(new VideoProgressObserver3(this, finishAfter, type));
    }

    /**
     * 获取播放列表
     */
    public static List getPlayList(VideoPlayerPresenter presenter) {
        // Returns the presenter's own list rather than a copy, so changes made through the result
        // show up in that presenter.
        return presenter.playList;
    }

    /**
     * 获取适配器
     */
    public static VideoPlayListAdapter getAdapter(VideoPlayerPresenter presenter) {
        // Returns the adapter created by openVideoWithSection, or null before that call.
        return presenter.adapter;
    }
}
