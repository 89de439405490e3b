/*
 * Drives the video player screen for four kinds of course video, chosen by a type string. For the
 * chosen item it builds a one-group playlist, fetches play data, reports watch progress and sends
 * problem feedback. Play requests for three kinds go through startTask: the network step runs in
 * doInBackground and its result lands in onSuccess. The fourth kind, YMLJPVideo, calls the API
 * directly with RxJava and keeps those subscriptions in disposables. State is shared through
 * playLists, whose group 0 holds the child list for the current kind, and currentPosition, the
 * index of the playing item in it. openVideo or openVideoWithSection must run first because they
 * set videoType, and most methods then index playLists.get(0) with currentPosition.
 */
package app.ui.callback2;

import android.content.Intent;
import android.widget.ExpandableListView;

import app.base.DataLoader;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.dialog.DialogUtil;
import app.mvp.contract.VideoPlayerContract;
import app.presenter.VideoPresenter;
import app.video.adapter.VideoExpandableAdapter2;

import com.fenvatec.ksbao.baselib.entity.SerializableMap;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.service.MainService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves both as the task presenter, through startTask, doInBackground and onSuccess from its
 * base, and as the navigator the activity calls for item clicks, next, feedback and opening
 * videos.
 */
public class VideoPlaybackPresenter extends BaseParamTaskPresenter implements VideoPlayerContract.VideoPlayerNavigator, DataLoader.VideoPlayCallback {
    /**
     * The screen being driven; it supplies the list view, titles, player reset, seek position,
     * toasts and the context for starting the service.
     */
    public VideoPlayerActivity playerActivity;
    /**
     * Supplies the shared Gson instance for parsing, turns a play-info reply into a
     * VideoPlayerBean through setVideoId and getUrl, checks feedback replies and uploads progress.
     */
    public VideoPresenter videoModel;
    public ExpandableListView playlistView;
    public VideoExpandableAdapter2 adapter;
    /**
     * Which child list of group 0 holds items depends on videoType: LW items for PaperVideo, GP
     * for gpkdcck, MS for msqtfdk and YMLJP for YMLJPVideo.
     */
    public List<VideoPlayListBean> playLists;
    /**
     * Indexes the child list of group 0 that matches videoType. Item switches first read it to
     * clear the old item's state and only afterwards overwrite it.
     */
    public int currentPosition; // 选择播放的位置下标
    /**
     * Parsed from the record's vip field for PaperVideo only. A value of 0 lets onLunWenItemClick
     * play just index 0, and any other value plays every item.
     */
    public int vipType;
    /**
     * One of PaperVideo, gpkdcck, msqtfdk or YMLJPVideo, set by openVideo or openVideoWithSection.
     * The String switches below throw NullPointerException if it is still null.
     */
    public String videoType;
    /**
     * Request codes passed to startTask and matched in doInBackground and onSuccess.
     */
    public final int lunWenVideoCode = 5; //点击往年真题的播放code
    public final int gaoPinVideoCode = 6; //点击高频考点的播放code
    public final int mingShiVideoCode = 7; //点击名师导学的播放code
    /**
     * Not a request code: it is sent as the feedback type for msqtfdk items in doInBackground.
     */
    public final int mingShiPlayCode = 8; //名师导学视频的类型code
    /**
     * Each feedback code is its play code times ten plus two, for example 5 gives 52 and 6 gives
     * 62.
     */
    public final int lunWenFeedbackCode = 52; //点击往年真题视频问题反馈回调code
    public final int gaoPinFeedbackCode = 62; //点击高频考点视频问题反馈回调code
    public final int mingShiFeedbackCode = 72; //点击视频名师导学视频问题反馈回调code
    public final int yMLJPFeedbackCode = 82; //YMLJP视频问题反馈code
    /**
     * Collects the subscriptions from fetchVideoInfo and loadYMLJPList so that onDestroy can
     * dispose them.
     */
    public CompositeDisposable disposables;

    /**
     * These static accessors give code that holds a presenter reference access to its fields;
     * getPlayLists and getPlayList return the same list.
     */
    public static VideoPlayerActivity getPlayerActivity(VideoPlaybackPresenter presenter) {
        return presenter.playerActivity;
    }

    public static List<VideoPlayListBean> getPlayLists(VideoPlaybackPresenter presenter) {
        return presenter.playLists;
    }

    public static List<VideoPlayListBean> getPlayList(VideoPlaybackPresenter presenter) {
        return presenter.playLists;
    }

    public static ExpandableListView getPlaylistView(VideoPlaybackPresenter presenter) {
        return presenter.playlistView;
    }

    public static VideoExpandableAdapter2 getAdapter(VideoPlaybackPresenter presenter) {
        return presenter.adapter;
    }

    /**
     * Assigns the adapter from outside this class; for YMLJPVideo, openVideoWithSection builds no
     * adapter itself.
     */
    public static void setAdapter(VideoPlaybackPresenter presenter, VideoExpandableAdapter2 adapter) {
        presenter.adapter = adapter;
    }

