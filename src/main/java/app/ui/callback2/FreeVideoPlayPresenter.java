/*
 * Runs the free trial-lesson part of the video player. openVideoWithSection requests the lesson
 * list (TYPE_FREE) and attaches the expandable adapter. When the list arrives, the first item of
 * the first group is highlighted and its video is requested (TYPE_KNOWLEDGE), and the play data go
 * to activity.showVideoInfo. Tapping an item moves the highlight and requests that item's video.
 * finishPlayer requests the teacher list (TYPE_TEACHER). groupIndex and childIndex carry the
 * highlighted item from one call to the next.
 */
package app.ui.callback2;

import android.text.Html;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.DataLoader;
import app.data.UserSession;
import app.mvp.contract.VideoPlayerContract;
import app.presenter.VideoPresenter;
import app.video.adapter.TeacherAdapter;
import app.video.adapter.VideoExpandableAdapter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoSpeekDetailsInfo;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 试听课管理Presenter
 */
public class FreeVideoPlayPresenter extends BaseParamTaskPresenter implements VideoPlayerContract.VideoPlayerNavigator, DataLoader.DataListener {

    public int rowIndex;

    public int selectedGroup = 0;

    /**
     * These are request codes for startRequest. Being final and set to constants, they can serve
     * as case labels in doInBackground and onSuccess.
     */
    public final int TYPE_FREE = 1;
    public final int TYPE_KNOWLEDGE = 10;
    public final int TYPE_TEACHER = 11;

    public String title;
    /**
     * The knowledge ID of the video shown last, taken from that request's parameters when its play
     * data arrive.
     */
    public String knowledgeId;
    /**
     * groupIndex holds the row and childIndex the group of the highlighted item, as assigned at
     * the end of onKnowledgeClick.
     */
    public int groupIndex;
    public int childIndex;

    public List<VideoPlayListBean> groupItems;
    public RelativeLayout emptyView;
    public VideoPresenter dataModel;
    public VideoExpandableAdapter listAdapter;

    public VideoPlayerActivity activity;
    public ExpandableListView expandableList;
    public TextView titleView;
    public ListView teacherList;
    public TeacherAdapter teacherAdapter;

    /**
     * Views are fetched from the activity once. listAdapter is only created in
     * openVideoWithSection, so that call must come before any item click or TYPE_FREE reply.
     */
    public FreeVideoPlayPresenter(VideoPlayerActivity activity) {
        super(activity);
        this.activity = activity;
        expandableList = activity.getExpandList();
        titleView = activity.getTitleView();
        teacherList = activity.getListView();
        teacherList.setDividerHeight(0);
        emptyView = activity.getControlLayout();
        expandableList.setGroupIndicator(null);
        dataModel = new VideoPresenter(activity);
        groupItems = new ArrayList<>();
        activity.setTitleText("试听");
    }

    private void showHtmlText(String text) {
        text = "<pre>" + text + "</pre>";
        titleView.setText(Html.fromHtml(text));
    }

    /**
     * Ending playback closes nothing here; it requests the teacher list, which showTeachers then
     * displays.
     */
    @Override
    public void finishPlayer() {
        startRequest(TYPE_TEACHER, new HashMap<String, Object>());
    }

    public void previous() {
    }

    @Override
    public void next() {
    }

    /**
     * parentPosition picks the group and rowIndex the item inside it. num is the knowledge ID sent
     * with the TYPE_KNOWLEDGE request.
     */
    @Override
    public void onKnowledgeClick(int parentPosition, int num, int rowIndex) {
        showHtmlText(groupItems.get(parentPosition).getChildFreeItems().get(rowIndex).getKnowledgeText());
        Map<String, Object> map = new HashMap<>();
        // The ID is sent as a string, since doInBackground parses it back with Integer.parseInt
        // and onSuccess stores it as knowledgeId.
        map.put("knowledgeID", num+"");
        startRequest(TYPE_KNOWLEDGE, map);
        // 先清除上一个选中项，再标记当前项
        groupItems.get(childIndex).getChildFreeItems().get(groupIndex).setState(0);
        groupItems.get(parentPosition).getChildFreeItems().get(rowIndex).setState(1);
        int progress = groupItems.get(parentPosition).getChildFreeItems().get(rowIndex).getProgress();
        int percent = groupItems.get(parentPosition).getChildFreeItems().get(rowIndex).getPercent();
        // A video watched past 99 percent restarts at 0: percent 100 with progress 340 gives
        // setPlayProgress(0), while percent 99 keeps 340.
        if(percent > 99) {
            progress = 0;
        }
        activity.setPlayProgress(progress);
        // Stores item and group in the crossed fields that the clearing step above reads on the
        // next click.
        groupIndex = rowIndex;
        childIndex = parentPosition;
        listAdapter.notifyDataSetChanged();
    }

