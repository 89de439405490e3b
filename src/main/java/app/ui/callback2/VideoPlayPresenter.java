package app.ui.callback2;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.DataLoader;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.dialog.DialogUtil;
import app.mvp.contract.VideoPlayerContract;
import app.presenter.VideoPresenter;
import app.video.adapter.TeacherAdapter;
import app.video.adapter.VideoExpandableAdapter;

import com.google.gson.Gson;

import com.fenvatec.ksbao.baselib.entity.SerializableMap;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.service.MainService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives the video player screen for one chapter's knowledge points. Construction reads intent
 * extras and views from the activity. openVideoWithSection then reads the chapter id, start index
 * and free flag, requests the point list and attaches the catalog adapter. Most remote calls run
 * on the IO scheduler and deliver to observer classes on the main thread, and those observers
 * reach this state through the static accessors at the end. The shared state is playList, of which
 * only the first element is read, plus currentIndex. Switching, next, feedback and progress upload
 * all index into that element's child items, so it must be filled first.
 */
public class VideoPlayPresenter extends BaseParamTaskPresenter implements VideoPlayerContract.VideoPlayerNavigator, DataLoader.DataListener {

    /**
     * Read from the parentName intent extra and sent with the knowledge point request.
     */
    public String parentName;
    /**
     * Read from the hasKHTest intent extra, 0 when it is absent, and sent with the knowledge point
     * request.
     */
    public int hasKhTest;
    public VideoPlayerActivity activity;
    public ExpandableListView catalogList;
    public VideoExpandableAdapter expandableAdapter;
    public TeacherAdapter teacherAdapter;
    public TextView knowledgeText;
    public ListView teacherList;
    public RelativeLayout emptyTeacherLayout;
    public VideoPresenter repository;
    /**
     * Position of the playing item among the child items of playList.get(0); observers can also
     * change it through the setters.
     */
    public int currentIndex;
    /**
     * Knowledge id string of the last video requested by loadVideoById.
     */
    public String currentVideoId;
    /**
     * Parsed from the isFree parameter; when it is 0, only the item at position 0 can be played.
     */
    public int freeFlag = 0;
    /**
     * Set from the id passed to openVideoWithSection and sent with the knowledge point request.
     */
    public String sessionId;
    /**
     * Created empty here, and the catalog adapter is given this same list instance.
     */
    public List<VideoPlayListBean> playList;
    public int retryCount;


    public VideoPlayPresenter(VideoPlayerActivity activity) {
        super(activity);
        this.activity = activity;
        this.parentName = activity.getIntent().getStringExtra("parentName");
        hasKhTest = activity.getIntent().getIntExtra("hasKHTest", 0);
        catalogList = activity.getExpandList();
        knowledgeText = activity.getTitleView();
        teacherList = activity.getListView();
        // Removes the dividers between teacher rows.
        teacherList.setDividerHeight(0);
        emptyTeacherLayout = activity.getControlLayout();
        // Passing null removes the default expand/collapse indicator from the catalog groups.
        catalogList.setGroupIndicator(null);
        repository = new VideoPresenter(activity);
        playList = new ArrayList<>();
    }


    /**
     * Gson parses the parameter JSON into a raw Map whose numbers come back as Double, so each one
     * is cast and truncated: MaterialCptID 12 arrives as 12.0 and becomes chapter 12. isFree must
     * be a JSON string such as "1", since a number fails the String cast. The point list request
     * is asynchronous and starts before the adapter is built.
     */
    @Override
    public void openVideoWithSection(String id, String paramJson, String charpterName){
        this.sessionId = id;
        Gson jsonParser = new Gson();
        Map keys = jsonParser.fromJson(paramJson, Map.class);

        int chapterId = ((Double) keys.get("MaterialCptID")).intValue();
        this.currentIndex = ((Double) keys.get("position_video")).intValue();
        String freeFlagStr = (String) keys.get("isFree");
        freeFlag = Integer.valueOf(freeFlagStr);
        loadPlayRecord(chapterId);
        int highlightIndex = 1;
        expandableAdapter = new VideoExpandableAdapter(this, activity, playList, freeFlag, highlightIndex, chapterId);
        catalogList.setAdapter(expandableAdapter);
    }


    /**
     * The id argument is not used, and knowledgeId must hold a decimal integer because
     * loadVideoById parses it.
     */
    @Override
    public void openVideo(String id, String knowledgeId) {

        loadVideoById(knowledgeId);
    }

    /**
     * Plays the following child item if there is one. With 5 items and currentIndex 3 it opens
     * item 4, and at currentIndex 4 nothing happens. playList must contain a first element for
     * get(0).
     */
    @Override
    public void next() {
        if (playList != null && playList.get(0).getChildKaoDianItems() != null &&
                currentIndex < playList.get(0).getChildKaoDianItems().size() - 1) {
            onKnowledgeClick(playList.get(0).getParentID(),
                    playList.get(0).getChildKaoDianItems().get(currentIndex + 1).getKnowledgeID(),
                    currentIndex + 1);
        }
    }