    public static int getPosition(VideoPlaybackPresenter presenter) {
        return presenter.currentPosition;
    }

    /**
     * Takes the activity's expandable list and hides its default group arrow with
     * setGroupIndicator(null). playLists starts empty and is filled later by openVideoWithSection.
     */
    public VideoPlaybackPresenter(VideoPlayerActivity activity) {
        super(activity);
        playerActivity = activity;
        playlistView = activity.getExpandList();
        playlistView.setGroupIndicator(null);
        videoModel = new VideoPresenter(activity);
        playLists = new ArrayList<>();
        disposables = new CompositeDisposable();
    }

    /**
     * Runs the network call for a request code started with startTask and returns the reply, which
     * onSuccess receives as result and treats as a String. Codes not matched here go to the base
     * class.
     */
    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws Exception {
        switch (requestCode) {
            case lunWenVideoCode:
                // The id travels as a String because callers put videoId + "" into params; for
                // example 42 becomes "42" and is parsed back to 42 here.
                int id = Integer.valueOf((String)params.get("id"));
                return staticNumsApi.getLunWenPlayVideoInfo(UserSession.getInstance().getGuid(),
                        UserSession.getInstance().getAppID(),id);
            case lunWenFeedbackCode:
                // Feedback targets the video that was current when it was sent, in the single group
                // at index 0. It needs openVideoWithSection to have filled playLists first, or get(0)
                // throws.
                VideoPlayListBean videoPlayListBean = playLists.get(0);
                // Needs the LW child list set, so this only works after openVideoWithSection has
                // loaded a PaperVideo record.
                VideoMissProblemMenuBean.VideoInfo videoInfo = videoPlayListBean.getChildLWItems().get((Integer) params.get("index"));
                String errortype = (String)params.get("errortype");
                String FeedbackContent = (String)params.get("fbcontent");
                // Passes lunWenVideoCode (5) as the feedback type, the same number reportProgress
                // uses for this kind.
                return staticNumsApi.setUseranKuiLW(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID()+"", 1,errortype,FeedbackContent,lunWenVideoCode,videoInfo.getName(),videoPlayListBean.getName(),"");
            case gaoPinVideoCode:
                int gpid = Integer.valueOf((String)params.get("id"));
                String gpVideoName = (String)params.get("videoName");
                return staticNumsApi.getGaoPinPlayVideoInfo(UserSession.getInstance().getGuid(),
                        UserSession.getInstance().getAppID(),gpid,1,UserSession.getInstance().getUserID(),gpVideoName);
            case gaoPinFeedbackCode:
                VideoPlayListBean videoPlayListBean2 = playLists.get(0);
                VideoGaoPinMenus.Menus menus = videoPlayListBean2.getChildGPItems().get((Integer) params.get("index"));
                String errortype2 = (String)params.get("errortype");
                String FeedbackContent2 = (String)params.get("fbcontent");
                // Sends 9 as the feedback type for gpkdcck items, matching reportProgress's code
                // for this kind.
                return staticNumsApi.setUseranKuiLW(UserSession.getInstance().getGuid(),
                        UserSession.getInstance().getAppID()+"", 1,errortype2,FeedbackContent2,9,menus.getVideoName(),videoPlayListBean2.getName(),"");
            case mingShiVideoCode:
                String name = (String)params.get("videoName");
                int msid = Integer.valueOf((String)params.get("id"));
                return staticNumsApi.getMingShiPlayVideoInfo(UserSession.getInstance().getGuid(),
                        UserSession.getInstance().getAppID(),msid,1,UserSession.getInstance().getUserID(),name);
            case mingShiFeedbackCode:
                VideoPlayListBean videoPlayListBean3 = playLists.get(0);
                VideoMingShiListBean.MingShiDataBean mingShiData = videoPlayListBean3.getChildMSItems().get((Integer) params.get("index"));
                String errortype3 = (String)params.get("errortype");
                String FeedbackContent3 = (String)params.get("fbcontent");
                // mingShiPlayCode (8) is the feedback type here, again matching the progress code
                // for msqtfdk.
                return staticNumsApi.setUseranKuiLW(UserSession.getInstance().getGuid(),
                        UserSession.getInstance().getAppID()+"", 1,errortype3,FeedbackContent3,mingShiPlayCode,mingShiData.getVideoName(),videoPlayListBean3.getName(),"");
        }
        return super.doInBackground(requestCode, params);
    }


