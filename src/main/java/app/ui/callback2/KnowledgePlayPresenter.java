/*
 * Runs the knowledge-point video screen on top of VideoPlayerActivity. openVideoWithSection reads
 * the chapter id, the starting index and the free flag from a JSON tag, requests the knowledge
 * list asynchronously and attaches an expandable adapter built over itemList. Observer classes
 * receive that response and the later play-info, teacher, feedback and progress responses. The
 * current selection is position, an index into the first group's children. onKnowledgeClick and
 * next move it, after uploading the progress of the item being left. Most methods read
 * itemList.get(0), so the list needs at least one group before they run.
 */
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
 * 考点解析视频播放
 */
public class KnowledgePlayPresenter extends BaseParamTaskPresenter implements VideoPlayerContract.VideoPlayerNavigator, DataLoader.DataListener {

    public ExpandableListView expandableList;
    public TextView contentText;
    public List<VideoPlayListBean> itemList;
    public VideoPresenter repository;
    /**
     * Holds the id last passed to loadVideoProgress, in its text form.
     */
    public String knowledgeId;
    /**
     * Index into itemList.get(0).getChildKaoDianItems(). It is set from "position_video" in the
     * tag and moved by onKnowledgeClick.
     */
    public int position;
    public ListView teacherList;
    public RelativeLayout emptyLayout;
    public TeacherAdapter teacherAdapter;
    public VideoExpandableAdapter adapter;
    public VideoPlayerActivity activity;
    /**
     * Read from the hasKHTest intent extra, defaulting to 0, and sent with the knowledge list
     * request.
     */
    public int hasKhTest;
    public String parentName;

    /**
     * Parsed from the tag's isFree entry. When it is 0, onKnowledgeClick opens only the first
     * item.
     */
    public int isFree = 0;//是否为会员视频
    /**
     * Set by openVideoWithSection and sent with the knowledge list request.
     */
    public String knowledgeType;
    public int pageIndexSize;
    public int examType = 0;//试卷类型：0代表其他页面，13代表ExamOldAnalyze，14代表SprintBefExam

    /**
     * Any type other than the two named ones leaves examType at 0; it is later sent with every
     * play-info request. The views are read from the activity here, so they must already exist
     * when the presenter is built.
     */
    public KnowledgePlayPresenter(VideoPlayerActivity activity, String type) {
        super(activity);
        this.activity = activity;
        if ("ExamOldAnalyze".equals(type)){
            examType = 13;
        }
        else if ("SprintBefExam".equals(type)){
            examType = 14;
        }
        parentName=activity.getIntent().getStringExtra("parentName");
        hasKhTest=activity.getIntent().getIntExtra("hasKHTest",0);
        expandableList = activity.getExpandList();
        contentText = activity.getTitleView();
        teacherList = activity.getListView();
        teacherList.setDividerHeight(0);
        emptyLayout = activity.getControlLayout();
        expandableList.setGroupIndicator(null);
        repository = new VideoPresenter(activity);
        itemList = new ArrayList<>();

    }

    public static List getItemList(KnowledgePlayPresenter presenter) {
        return presenter.itemList;
    }

    public static VideoExpandableAdapter getAdapter(KnowledgePlayPresenter presenter) {
        return presenter.adapter;
    }

    public static int getPosition(KnowledgePlayPresenter presenter) {
        return presenter.position;
    }

    public static VideoPresenter getRepository(KnowledgePlayPresenter presenter) {
        return presenter.repository;
    }

    public static ExpandableListView getExpandableList(KnowledgePlayPresenter presenter) {
        return presenter.expandableList;
    }

    public static VideoPlayerActivity getPlayerActivity(KnowledgePlayPresenter presenter) {
        return presenter.activity;
    }