    /**
     * Forwards its three strings to submitFeedback, where the first becomes the content and the
     * second the option ids for the item at currentIndex.
     */
    @Override
    public void openVideoByRecord(String id, String recordID, String feedbackId) {
        submitFeedback(id, recordID, feedbackId);
    }

    /**
     * Requests the teacher list, and setTeachers then fills the teacher panel or shows the empty
     * layout.
     */
    @Override
    public void finishPlayer() {
        loadVideoList();
    }

    /**
     * Progress is uploaded first, while currentIndex still points at the item being left, so the
     * record belongs to that item. With freeFlag 0, any position other than 0 only opens the
     * dialog and the selection stays as it was. Otherwise the video for kId is requested and the
     * selection moves.
     */
    @Override
    public void onKnowledgeClick(int pId, int kId, int position) {
        // 先保存播放记录
        uploadProgress(false);
        // freeFlag 为 0 时只允许播放第一项
        if (freeFlag == 0) {
            if (position==0) {
                setKnowledgeText(playList.get(0).getChildKaoDianItems().get(position));
                loadVideoById(kId + "");
                // The old item's state is cleared before the new one is set, and both happen
                // before currentIndex changes. When position equals currentIndex, the item ends
                // with state 1.
                playList.get(0).getChildKaoDianItems().get(currentIndex).setState(0);
                playList.get(0).getChildKaoDianItems().get(position).setState(1);
                String name = playList.get(0).getChildKaoDianItems().get(position).getSummary();

                activity.showKnowledgeButton(playList.get(0).getChildKaoDianItems().get(position));
                int progress = playList.get(0).getChildKaoDianItems().get(position).getProgress();
                int percent = playList.get(0).getChildKaoDianItems().get(position).getPercent();
                Log.e("TAGPROGRESS", progress + "不是VIP");
                // A percent above 99 restarts playback from 0. For example, percent 100 with
                // progress 420 starts at 0, while percent 40 with progress 420 resumes at 420.
                activity.setPlayProgress(percent > 99 ? 0 : progress);
                activity.setVideoTitle(name);
                currentIndex = position;
                expandableAdapter.notifyDataSetChanged();
                activity.resetPlayer();
            }else{

                showSpeakPoint();
            }

        } else {

            // In this branch the player is reset before the new video is requested, while in the
            // branch above resetPlayer runs last.
            activity.resetPlayer();
            setKnowledgeText(playList.get(0).getChildKaoDianItems().get(position));
            loadVideoById(kId + "");
            playList.get(0).getChildKaoDianItems().get(currentIndex).setState(0);
            playList.get(0).getChildKaoDianItems().get(position).setState(1);
            String name = playList.get(0).getChildKaoDianItems().get(position).getSummary();
                    int  progress = playList.get(0).getChildKaoDianItems().get(position).getProgress();
            int percent = playList.get(0).getChildKaoDianItems().get(position).getPercent();
            Log.e("TAGPROGRESS", progress + "是VIP");
            activity.setPlayProgress(percent > 99 ? 0 : progress);
            activity.showKnowledgeButton(playList.get(0).getChildKaoDianItems().get(position));
            activity.setVideoTitle(name);
            currentIndex = position;
            expandableAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens a dialog titled with the app version name, using the message FpPermissionManager
     * builds for SpeakPoint.
     */
    public void showSpeakPoint() {
        String message = FpPermissionManager.getInstance().buildVerNameText("SpeakPoint");
        DialogUtil.getInstance().showBcDutyDialog(activity,UserSession.getInstance().getAppVnName(),message);
    }

    /**
     * currentVideoId is stored before parsing, so a non-numeric id is still recorded even though
     * parseInt then throws NumberFormatException and no request is sent. The reply reaches
     * SpeakPointPlayerObserver on the main thread.
     */
    private void loadVideoById(String id) {
        currentVideoId = id;
        int knowledgeId = Integer.parseInt(id);
        repository.loadKnowledgeVideo(knowledgeId, 2, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpeakPointPlayerObserver(this));
    }

    /**
     * A failed request is treated like an empty list, so the empty teacher layout is shown.
     */
    private void loadVideoList() {
        repository.loadTeacherList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTeachers, throwable -> setTeachers(null));
    }

    /**
     * Sends the session id, parent name, chapter id and test flag, and SpeakPointPlayListObserver
     * handles the reply on the main thread.
     */
    private void loadPlayRecord(int chapterId) {
        repository.loadKnowledgePoints(sessionId, parentName, chapterId, hasKhTest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpeakPointPlayListObserver(this));
    }


    /**
     * Builds the feedback from the book, chapter, knowledge id and summary of the item at
     * currentIndex, plus the name and parent name of playList.get(0).
     */
    private void submitFeedback(String content, String optionIds, String questionId) {
        VideoPlayListKaoDian.KnowledgeItem point = playList.get(0).getChildKaoDianItems().get(currentIndex);
        // 知识点
        repository.submitFeedback(point.getBookID(), 1, point.getMaterialCptID(), point.getKnowledgeID(), content, optionIds, point.getSummary(), playList.get(0).getName(), playList.get(0).getParentName(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new KnowledgeFeedbackObserver(this));
    }

    public String getCurrentVideoId() {
        return currentVideoId;
    }

    /**
     * Hands the progress job to MainService instead of the repository. Every value is a string,
     * the map is wrapped in SerializableMap for the intent extra, and the videoProgress tag tells
     * the service which job to run.
     */
    public void startProgressService() {
        HashMap<String, String> progressMap = new HashMap<>();
        progressMap.put("type", "1");
        progressMap.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        progressMap.put("videoID", String.valueOf(playList.get(0).getChildKaoDianItems().get(currentIndex).getKnowledgeID()));
        progressMap.put("guid", UserSession.getInstance().getGuid());

        SerializableMap perMap = new SerializableMap();
        perMap.setMap(progressMap);
        Intent intent = new Intent(activity, MainService.class);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), "videoProgress");
        intent.putExtra("map", perMap);
        activity.startService(intent);
    }