    /**
     * Uploads progress for the item at currentPosition with the completion flag set to true,
     * choosing the list and type code by videoType. An unknown videoType matches no case and
     * nothing is sent.
     */
    public void playCurrent() {
        // Maps the type string to 0 to 3 so the next switch can use int cases; -1 remains for an
        // unknown string and matches no case. The same mapping is repeated in the methods below.
        int videoType2 = -1;
        switch (videoType){
            case "PaperVideo":
                videoType2=0;
                break;
            case "gpkdcck":
                videoType2=1;
                break;
            case "msqtfdk":
                videoType2=2;
                break;
            case "YMLJPVideo":
                videoType2=3;
                break;
        }
        switch (videoType2){
            case 0:{
                // Each case reads group 0's list for the kind at currentPosition, so that list
                // must hold at least currentPosition + 1 items.
                reportProgress(5,playLists.get(0).getChildLWItems().get(currentPosition).getName(),playLists.get(0).getChildLWItems().get(currentPosition).getId(),true);
                break;
            }
            case 1:{
                reportProgress(9,playLists.get(0).getChildGPItems().get(currentPosition).getVideoName(),playLists.get(0).getChildGPItems().get(currentPosition).getId(),true);
                break;
            }
            case 2:{
                reportProgress(8,playLists.get(0).getChildMSItems().get(currentPosition).getVideoName(),playLists.get(0).getChildMSItems().get(currentPosition).getId(),true);
                break;
            }
            case 3:{
                reportProgress(10,playLists.get(0).getChildYMLJPItems().get(currentPosition).getVideoName(),playLists.get(0).getChildYMLJPItems().get(currentPosition).getId(),true);
                break;
            }
        }
    }

    /**
     * Starts MainService with a map describing the current video. Its type is the same progress
     * code as in reportProgress (5, 9, 8 or 10) written as a string, and videoID is the current
     * item's id as a string.
     */
    public void startDownloadService() {
        int videoType2 = -1;
        switch (videoType){
            case "PaperVideo":
                videoType2=0;
                break;
            case "gpkdcck":
                videoType2=1;
                break;
            case "msqtfdk":
                videoType2=2;
                break;
            case "YMLJPVideo":
                videoType2=3;
                break;
        }
        String id = "";
        String type = "";
        switch (videoType2){
            case 0:{
                // Appending the int id to the empty String builds the text form; for example id 17
                // gives "17".
                id += playLists.get(0).getChildLWItems().get(currentPosition).getId();
                type = "5";
                break;
            }
            case 1:{
                id += playLists.get(0).getChildGPItems().get(currentPosition).getId();
                type = "9";
                break;
            }
            case 2:{
                id += playLists.get(0).getChildMSItems().get(currentPosition).getId();
                type = "8";
                break;
            }
            case 3:{
                id += playLists.get(0).getChildYMLJPItems().get(currentPosition).getId();
                type = "10";
                break;
            }
        }
        // Every value in this map is a String, including appID, which is converted explicitly.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        map.put("videoID", id);
        map.put("guid", UserSession.getInstance().getGuid());
        // Wrapped in SerializableMap so the map can travel in the Intent as a Serializable extra.
        SerializableMap serializableMap = new SerializableMap();
        serializableMap.setMap(map);
        Intent intent = new Intent(playerActivity, MainService.class);
        intent.putExtra(playerActivity.getResources().getString(R.string.intent_tag_tag), 2);
        intent.putExtra("map", serializableMap);
        playerActivity.startService(intent);
    }

    /**
     * Moves to the item after currentPosition by calling the matching click handler, so the usual
     * progress report, state flip and fetch all happen. At the last item nothing happens: with 4
     * items and currentPosition 3, 3 < 3 is false. For PaperVideo, a user with vipType 0 gets the
     * dialog instead, because onLunWenItemClick plays only index 0 then.
     */
    @Override
    public void next() {
        if (playLists == null) return;
        VideoPlayListBean videoPlayListBean = playLists.get(0);
        int videoType2 = -1;
        switch (videoType){
            case "PaperVideo":
                videoType2=0;
                break;
            case "gpkdcck":
                videoType2=1;
                break;
            case "msqtfdk":
                videoType2=2;
                break;
            case "YMLJPVideo":
                videoType2=3;
                break;
        }
        switch (videoType2){
            case 0:{
                // A null child list means group 0 was not filled for this kind, so there is
                // nothing to advance to.
                if (playLists.get(0).getChildLWItems() == null){
                    return;
                }
                if (currentPosition < playLists.get(0).getChildLWItems().size() - 1){
                    VideoMissProblemMenuBean.VideoInfo selectVideoInfo = videoPlayListBean.getChildLWItems().get(currentPosition + 1);
                    onLunWenItemClick(selectVideoInfo.getId(),currentPosition + 1);
                }
                break;
            }
            case 1:{
                if (playLists.get(0).getChildGPItems() == null){
                    return;
                }
                if (currentPosition < playLists.get(0).getChildGPItems().size() - 1){
                    VideoGaoPinMenus.Menus menus = videoPlayListBean.getChildGPItems().get(currentPosition + 1);
                    onGaoPinItemClick(menus.getVideoName(),menus.getId(),currentPosition + 1);
                }
                break;
            }
            case 2:{
                if (playLists.get(0).getChildMSItems() == null){
                    return;
                }
                if (currentPosition < playLists.get(0).getChildMSItems().size() - 1){
                    VideoMingShiListBean.MingShiDataBean mingShiDataBean = videoPlayListBean.getChildMSItems().get(currentPosition + 1);
                    onMingShiItemSelect(mingShiDataBean.getVideoName(),mingShiDataBean.getId(),currentPosition + 1);
                }
                break;
            }
            case 3:{
                if (playLists.get(0).getChildYMLJPItems() == null){
                    return;
                }
                if (currentPosition < playLists.get(0).getChildYMLJPItems().size() - 1){
                    // YMLJPVideo items are MingShiDataBean as well, but they go through
                    // onMingShiItemClick, which works on the YMLJP list; msqtfdk items use
                    // onMingShiItemSelect instead.
                    VideoMingShiListBean.MingShiDataBean mingShiDataBean = videoPlayListBean.getChildYMLJPItems().get(currentPosition + 1);
                    onMingShiItemClick(mingShiDataBean.getVideoName(),mingShiDataBean.getId(),currentPosition + 1);
                }
                break;
            }
        }
    }