    public static String getKnowledgeId(KnowledgePlayPresenter presenter) {
        return presenter.knowledgeId;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static int setPosition(KnowledgePlayPresenter presenter, int position) {
        presenter.position = position;
        return position;
    }

    /**
     * These static wrappers give outside classes access to the private methods of the same name.
     */
    public static void showKnowledgeText(KnowledgePlayPresenter presenter, VideoPlayListKaoDian.KnowledgeItem item) {
        presenter.showKnowledgeText(item);
    }

    public static void loadVideoProgress(KnowledgePlayPresenter presenter, String videoId) {
        presenter.loadVideoProgress(videoId);
    }

    public static void showTeachers(KnowledgePlayPresenter presenter, List teachers) {
        presenter.showTeachers(teachers);
    }

    /**
     * MaterialCptID and position_video are parsed through Double, so "12" and "12.0" both give 12.
     * isFree goes through Integer.valueOf and must be plain integer text such as "1". If one of
     * these keys is missing from the tag, reading it throws.
     */
    @Override
    public void openVideoWithSection(String knowledgeType,String tag,String bookName) {
        this.knowledgeType = knowledgeType;

        timber.log.Timber.d(tag);
        Gson jsonParser = new Gson();
        Map<String, String> map = jsonParser.fromJson(tag, Map.class);
        timber.log.Timber.d(map.get("MaterialCptID").toString());
        int KnowledgeID = Double.valueOf(map.get("MaterialCptID")).intValue();
        position=Double.valueOf(map.get("position_video")).intValue();
        isFree=Integer.valueOf(map.get("isFree"));

        //加载考点列表数据
        loadCourseInfo(KnowledgeID);

        // The list response is delivered on the main thread, which this method is occupying. It
        // can therefore only arrive after the adapter has been built and attached.
        adapter = new VideoExpandableAdapter(KnowledgePlayPresenter.this, activity, itemList, isFree, 1, KnowledgeID);
        expandableList.setAdapter(adapter);
    }

    /**
     * 加载考点列表数据
     */
    private void loadCourseInfo(int KnowledgeID) {

        // The request runs on the io scheduler, and VideoPlayListObserver receives the result on
        // the main thread.
        repository.loadKnowledgePoints(knowledgeType, parentName, KnowledgeID,hasKhTest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoPlayListObserver(this));
    }


    @Override
    public void openVideo(String bookName, String videoId) {
        // Play info is requested for videoId alone.
        loadVideoProgress(videoId);
    }

    /**
     * 加载视频播放信息
     */
    private void loadVideoProgress(String videoId) {
        this.knowledgeId = videoId;

        // knowledgeId keeps the text form, but the request needs an int, so a non-numeric id
        // throws NumberFormatException here.
        int PKID = Integer.parseInt(videoId);


        // examType passes the exam context (0, 13 or 14); the third argument is fixed at 0.
        repository.loadVideoPlayInfo(PKID, examType, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoPlayerObserver(this));
    }

    @Override
    public void finishPlayer() {

        // Finishing the player starts the teacher list load, which TeacherListObserver handles.
        loadData();
    }

    private void loadData() {

        repository.loadTeacherList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TeacherListObserver(this));

    }


    public void refreshPlay() {
        // Uploads progress with show set to true; onKnowledgeClick uploads with false.
        refreshProgress(true);
    }


    @Override
    public void next() {
        // Advances only while a next child exists: with 5 children, position 3 goes to 4 and
        // position 4 does nothing. The move goes through onKnowledgeClick, so the progress upload
        // and the free-item rule apply. With isFree at 0 the result is always the tip dialog,
        // because the new index is at least 1.
        if (itemList != null && itemList.get(0).getChildKaoDianItems() != null
                && position < itemList.get(0).getChildKaoDianItems().size() - 1) {
            onKnowledgeClick(itemList.get(0).getParentID(), itemList.get(0).getChildKaoDianItems().get(position + 1).getKnowledgeID(), position + 1);
        }
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    @Override
    public void onFailure(int page, int message_size, Object tag) {
        super.onFailure(page, message_size, tag);
    }


    @Override
    public void openVideoByRecord(String test1, String test2, String test3) {
        submitStudyRecord(test1, test2, test3);
    }

    public void finishPlayLoaded() {
    }

    private void submitStudyRecord(String test1, String test2, String test3) {
        // Sends feedback for the child at position: its book, chapter and knowledge ids and its
        // summary, the two given strings, and the first group's name and parent name. The values 1
        // and an empty string are fixed.
        VideoPlayListKaoDian.KnowledgeItem item = itemList.get(0).getChildKaoDianItems().get(position);

        repository.submitFeedback(item.getBookID(), 1, item.getMaterialCptID(),
                item.getKnowledgeID(), test1, test2, item.getSummary(), itemList.get(0).getName(), itemList.get(0).getParentName(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubmitStudyRecordObserver(this));
    }


    /**
     * service
     */
    public void startProgressService() {
        //视频播放记录
        HashMap<String, String> map = new HashMap<>();
        // Describes the current child's video: type "1", the app id, its knowledge id as the video
        // id, and the guid.
        map.put("type", "1");
        map.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        map.put("videoID", String.valueOf(itemList.get(0).getChildKaoDianItems().get(position).getKnowledgeID()));
        map.put("guid", UserSession.getInstance().getGuid());

        // The map is wrapped in a SerializableMap and sent to MainService under "map".
        // "videoProgress" is stored under the key read from the intent_tag_tag string resource.
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(map);
        Intent intent = new Intent(activity, MainService.class);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), "videoProgress");
        intent.putExtra("map", myMap);
        activity.startService(intent);

    }