    /**
     * Runs the same upload as an item switch does, but passes true, a flag that only goes on to
     * ProgressUploadObserver.
     */
    public void saveProgress() {
        uploadProgress(true);
    }

    /**
     * Reports the item at currentIndex, taking progress from initNetworkMonitor and the total from
     * getDetailCount on the activity. Unlike the other requests here, this chain sets no
     * schedulers.
     */
    private void uploadProgress(boolean asService) {
        int appId = UserSession.getInstance().getAppID();
        HashMap<String, Object> progressMap = new HashMap<>();
        progressMap.put("guid", UserSession.getInstance().getGuid());
        progressMap.put("videoID", String.valueOf(playList.get(0).getChildKaoDianItems().get(currentIndex).getKnowledgeID()));
        progressMap.put("appID", String.valueOf(appId));
        progressMap.put("videoName", playList.get(0).getChildKaoDianItems().get(currentIndex).getSummary());
        progressMap.put("progress", activity.initNetworkMonitor());
        progressMap.put("totalProgress", activity.getDetailCount());
        progressMap.put("type", 1);
        repository.uploadProgress(progressMap)
                .subscribe(new ProgressUploadObserver(this, asService));
    }

    /**
     * Null or an empty list shows the empty layout; otherwise a new TeacherAdapter replaces any
     * earlier one.
     */
    void setTeachers(List<VideoTeacherBean.DataBean.TeacherItem> list) {
        if (list != null && list.size() > 0) {
            teacherList.setVisibility(View.VISIBLE);
            emptyTeacherLayout.setVisibility(View.GONE);
            teacherAdapter = new TeacherAdapter(list, activity, R.layout.list_item_teacher_layout);
            teacherList.setAdapter(teacherAdapter);
        } else {
            teacherList.setVisibility(View.GONE);
            emptyTeacherLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the knowledge text in pre tags and renders it with Html.fromHtml, so HTML markup
     * inside the text is interpreted rather than shown as text.
     */
    void setKnowledgeText(VideoPlayListKaoDian.KnowledgeItem point) {

        String knowledgeTextHtml = "<pre>" + point.getKnowledgeText() + "</pre>";

        knowledgeText.setText(Html.fromHtml(knowledgeTextHtml));
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public List<VideoPlayListBean> getPlayList() {
        return playList;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onFailure(int message, int code, Object o) {
        super.onFailure(message, code, o);
    }

    public VideoExpandableAdapter getChapterAdapter() {
        return expandableAdapter;
    }

    public VideoPresenter getRepository() {
        return repository;
    }

    public ExpandableListView getCatalogList() {
        return catalogList;
    }

    public VideoPlayerActivity getActivity() {
        return activity;
    }

    // 观察者按宿主取用的入口
    public static int getCurrentIndex(VideoPlayPresenter presenter) {
        return presenter.currentIndex;
    }

    public static void setCurrentIndex(VideoPlayPresenter presenter, int currentIndex) {
        presenter.currentIndex = currentIndex;
    }

    public static List<VideoPlayListBean> getPlayList(VideoPlayPresenter presenter) {
        return presenter.playList;
    }

    public static VideoExpandableAdapter getChapterAdapter(VideoPlayPresenter presenter) {
        return presenter.expandableAdapter;
    }

    public static VideoPresenter getRepository(VideoPlayPresenter presenter) {
        return presenter.repository;
    }

    public static ExpandableListView getCatalogList(VideoPlayPresenter presenter) {
        return presenter.catalogList;
    }

    public static VideoPlayerActivity getActivity(VideoPlayPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Static form of getCurrentVideoId.
     */
    public static String getKnowledgeVideoId(VideoPlayPresenter presenter) {
        return presenter.currentVideoId;
    }

}