    /**
     * Returns the id of the item at currentPosition for the current kind. It returns 0 when
     * playLists or the matching child list is null, or when videoType is unknown. onSuccess sends
     * this id along with the play info.
     */
    public int getCurrentVideoId() {
        if (playLists == null) return 0;
        VideoPlayListBean videoPlayListBean = playLists.get(0);
        int videoType2 = -1;
        switch (videoType){
            case "PaperVideo":
                videoType2=0;
                break;
            case "gpkdcck":
                videoType2=1;
                break;
            case "msqtfdk":
                videoType2=2;
                break;
            case "YMLJPVideo":
                videoType2=3;
                break;
        }
        switch (videoType2){
            case 0:{
                if (playLists.get(0).getChildLWItems() != null){

                    return videoPlayListBean.getChildLWItems().get(currentPosition).getId();
                }
                break;
            }
            case 1:{
                if (playLists.get(0).getChildGPItems() != null){
                    return videoPlayListBean.getChildGPItems().get(currentPosition).getId();
                }
                break;
            }
            case 2:{
                if (playLists.get(0).getChildMSItems() != null){
                    return videoPlayListBean.getChildMSItems().get(currentPosition).getId();
                }
                break;
            }
            case 3:{
                if (playLists.get(0).getChildYMLJPItems() != null){
                    return videoPlayListBean.getChildYMLJPItems().get(currentPosition).getId();

                }
                break;
            }
        }
        return 0;
    }

    /**
     * Shows the dialog built from the PaperVideo permission text and the app version name.
     * onLunWenItemClick opens it when a user with vipType 0 picks any item but the first.
     */
    public void openPaperVideo() {
        String verName = FpPermissionManager.getInstance().buildVerNameText("PaperVideo");
        String verCode = FpPermissionManager.getInstance().getAppVersionName();
        DialogUtil.getInstance().showBcDutyDialog(playerActivity,verCode, verName);
    }

    /**
     * Sends problem feedback for the video at currentPosition, with type selecting the kind. The
     * first three kinds go through startTask with their feedback codes, and doInBackground reads
     * errortype, fbcontent and index from params. YMLJPVideo instead posts straight to
     * setVideoFanKui.
     */
    @Override
    public void openVideoByRecord(String errorType, String FeedbackContent,String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("errortype",errorType);
        params.put("fbcontent",FeedbackContent);
        // The index is captured now, so the background task names this item even if the user
        // switches videos before it runs.
        params.put("index", currentPosition);
        int videoType2 = -1;
        switch (type){
            case "PaperVideo":
                videoType2=0;
                break;
            case "gpkdcck":
                videoType2=1;
                break;
            case "msqtfdk":
                videoType2=2;
                break;
            case "YMLJPVideo":
                videoType2=3;
                break;
        }
        switch (videoType2){
            case 0:{
                params.put("fbtype",5);//往年真题的为5
                startTask(lunWenFeedbackCode,params);
                break;
            }
            case 1:{
                params.put("fbtype",5);//视频的反馈为5
                startTask(gaoPinFeedbackCode,params);
                break;
            }
            case 2:{
                params.put("fbtype",5);//视频的反馈为5
                startTask(mingShiFeedbackCode,params);
                break;
            }
            case 3:{
                // YMLJP视频
                VideoPlayListBean videoPlayListBean = playLists.get(0);
                VideoMingShiListBean.MingShiDataBean mingShiData = videoPlayListBean.getChildYMLJPItems().get(currentPosition);
                params.put("guid",UserSession.getInstance().getGuid());
                params.put("appID",UserSession.getInstance().getAppID());
                params.put("deviceType",1);
                params.put("errorType",errorType);
                params.put("feedbackContent",FeedbackContent);
                // A feedbackType of 10 matches the progress type used for YMLJP videos.
                params.put("feedbackType",10);
                // videoUrl carries the item's video name, as fetchVideoInfo also sends it.
                params.put("videoUrl",mingShiData.getVideoName());
                params.put("chapterName",videoPlayListBean.getName());
                params.put("feedbacks","");
                // Runs the request on the IO scheduler and handles the reply on the main thread;
                // FeedbackFilter decides which replies reach FeedbackSuccessConsumer.
                staticNumsApi.setVideoFanKui(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new FeedbackFilter(this))
                        .subscribe(new FeedbackSuccessConsumer(this), new IgnoreErrorConsumer(this));

                break;
            }
        }
    }