    /**
     * 上传当前播放进度
     */
    private void refreshProgress(boolean show) {
        // Reports the child at position, so it must run before position changes. Progress comes
        // from activity.initNetworkMonitor() and the total from activity.getDetailCount(). Unlike
        // startProgressService, type is put as the number 1.
        int AppID = UserSession.getInstance().getAppID();

        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("videoID", String.valueOf(itemList.get(0).getChildKaoDianItems().get(position).getKnowledgeID()));
        map.put("appID", String.valueOf(AppID));
        map.put("videoName", itemList.get(0).getChildKaoDianItems().get(position).getSummary());
        map.put("progress", activity.initNetworkMonitor());
        map.put("totalProgress", activity.getDetailCount());
        map.put("type", 1);
        // show is forwarded to KnowledgeProgressObserver.
        repository.uploadProgress(map)
                .subscribe(new KnowledgeProgressObserver(KnowledgePlayPresenter.this, show));
    }


    /**
     * 展示老师列表
     */
    private void showTeachers(List<VideoTeacherBean.DataBean.TeacherItem> teachers) {
        // A null list and an empty list both show the empty layout instead. Otherwise a new
        // adapter is built on every call.
        if (teachers != null && teachers.size() > 0) {
            teacherList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            teacherAdapter = new TeacherAdapter(teachers, activity, R.layout.list_item_teacher_layout);

            teacherList.setAdapter(teacherAdapter);
        } else {
            teacherList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }


    private void showKnowledgeText(VideoPlayListKaoDian.KnowledgeItem item) {
        // The text is wrapped in pre tags and parsed as HTML, so markup inside the knowledge text
        // is rendered, not shown literally.
        String string = "<pre>" + item.getKnowledgeText() + "</pre>";

        contentText.setText(Html.fromHtml(string));
    }

    /**
     * 展示提示框
     */
    public void showTipDialog() {
        // Shown from onKnowledgeClick when isFree is 0 and an item other than the first is picked.
        String key = FpPermissionManager.getInstance().buildVerNameText("SpeakPoint");
        // The dialog text key is built from "SpeakPoint" and shown together with UserSession's
        // getAppVnName value.
        DialogUtil.getInstance().showBcDutyDialog(activity, UserSession.getInstance().getAppVnName(), key);
    }

    /**
     * Uploads progress first, while position still points at the item being left. When isFree is
     * 0, only index 0 opens; any other index shows the tip dialog, and nothing else changes apart
     * from that upload. When isFree is not 0, any index opens.
     */
    @Override
    public void onKnowledgeClick(int firstResult, int secondResult, int detail) {
        refreshProgress(false);

        if (isFree == 0) {
            if (detail == 0) {
                showKnowledgeText(itemList.get(0).getChildKaoDianItems().get(detail));
                loadVideoProgress(secondResult + "");
                // The old item is cleared before the new one is marked, so clicking the current
                // index again leaves it marked 1.
                itemList.get(0).getChildKaoDianItems().get(position).setState(0);
                itemList.get(0).getChildKaoDianItems().get(detail).setState(1);
                String title = itemList.get(0).getChildKaoDianItems().get(detail).getSummary();
                activity.showKnowledgeButton(itemList.get(0).getChildKaoDianItems().get(detail));

                int reset = 0;
                int progress = itemList.get(0).getChildKaoDianItems().get(detail).getProgress();
                Log.e("TAGPROGRESS", progress + "不是VIP");
                // A saved percent above 99 restarts playback at 0: a percent of 100 gives progress
                // 0, while 99 keeps the saved progress.
                if (itemList.get(0).getChildKaoDianItems().get(detail).getPercent() > 99) {
                    progress = reset;
                }
                activity.setProgress(progress);
                activity.setContentTitle(title);
                this.position = detail;

                adapter.notifyDataSetChanged();
                activity.refreshPlayer();
            } else {
                showTipDialog();
            }
        } else {
            // In this branch the player is refreshed before the new item's state is applied; in
            // the other branch it is refreshed last.
            activity.refreshPlayer();
            showKnowledgeText(itemList.get(0).getChildKaoDianItems().get(detail));
            loadVideoProgress(secondResult + "");
            itemList.get(0).getChildKaoDianItems().get(position).setState(0);
            itemList.get(0).getChildKaoDianItems().get(detail).setState(1);
            String title = itemList.get(0).getChildKaoDianItems().get(detail).getSummary();
            int reset = 0;
            int progress = itemList.get(0).getChildKaoDianItems().get(detail).getProgress();
            Log.e("TAGPROGRESS", progress + "是VIP");
            if (itemList.get(0).getChildKaoDianItems().get(detail).getPercent() > 99) {
                progress = reset;
            }
            activity.setProgress(progress);
            activity.showKnowledgeButton(itemList.get(0).getChildKaoDianItems().get(detail));
            activity.setContentTitle(title);
            this.position = detail;
            adapter.notifyDataSetChanged();
        }

    }
}