    /**
     * A new adapter over groupItems is attached at once, showing the list's current contents until
     * the TYPE_FREE reply refills it.
     */
    @Override
    public void openVideoWithSection(String coursewareID, String sectionId, String credit) {
        startRequest(TYPE_FREE, new HashMap<String, Object>());
        listAdapter = new VideoExpandableAdapter(this, activity, groupItems, selectedGroup, 0, 0);
        expandableList.setAdapter(listAdapter);
    }

    @Override
    public void openVideoByRecord(String coursewareid, String type, String title) {

    }

    @Override
    public void openVideo(String coursewareID, String sectionId) {

    }

    /**
     * All three requests use the UserSession guid and app ID. Only TYPE_KNOWLEDGE reads the map,
     * whose "knowledgeID" must be a numeric string or parseInt throws. Other codes go to the base
     * class.
     */
    @Override
    public Object doInBackground(int type, Map<String, Object> param) throws Exception {
        switch (type){
            case TYPE_FREE:
                return ExamApi.getFreeVideoInfo(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID());
            case TYPE_KNOWLEDGE:
                String requestedId = (String) param.get("knowledgeID");
                int id = Integer.parseInt(requestedId);
                return ExamApi.getVideoPlayInfo(UserSession.getInstance().getGuid(), id, UserSession.getInstance().getAppID());
            case TYPE_TEACHER:
                return ExamApi.getSpeakTeacherInfo(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID());
        }
        return super.doInBackground(type, param);
    }

    @Override
    public void onSuccess(int type, Object data, Map<String, Object> param) throws Exception {
        // Each reply string is first put into dataModel through a setter, and the result is then
        // read back through its getter.
        switch (type){
            case TYPE_FREE :
                dataModel.setVideoUrl((String) data);
                List<VideoPlayListBean> list = dataModel.getRecentList();
                // A null or empty list leaves the earlier items and highlight unchanged.
                if(list != null && list.size() > 0){
                    // Resets the highlight to item 0 of group 0, then expands that group and
                    // requests its video. The first group must have at least one item.
                    groupIndex = 0;
                    childIndex = 0;
                    groupItems.clear();
                    groupItems.addAll(list);
                    expandableList.expandGroup(0);
                    Map<String, Object> map = new HashMap<>();
                    map.put("knowledgeID", list.get(0).getChildFreeItems().get(0).getKnowledgeID()+"");
                    startRequest(TYPE_KNOWLEDGE, map);
                    groupItems.get(childIndex).getChildFreeItems().get(groupIndex).setState(1);
                    listAdapter.notifyDataSetChanged();
                    showHtmlText(groupItems.get(childIndex).getChildFreeItems().get(groupIndex).getKnowledgeText());
                }

                break;
            case TYPE_KNOWLEDGE:
                dataModel.setVideoId((String) data);
                VideoPlayerBean bean = dataModel.getUrl();
                // Without a play bean the reply ends here, and showVideoInfo is not called.
                if(bean == null)
                    return;
                knowledgeId = (String) param.get("knowledgeID");
                activity.showVideoInfo(bean.getData().getVideoMeta().getVideoId(), bean.getData().getPlayAuth(), bean.getData().getVideoMeta().getCoverURL(), knowledgeId);
                break;
            case TYPE_TEACHER:
                dataModel.setCoverUrl((String) data);
                showTeachers(dataModel.getTeacherList());
                break;
        }
    }

    /**
     * 展示讲师列表
     * @param teacherBean
     */
    private void showTeachers(List<VideoTeacherBean.DataBean.TeacherItem> teacherBean) {
        // A null or empty list hides the teacher list and shows emptyView. Otherwise a new
        // TeacherAdapter is attached on every call.
        if(teacherBean != null && teacherBean.size() > 0){
            teacherList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            teacherAdapter = new TeacherAdapter(teacherBean, activity, R.layout.list_item_teacher_layout);
            teacherList.setAdapter(teacherAdapter);
        }else{
            teacherList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