    /**
     * 播放记录开启视频
     * @param videoName
     */
    @Override
    public void openVideoWithSection(String videoName, String record, String type) {
        // Rebuilds player state from a saved record. The record is JSON holding position_video,
        // item (the child list as JSON) and, depending on the kind, vip or bookName. videoType is
        // stored first because the rest of the presenter switches on it.
        this.videoType = type;
        VideoPresenter presenter = this.videoModel;
        // Gson parses into an untyped Map, so JSON numbers come back as Double and strings stay
        // String; that is why the two branches below cast position_video differently.
        Map<String, Object> map = VideoPresenter.gson.fromJson(record, Map.class);
        if ("YMLJPVideo".equals(type)){
            // For YMLJPVideo, position_video must be a JSON string such as "3"; a bare number here
            // would fail the String cast.
            currentPosition = Integer.valueOf((String) map.get("position_video")) ;
        }else{
            // Other kinds store position_video as a number; for example 3 is parsed as 3.0 and
            // intValue gives 3.
            currentPosition = Double.valueOf((Double) map.get("position_video")).intValue();
        }
        String item = (String) map.get("item");
        VideoPlayListBean videoPlayListBean = new VideoPlayListBean(videoName);
        videoPlayListBean.setParentID(1);
        videoPlayListBean.setName(videoName);
        int videoType2 = -1;
        switch (type){
            case "PaperVideo":
                videoType2=0;
                break;
            case "gpkdcck":
                videoType2=1;
                break;
            case "msqtfdk":
                videoType2=2;
                break;
            case "YMLJPVideo":
                videoType2=3;
                break;
        }
        // nodeType is passed to the adapter and follows the kind: 1 for PaperVideo, 2 for gpkdcck,
        // 3 for msqtfdk. It stays 0 for YMLJPVideo, which builds no adapter here.
        int nodeType = 0;
        switch (videoType2){
            case 0:{
                // vip must be a JSON string such as "1", since Gson would give a Double for a bare
                // number and the cast would fail.
                vipType = Integer.valueOf((String) map.get("vip"));
                nodeType = 1;
                VideoPresenter presenter1 = this.videoModel;
                // The type token carries the generic List type, so Gson builds VideoInfo elements
                // rather than maps.
                Type realTypeTest = new VideoMissProblemTypeToken(this).getType();
                List<VideoMissProblemMenuBean.VideoInfo> listBeanTest = VideoPresenter.gson.fromJson(item, realTypeTest);
                videoPlayListBean.setChildLWItems(listBeanTest);
                playLists.add(videoPlayListBean);
                // Marks the restored item with state 1, the same flag the item switches move.
                // currentPosition must lie within the parsed list.
                playLists.get(0).getChildLWItems().get(currentPosition).setState(1);
                playerActivity.setContentTitle(playLists.get(0).getChildLWItems().get(currentPosition).getName());
                break;
            }
            case 1:{
                nodeType = 2;
                VideoPresenter presenter2 = this.videoModel;
                Type realType = new VideoGaoPinTypeToken(this).getType();
                List<VideoGaoPinMenus.Menus> listBean = VideoPresenter.gson.fromJson(item, realType);
                videoPlayListBean.setChildGPItems(listBean);
                playLists.add(videoPlayListBean);
                playLists.get(0).getChildGPItems().get(currentPosition).setState(1);
                playerActivity.setContentTitle(playLists.get(0).getChildGPItems().get(currentPosition).getVideoName());
                break;
            }
            case 2:{
                nodeType = 3;
                VideoPresenter presenter3 = this.videoModel;
                Type realType2 = new MingShiListTypeToken(this).getType();
                List<VideoMingShiListBean.MingShiDataBean> listBean2 = VideoPresenter.gson.fromJson(item, realType2);
                videoPlayListBean.setChildMSItems(listBean2);
                playLists.add(videoPlayListBean);
                playLists.get(0).getChildMSItems().get(currentPosition).setState(1);
                playerActivity.setContentTitle(playLists.get(0).getChildMSItems().get(currentPosition).getVideoName());
                break;
            }
            case 3:{
                String bookName = (String) map.get("bookName");
                // playLists gets no group here for this kind. The list arrives later through
                // VideoListConsumer, which is given videoName.
                loadYMLJPList(videoName, bookName);
                break;
            }
        }
        // expandGroup(0) opens the single group right after the adapter is set, so the child items
        // show without a tap.
        if(!"YMLJPVideo".equals(type)){
            adapter = new VideoExpandableAdapter2(this, playerActivity, playLists, 0, nodeType, 0);
            playlistView.setAdapter(adapter);
            playlistView.expandGroup(0);
        }
    }

    /**
     * Switches PaperVideo playback to selectItem. It first uploads progress for the outgoing item
     * with completion false, so currentPosition must still point at the old item at that moment.
     * With vipType 0 only index 0 plays; any other index shows the openPaperVideo dialog and
     * leaves playback unchanged.
     */
    @Override
    public void onLunWenItemClick(int videoId,int selectItem) {
        reportProgress(5,playLists.get(0).getChildLWItems().get(currentPosition).getName(),playLists.get(0).getChildLWItems().get(currentPosition).getId(),false);
        if (vipType == 0) {
            if (selectItem == 0) { // 非VIP只能播放第一个课程
                playerActivity.resetPlayer();
                Map<String, Object> params = new HashMap<>();
                params.put("id", videoId + "");
                startTask(lunWenVideoCode, params);
                // 改变视频播放状态
                playLists.get(0).getChildLWItems().get(currentPosition).setState(0);
                // The old item was set to 0 just before this one is set to 1, so when selectItem
                // equals currentPosition the item still ends at 1.
                playLists.get(0).getChildLWItems().get(selectItem).setState(1);
                String videoName = playLists.get(0).getChildLWItems().get(selectItem).getName();
                playerActivity.setContentTitle(videoName);
                int progress = playLists.get(0).getChildLWItems().get(selectItem).getProgress();
                int percent = playLists.get(0).getChildLWItems().get(selectItem).getPercent();
                // A percent above 99 counts as finished, so the seek resets to 0. For example,
                // percent 100 with progress 350 starts at 0, while percent 60 resumes at 350.
                if (percent > 99) {
                    progress = 0;
                }
                playerActivity.setProgress(progress);
                // Updated only now, after the old index has been used for the progress report and
                // to clear its state.
                currentPosition = selectItem;
                // Refreshes the list so the new state flags are shown.
                adapter.notifyDataSetChanged();
            } else { // 选择的是后面的课程
                openPaperVideo();
            }
        } else { // VIP可以播放所有视频
            // For any other vipType, the same steps run for every index.
            playerActivity.resetPlayer();
            Map<String, Object> params = new HashMap<>();
            params.put("id", videoId + "");
            startTask(lunWenVideoCode, params);
            // 改变视频播放状态
            playLists.get(0).getChildLWItems().get(currentPosition).setState(0);
            playLists.get(0).getChildLWItems().get(selectItem).setState(1);
            String videoName = playLists.get(0).getChildLWItems().get(selectItem).getName();
            playerActivity.setContentTitle(videoName);
            int progress = playLists.get(0).getChildLWItems().get(selectItem).getProgress();
            int percent = playLists.get(0).getChildLWItems().get(selectItem).getPercent();
            if (percent > 99) {
                progress = 0;
            }
            playerActivity.setProgress(progress);
            currentPosition = selectItem;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Switches gpkdcck playback with the same steps as the PaperVideo handler but without a VIP
     * check. videoName is sent with the fetch and then replaced by the list's name for the title.
     */
    @Override
    public void onGaoPinItemClick(String videoName, int videoId, int selectItem) {
        reportProgress(9,playLists.get(0).getChildGPItems().get(currentPosition).getVideoName(),playLists.get(0).getChildGPItems().get(currentPosition).getId(),false);
        playerActivity.resetPlayer();
        Map<String, Object> params = new HashMap<>();
        params.put("id", videoId + "");
        params.put("videoName", videoName);
        startTask(gaoPinVideoCode, params);
        // 改变视频播放状态
        playLists.get(0).getChildGPItems().get(currentPosition).setState(0);
        playLists.get(0).getChildGPItems().get(selectItem).setState(1);
        videoName = playLists.get(0).getChildGPItems().get(selectItem).getVideoName();
        playerActivity.setContentTitle(videoName);
        int progress = playLists.get(0).getChildGPItems().get(selectItem).getProgress();
        int percent = playLists.get(0).getChildGPItems().get(selectItem).getPercent();
        // The same finished-video rule applies: above 99 percent, playback restarts from 0.
        if (percent > 99) {
            progress = 0;
        }
        playerActivity.setProgress(progress);
        currentPosition = selectItem;
        adapter.notifyDataSetChanged();
    }

    /**
     * Works on the YMLJP child list and reports with type 10. Play data comes from fetchVideoInfo
     * rather than from startTask.
     */
    @Override
    public void onMingShiItemClick(String videoName, int videoId, int selectItem) {
        reportProgress(10,playLists.get(0).getChildYMLJPItems().get(currentPosition).getVideoName(),playLists.get(0).getChildYMLJPItems().get(currentPosition).getId(),false);
        playerActivity.resetPlayer();
        // fetchVideoInfo only subscribes, so the state, title and currentPosition changes below
        // run without waiting for its reply.
        fetchVideoInfo(videoId,videoName);
        playLists.get(0).getChildYMLJPItems().get(currentPosition).setState(0);
        playLists.get(0).getChildYMLJPItems().get(selectItem).setState(1);
        videoName = playLists.get(0).getChildYMLJPItems().get(selectItem).getVideoName();
        playerActivity.setContentTitle(videoName);
        int progress = playLists.get(0).getChildYMLJPItems().get(selectItem).getProgress();
        int percent = playLists.get(0).getChildYMLJPItems().get(selectItem).getPercent();
        if (percent > 99) {
            progress = 0;
        }
        playerActivity.setProgress(progress);
        currentPosition = selectItem;
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles msqtfdk items: it reports type 8 for the outgoing item and fetches play info through
     * startTask with mingShiVideoCode. It then moves state, seek and title to selectItem.
     */
    @Override
    public void onMingShiItemSelect(String videoName, int videoId, int selectItem) {
        reportProgress(8,playLists.get(0).getChildMSItems().get(currentPosition).getVideoName(),playLists.get(0).getChildMSItems().get(currentPosition).getId(),false);
        playerActivity.resetPlayer();
        Map<String, Object> params = new HashMap<>();
        params.put("id", videoId + "");
        params.put("videoName", videoName);
        startTask(mingShiVideoCode, params);
        // 改变视频播放状态
        playLists.get(0).getChildMSItems().get(currentPosition).setState(0);
        playLists.get(0).getChildMSItems().get(selectItem).setState(1);
        videoName = playLists.get(0).getChildMSItems().get(selectItem).getVideoName();
        int progress = playLists.get(0).getChildMSItems().get(selectItem).getProgress();
        int percent = playLists.get(0).getChildMSItems().get(selectItem).getPercent();
        if (percent > 99) {
            progress = 0;
        }
        playerActivity.setProgress(progress);
        playerActivity.setContentTitle(videoName);
        currentPosition = selectItem;
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts playback of one item given as JSON, without building the playlist. The item is parsed
     * into the bean class for the kind, and only its id, plus its name where the request needs it,
     * is sent. It also stores videoType for later switches.
     */
    @Override
    public void openVideo(String videoType, String item) {
        this.videoType = videoType;
        Map<String, Object> params = new HashMap<>();
        int videoType2 = -1;
        switch (videoType){
            case "PaperVideo":
                videoType2=0;
                break;
            case "gpkdcck":
                videoType2=1;
                break;
            case "msqtfdk":
                videoType2=2;
                break;
            case "YMLJPVideo":
                videoType2=3;
                break;
        }
        switch (videoType2){
            case 0:{
                VideoPresenter presenter1 = this.videoModel;
                VideoMissProblemMenuBean.VideoInfo videoInfo =
                        VideoPresenter.gson.fromJson(item, VideoMissProblemMenuBean.VideoInfo.class);
                params.put("id", videoInfo.getId() + "");
                // PaperVideo's request takes only the id; the other kinds also send videoName.
                startTask(lunWenVideoCode, params);
                break;
            }
            case 1:{
                VideoPresenter presenter2 = this.videoModel;
                VideoGaoPinMenus.Menus menus =
                        VideoPresenter.gson.fromJson(item, VideoGaoPinMenus.Menus.class);
                params.put("id", menus.getId() + "");
                params.put("videoName", menus.getVideoName());
                startTask(gaoPinVideoCode, params);
                break;
            }
            case 2:{
                VideoPresenter presenter4 = this.videoModel;
                VideoMingShiListBean.MingShiDataBean dataBean =
                        VideoPresenter.gson.fromJson(item, VideoMingShiListBean.MingShiDataBean.class);
                params.put("id", dataBean.getId() + "");
                params.put("videoName", dataBean.getVideoName());
                startTask(mingShiVideoCode, params);
                break;
            }
            case 3:{
                VideoPresenter presenter3 = this.videoModel;
                VideoMingShiListBean.MingShiDataBean dataBean =
                        VideoPresenter.gson.fromJson(item, VideoMingShiListBean.MingShiDataBean.class);
                // YMLJPVideo bypasses startTask and goes straight to fetchVideoInfo.
                fetchVideoInfo(dataBean.getId(),dataBean.getVideoName());
                break;
            }
        }
    }

    /**
     * Requests YMLJP play data with the session's guid, appID and userID plus fixed fields. It
     * runs on the IO scheduler, and the main thread hands the reply to VideoPlayerConsumer
     * together with the id. The subscription is kept in disposables.
     */
    private void fetchVideoInfo(int id, String videoUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("videoName", videoUrl);
        params.put("guid", UserSession.getInstance().getGuid());
        params.put("appID", UserSession.getInstance().getAppID());
        params.put("userType", 1);
        params.put("type", 3);
        params.put("userID", UserSession.getInstance().getUserID());
        params.put("src", 0);
        disposables.add(staticNumsApi.getYMLJPVideo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoPlayerConsumer(this,id), new VideoErrorConsumer(this)));
    }

    /**
     * Fetches the YMLJP video list for bookName. YMLJPListFilter screens the reply before
     * VideoListConsumer receives it along with itemVideoUrl, and the subscription is kept in
     * disposables.
     */
    private void loadYMLJPList(String itemVideoUrl, String bookName){
        Map<String, String> map = new HashMap<>();
        map.put("guid",UserSession.getInstance().getGuid());
        map.put("appID",UserSession.getInstance().getAppID()+"");
        map.put("type","3");
        map.put("bookName",bookName);
        disposables.add(staticNumsApi.getYMLJPVideoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new YMLJPListFilter(this))
                .subscribe(new VideoListConsumer(this, itemVideoUrl), new YMLJPListErrorConsumer(this)));
    }

    /**
     * 视频播放进度上传
     * type 往年真题为5
     * type 高频考点为9
     * type 名师导学为8
     * type YMLJP视频为10
     *
     * completion 传给进度回调的标记
     */
    private void reportProgress(int type,String videoName,int id, boolean completion) {
        // Builds the upload body from the session, the item and the player: progress comes from
        // the activity's initNetworkMonitor() and totalProgress from getDetailCount(). Item
        // switches pass the item at currentPosition before moving it, so their report covers the
        // video being left.
        int videoId = id;
        int appId = UserSession.getInstance().getAppID();
        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("videoID", String.valueOf(videoId));
        map.put("appID", String.valueOf(appId));
        map.put("videoName",videoName);
        map.put("progress", playerActivity.initNetworkMonitor());
        map.put("totalProgress", playerActivity.getDetailCount());
        map.put("type", type);
        // VideoProgressObserver receives the completion flag and the type; playCurrent passes true
        // and the item switches pass false.
        videoModel
                .uploadProgress(map)
                .subscribe(new VideoProgressObserver(this, completion,type));
    }

    @Override
    public void finishPlayer() {}

    /**
     * CompositeDisposable.clear disposes every subscription added so far and keeps the container
     * usable for later adds.
     */
    public void onDestroy() {
        disposables.clear();
    }

    /**
     * Receives the doInBackground result for each request code, and a null result is dropped. Play
     * codes turn the String reply into a VideoPlayerBean with setVideoId and then getUrl. The
     * bean's video id, play auth and cover go to the activity with the current item's id. Feedback
     * codes show a thank-you toast when isPlayable accepts the reply.
     */
    @Override
    public void onSuccess(int requestCode, Object result, Map<String, Object> conditions) throws Exception {
        if (result == null) return;
        switch (requestCode) {
            case lunWenVideoCode:{
                // getUrl is read right after setVideoId with this reply; a null bean skips the
                // player update.
                videoModel.setVideoId((String) result);
                VideoPlayerBean playerBean = videoModel.getUrl();
                if (playerBean != null){
                    playerActivity.showVideoInfo(playerBean.getData().getVideoMeta().getVideoId(),
                            playerBean.getData().getPlayAuth(),
                            playerBean.getData().getVideoMeta().getCoverURL(),getCurrentVideoId()+"");
                }
                break;
            }
            case lunWenFeedbackCode:{
                // The same isPlayable check serves as the success test for all three feedback
                // replies.
                boolean isSuccess = videoModel.isPlayable((String) result);
                if (isSuccess){
                    playerActivity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
                }
                break;
            }
            case gaoPinVideoCode:{
                videoModel.setVideoId((String) result);
                VideoPlayerBean playerBean = videoModel.getUrl();
                if (playerBean != null){
                    playerActivity.showVideoInfo(playerBean.getData().getVideoMeta().getVideoId(),
                            playerBean.getData().getPlayAuth(),
                            playerBean.getData().getVideoMeta().getCoverURL(),getCurrentVideoId()+"");
                }
                break;
            }
            case gaoPinFeedbackCode:{
                boolean isSuccess = videoModel.isPlayable((String) result);
                if (isSuccess){
                    playerActivity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
                }
                break;
            }
            case mingShiVideoCode:{
                videoModel.setVideoId((String) result);
                VideoPlayerBean playerBean = videoModel.getUrl();
                if (playerBean != null){
                    playerActivity.showVideoInfo(playerBean.getData().getVideoMeta().getVideoId(),
                            playerBean.getData().getPlayAuth(),
                            playerBean.getData().getVideoMeta().getCoverURL(),getCurrentVideoId()+"");
                }
                break;
            }
            case mingShiFeedbackCode:{
                boolean isSuccess = videoModel.isPlayable((String) result);
                if (isSuccess){
                    playerActivity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
                }
                break;
            }
        }
    }
}
