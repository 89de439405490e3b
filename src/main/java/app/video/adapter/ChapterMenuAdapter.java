/*
 * Backs an expandable list of chapters (groups) and their lessons (children), with an edit mode
 * that shows checkboxes for picking lessons. The selection lives in checkedIds as string forms of
 * knowledge IDs. chapterStates maps each chapter ID to a code (1 all checked, 2 partial, 3 none, 4
 * disabled because every lesson is downloading), and getGroupView reads that code to draw the
 * chapter checkbox. The constructor seeds the codes from download flags, a chapter checkbox click
 * toggles all selectable lessons and rewrites its code, and updateChapterState recomputes a code
 * on request.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.callback.StringCallbacks;
import app.ui.callback2.SpeakPointChapterPresenter;
import com.google.gson.Gson;
import timber.log.Timber;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoSpeekCMenuBean;
import com.norvetec.baodian.entity.VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 章节目录的适配器
 */
public class ChapterMenuAdapter extends BaseExpandableListAdapter {
    /**
     * List supplied by the caller and held by reference; group positions index straight into it,
     * and a null list makes the adapter report no groups.
     */
    private List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean> chapters;
    /**
     * Knowledge IDs of checked lessons kept as strings built with "" + id, so every lookup must
     * build the same string form; setCheckedIds swaps in a different list object.
     */
    private List<String> checkedIds = new ArrayList<>();
    /**
     * Keyed by chapter ID, not group position; getGroupView unboxes the entry of each chapter it
     * draws, and the constructor seeds one entry per chapter.
     */
    private Map<Integer, Integer> chapterStates = new HashMap<>();//全选1，部分选中2，未选中3，不可选4
    private LayoutInflater inflater;
    private Context context;
    boolean editMode = false;
    private StringCallbacks.VoidCallback videoPlayer;
    /**
     * Shared by chapter and lesson checkboxes; only setEditMode changes it, and it takes effect
     * the next time rows are bound.
     */
    private int checkBoxVisibility = View.GONE;// 章节前面的选择按钮是否显示
    private String courseId;
    private SpeakPointChapterPresenter.ChapterRefreshCallback listener;
    /**
     * Compared with each lesson's knowledge ID in getChildView to show childImage on the matching
     * row.
     */
    private int playingKnowledgeId;//正在播放的视频的知识点Id
    /**
     * The chapter whose row shows firstIcon in getGroupView.
     */
    private int selectedChapterId;
    private int courseType = 0;//课程类型，为0时免费章节的第一节显示免费标签
    /**
     * Chapter IDs as strings; a match shows the plan tag on the chapter row and on every lesson
     * row of that chapter, and setFilterChapterIds refills this same list.
     */
    private ArrayList<String> filterChapterIds = new ArrayList<>();
    private Gson helper;

    /**
     * Stores the collaborators and seeds chapterStates: a chapter whose lessons are all
     * downloading gets 4, any other gets 3. Example: three lessons with two downloading gives
     * count 2, which is not 3, so the chapter starts at 3.
     */
    public ChapterMenuAdapter(Context context, List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean> gaodeChapterMenuAdapter, int courseType,
                              StringCallbacks.VoidCallback videoPlayer, String courseId, int selectedChapterId, int playingKnowledgeId, SpeakPointChapterPresenter.ChapterRefreshCallback listener) {
        chapters = gaodeChapterMenuAdapter;
        this.context = context;
        this.courseId = courseId;
        this.selectedChapterId = selectedChapterId;
        this.playingKnowledgeId = playingKnowledgeId;
        this.courseType = courseType;
        this.listener = listener;
        helper = new Gson();
        this.videoPlayer = videoPlayer;
        inflater = LayoutInflater.from(context);
        // Looping to getGroupCount means a null list skips seeding; an exception for one chapter
        // is caught and the loop moves on to the next.
        for (int i = 0; i < getGroupCount(); i++) {
            try {
                VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean chaptersBean = gaodeChapterMenuAdapter.get(i);
                if (chaptersBean != null && chaptersBean.getNames() != null && !chaptersBean.getNames().isEmpty()) {
                    int count = 0;
                    for (int j = 0; j < chaptersBean.getNames().size(); j++) {
                        NamesBean namesBean = chaptersBean.getNames().get(j);
                        if (namesBean.isDownloading()) {
                            count++;
                        }
                    }
                    if (count == chaptersBean.getNames().size()) {//全部都在下载时不可选
                        chapterStates.put(chaptersBean.getChapterID(), 4);
                    } else {
                        chapterStates.put(chaptersBean.getChapterID(), 3);
                    }
                } else {
                    // Chapters whose lesson list is null or empty start at 3.
                    chapterStates.put(chaptersBean.getChapterID(), 3);
                }
            } catch (Exception e) {
            }
        }

    }

    @Override
    public int getGroupCount() {
        if (chapters == null) {
            return 0;
        } else {
            return chapters.size();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A chapter without a lesson list reports zero children, so expanding it shows nothing.
        VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean chaptersBean = chapters.get(groupPosition);
        if (chaptersBean != null && chaptersBean.getNames() != null && !chaptersBean.getNames().isEmpty()) {
            return chaptersBean.getNames().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (chapters == null) {
            return null;
        } else {
            return chapters.get(groupPosition);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for a chapter without lessons; the list only asks for positions below
        // getChildrenCount, so getChildView receives a lesson.
        VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean chaptersBean = chapters.get(groupPosition);
        VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean namesBean = null;
        if (chaptersBean != null && chaptersBean.getNames() != null && !chaptersBean.getNames().isEmpty()) {
            namesBean = chaptersBean.getNames().get(childPosition);
        }
        return namesBean;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Caches a lesson row's views in the row's tag so a recycled row skips findViewById.
     */
    static final class ChildViewHolder {
        TextView summaryText;
        CheckBox checkBox;
        RelativeLayout childLayout;
        ImageView childImage, downloadIcon, planTag;
        TextView bottomLine, freeTag, playedText;
        View middleLine;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        try {
            VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean chaptersBean = chapters.get(groupPosition);
            if (convertView == null) {
                groupViewHolder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.video_speek_child_item1, null);
                groupViewHolder.showNextText = convertView.findViewById(R.id.show_next);
                // This id comes from the com.jess.arms R class, so the inflated layout must
                // declare its checkbox under that id.
                groupViewHolder.groupCheckBox = convertView.findViewById(com.jess.arms.R.id.checkbox);
                groupViewHolder.arrowIcon = convertView.findViewById(R.id.show);
                groupViewHolder.lineText = convertView.findViewById(R.id.show_line);
                groupViewHolder.firstIcon = convertView.findViewById(R.id.first_iamge);
                groupViewHolder.groupPlanTag = convertView.findViewById(R.id.plan_tag_g);
                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }
            //设置监听器，全选
            groupViewHolder.groupCheckBox.setOnClickListener(new ChapterClickListener(chaptersBean));

            groupViewHolder.showNextText.setText(chaptersBean.getChapterName());
            if (isExpanded) {//展开的时候
                groupViewHolder.arrowIcon.setImageResource(R.mipmap.zhankai);
                groupViewHolder.lineText.setVisibility(View.VISIBLE);
            } else {//关闭的时候
                groupViewHolder.arrowIcon.setImageResource(R.mipmap.shouqi_1);
                groupViewHolder.lineText.setVisibility(View.GONE);
            }
            groupViewHolder.groupCheckBox.setVisibility(checkBoxVisibility);
            if (getSelectedChapterId() == chaptersBean.getChapterID()) {
                groupViewHolder.firstIcon.setVisibility(View.VISIBLE);
            } else {
                groupViewHolder.firstIcon.setVisibility(View.GONE);
            }
            //---------------设置显示组的定划标签
            if (filterChapterIds != null && filterChapterIds.size() > 0
                    && filterChapterIds.contains("" + chaptersBean.getChapterID())) {
                groupViewHolder.groupPlanTag.setVisibility(View.VISIBLE);
            } else {
                groupViewHolder.groupPlanTag.setVisibility(View.GONE);
            }

            //----------------------设置组 的选择框
            int cid = chaptersBean.getChapterID();
            // Unboxes this chapter's code; a chapter without an entry throws here and ends in the
            // catch below.
            int chapterType = chapterStates.get(cid);
            groupViewHolder.groupCheckBox.setVisibility(checkBoxVisibility);
            // State 4 disables the checkbox and any other state enables it again, which matters
            // because a recycled row may arrive disabled; state 2 draws unchecked, the same as 3.
            groupViewHolder.groupCheckBox.setEnabled(chapterType != 4);
            groupViewHolder.groupCheckBox.setClickable(chapterType != 4);
            switch (chapterType) {
                case 1://全选
                    groupViewHolder.groupCheckBox.setChecked(true);
                    break;
                case 2://部分选中
                    groupViewHolder.groupCheckBox.setChecked(false);
                    break;
                case 3://未选择
                    groupViewHolder.groupCheckBox.setChecked(false);
                    break;
                case 4://全部都在下载时禁用
                    groupViewHolder.groupCheckBox.setEnabled(false);
                    groupViewHolder.groupCheckBox.setClickable(false);
                    break;
            }
            Timber.d("group--Enabled--" + groupViewHolder.groupCheckBox.isEnabled() + "---Clickable--" + groupViewHolder.groupCheckBox.isClickable());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Caches a chapter row's views, reached again through the row's tag.
     */
    static final class GroupViewHolder {
        TextView showNextText, lineText;
        ImageView arrowIcon, firstIcon, groupPlanTag;
        CheckBox groupCheckBox;
        LinearLayout container;
    }

    /**
     * Handles a click on a chapter checkbox. If the chapter's selectable lessons are not all
     * checked it checks them all, otherwise it clears them. It then stores the new chapterStates
     * code and redraws.
     */
    class ChapterClickListener implements View.OnClickListener {
        VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean chapter;

        ChapterClickListener(VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean chapter) {
            this.chapter = chapter;
        }

        @Override
        public void onClick(View v) {

            //当前这一章所有的知识Id
            boolean allFlag = false;//是否全选中
            int selectedCount = 0, downLoadingCount = 0;//已选中的数量，正在下载的数量
            List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean> kidsIds = chapter.getNames();
            if (kidsIds != null && !kidsIds.isEmpty()) {
                for (VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean namesBean : kidsIds) {
                    if (checkedIds.contains("" + namesBean.getKnowledgeID())) {
                        selectedCount++;
                    }
                    if (namesBean.isDownloading()) {//是否正在下载
                        downLoadingCount++;
                    }
                }

                if (downLoadingCount > 0) {//有正在下载的
                    if (selectedCount > 0) {//有已勾选的
                        // Example: five lessons, two downloading, three checked gives 3 == 5 - 2,
                        // so the chapter is fully picked and this click clears it (3); with one
                        // checked it becomes 1 and the other two are added.
                        if (selectedCount == kidsIds.size() - downLoadingCount) {//勾选的数量等于课程数量减去正在下载的数量
                            chapterStates.put(chapter.getChapterID(), 3);
                            allFlag = false;
                        } else {
                            chapterStates.put(chapter.getChapterID(), 1);
                            allFlag = true;
                        }
                    } else {//一个都没有勾选
                        // When every lesson is downloading nothing can be picked, so the chapter
                        // turns disabled (4).
                        if (downLoadingCount == kidsIds.size()) {
                            chapterStates.put(chapter.getChapterID(), 4);
                            allFlag = false;
                        } else {
                            chapterStates.put(chapter.getChapterID(), 1);
                            allFlag = true;
                        }
                    }
                } else {//没有下载过的课程
                    // Without downloads the click is a plain toggle: anything short of all checked
                    // selects all.
                    if (selectedCount != kidsIds.size()) {
                        //全选中
                        chapterStates.put(chapter.getChapterID(), 1);
                        allFlag = true;
                    } else {
                        //全反选
                        chapterStates.put(chapter.getChapterID(), 3);
                        allFlag = false;
                    }
                }


                // Applies the decision: with allFlag each non-downloading lesson is added once,
                // the contains check preventing duplicates; otherwise, and always for downloading
                // lessons, the ID is removed, and remove(Object) drops only its first occurrence.
                for (VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean namesBean : kidsIds) {
                    final int knId = namesBean.getKnowledgeID();
                    if (allFlag && !namesBean.isDownloading()) {
                        if (!checkedIds.contains("" + knId)) {
                            checkedIds.add("" + knId);
                        }
                    } else {
                        checkedIds.remove("" + knId);
                    }
                }
                // The listener is told before the adapter redraws; it is called without a null
                // check, so the constructor must receive one.
                listener.onRefresh();
                notifyDataSetChanged();

            } else {
                //将该章节的状态改为3（未选中）
                chapterStates.put(chapter.getChapterID(), 3);
                allFlag = false;
            }

        }

    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        final NamesBean namesBean = (NamesBean) getChild(groupPosition, childPosition);
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.video_speak_child_item2, null);
            childViewHolder.summaryText = convertView.findViewById(R.id.show);
            childViewHolder.bottomLine = convertView.findViewById(R.id.bottom_line);
            childViewHolder.checkBox = convertView.findViewById(androidx.appcompat.R.id.checked);
            childViewHolder.childLayout = convertView.findViewById(R.id.child_layout);
            childViewHolder.childImage = convertView.findViewById(R.id.child_iamge);
            childViewHolder.downloadIcon = convertView.findViewById(R.id.sp_iv_download);
            childViewHolder.middleLine = convertView.findViewById(R.id.line_middle);
            childViewHolder.freeTag = convertView.findViewById(R.id.free_biaoqian);
            childViewHolder.playedText = convertView.findViewById(R.id.played_Text);
            childViewHolder.planTag = convertView.findViewById(R.id.plan_tag_c);
            convertView.setTag(childViewHolder);

        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.checkBox.setVisibility(checkBoxVisibility);
        childViewHolder.summaryText.setText(namesBean.getSummary());
        childViewHolder.freeTag.setVisibility(View.GONE);
        VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean chaptersBean = chapters.get(groupPosition);
        //------------------------每一章的最后一节没有下划线
        if (childPosition < chaptersBean.getNames().size() - 1) {
            childViewHolder.middleLine.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.middleLine.setVisibility(View.GONE);
        }

        final String isKey = namesBean.getIsKey();//是否重点
        String videoCode = namesBean.getVideoCode();//视频Code
        String childName = namesBean.getSummary();//视频名称
        final int knId = namesBean.getKnowledgeID();//知识点Id
        int percent = namesBean.getPercent();//播放的百分比
        int progress = namesBean.getProgress();//当前播放的进度
        int totalProgress = namesBean.getTotalProgress();//总进度(不用)
        final int videoType = namesBean.getVideoType();
        //----------------------免费听课标签--------------------------
        if (courseType == 0 && chaptersBean.getIsFree() == 1 && childPosition == 0) {
            childViewHolder.freeTag.setVisibility(View.VISIBLE);
            childViewHolder.playedText.setVisibility(View.GONE);
        } else {
            // Otherwise a positive percent shows progress: 100 reads 已播完, 40 reads 已播放40%, and 0
            // or less hides the text.
            if (namesBean.getPercent() > 0) {
                childViewHolder.playedText.setVisibility(View.VISIBLE);
                if (namesBean.getPercent() == 100) {
                    childViewHolder.playedText.setText("已播完");
                } else {
                    childViewHolder.playedText.setText("已播放" + namesBean.getPercent() + "%");
                }
            } else {
                childViewHolder.playedText.setVisibility(View.GONE);
            }
        }

        //----------设置下载的Icon显示--------
        childViewHolder.downloadIcon.setVisibility(namesBean.getDownloadVisible());
        //-----------是否显示"正在播放标签"-------------------------------
        if (getPlayingKnowledgeId() == namesBean.getKnowledgeID()) {
            childViewHolder.childImage.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.childImage.setVisibility(View.GONE);
        }
        //-----------设置章节的定划标签-----------------------------------------
        if (filterChapterIds != null && filterChapterIds.size() > 0
                && filterChapterIds.contains("" + chaptersBean.getChapterID())) {
            childViewHolder.planTag.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.planTag.setVisibility(View.GONE);
        }

        //-----------------------添加点击监听事件---------------------
        childViewHolder.childLayout.setOnClickListener(new ChildClickListener(this, groupPosition, knId, chaptersBean, childPosition, namesBean, childViewHolder));
        //-------------------------正在下载的课程不可勾选--------------------------
        childViewHolder.checkBox.setEnabled(!namesBean.isDownloading());
        childViewHolder.checkBox.setClickable(!namesBean.isDownloading());
        Timber.d("--Enabled--" + childViewHolder.checkBox.isEnabled() + "---Clickable--" + childViewHolder.checkBox.isClickable());
        // The new listener is attached before setChecked below, so when the restored state differs
        // from the recycled box's state, that change is reported to this row's
        // ChapterCheckListener.
        childViewHolder.checkBox.setOnCheckedChangeListener(new ChapterCheckListener(this, childViewHolder, knId, groupPosition));
        //---------------设置底部线段的颜色（每一章的最后一节没有线段）---------------------------
        if (childPosition == chapters.get(groupPosition).getNames().size() - 1) {
            childViewHolder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            childViewHolder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
        //-------------设置选择列表的选择和不选择--------------------------------------
        if (checkedIds.contains("" + knId)) {
            childViewHolder.checkBox.setChecked(true);
        } else {
            childViewHolder.checkBox.setChecked(false);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Replaces the list object, so later clicks read and change the caller's list directly;
     * chapterStates is not recomputed here.
     */
    public void setCheckedIds(List<String> ids) {
        this.checkedIds = ids;
    }

    public List<String> getCheckedIds() {
        return checkedIds;
    }

    /**
     * Static accessors hand private fields of the given adapter to other code.
     */
    public static List<String> getCheckedIdsOf(ChapterMenuAdapter adapter) { return adapter.checkedIds; }
    public static List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean> getChapters(ChapterMenuAdapter adapter) { return adapter.chapters; }
    public static SpeakPointChapterPresenter.ChapterRefreshCallback getListener(ChapterMenuAdapter adapter) { return adapter.listener; }

    /**
     * Returns the same live list as getCheckedIds.
     */
    public List<String> getSelectedCheckedIds() {
        return checkedIds;
    }

    public int getPlayingKnowledgeId() {
        return playingKnowledgeId;
    }

    /**
     * Counts every non-downloading lesson in all chapters through getSelectedKnowledgeIds;
     * checkedIds plays no part.
     */
    public int getSelectedCount() {
        return getSelectedKnowledgeIds().size();
    }

    //------------------------编辑状态-----------------------------
    public void setEditMode(boolean editable) {
        editMode = editable;
        if (editMode) {
            checkBoxVisibility = View.VISIBLE;
        } else {
            checkBoxVisibility = View.GONE;
        }
    }

    public void setPlayingKnowledgeId(int playingKnowledgeId) {
        this.playingKnowledgeId = playingKnowledgeId;
    }

    public int getSelectedChapterId() {
        return selectedChapterId;
    }

    public void setSelectedChapterId(int selectedChapterId) {
        this.selectedChapterId = selectedChapterId;
    }

    //---------------设置Chapter的状态--------------------------
    public void updateChapterState(VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean chaptersBean, int usedFor) {
        int type = 3, count = 0, downCount = 0;
        //count -->被勾选的总数      downCount--正在下载的总数
        List<NamesBean> namesBeans = chaptersBean.getNames();
        switch (usedFor) {
            // All lessons downloading gives 4, otherwise 1; an empty list also gives 4, since 0 ==
            // 0. Example: three lessons with one downloading gives 1.
            case 1://记载下载状态,只管下载状态！！！
                if (namesBeans == null) {
                    type = 3;
                    break;
                }
                //先看看有没有正在下载的
                for (int i = 0; i < namesBeans.size(); i++) {
                    if (namesBeans.get(i).isDownloading()) {
                        count++;
                    }
                }
                if (count == namesBeans.size()) {
                    type = 4;
                } else {
                    type = 1;
                }

                break;
            default:
                if (namesBeans == null || namesBeans.isEmpty()) {
                    type = 3;
                } else {
                    for (NamesBean namesBean : namesBeans) {
                        if (checkedIds.contains("" + namesBean.getKnowledgeID())) {
                            count++;
                        }
                        if (namesBean.isDownloading()) {//判断当前课程是否正在下载
                            downCount++;
                        }
                    }
                    // With downloads present, only a full pick of the non-downloading lessons
                    // gives 1, and a partial pick gives 3 rather than 2. Example: five lessons,
                    // two downloading, three checked gives 1; two checked gives 3.
                    if (downCount > 0) {//有正在下载的课程
                        if (count == 0) {//一个都没有选中
                            if (downCount == namesBeans.size()) {//正在下载的课数量和总课数一样的时候
                                type = 4;
                            } else {
                                type = 3;
                            }
                        } else {//有选中的课程
                            if (count == namesBeans.size() - downCount) {//所有可选课程都选中了
                                type = 1;
                            } else {
                                type = 3;
                            }
                        }
                    } else {//没有正在下载的课程
                        // Without downloads the three-way split applies: none checked gives 3, all
                        // gives 1, and some, such as 2 of 4, gives 2.
                        if (count == 0) {
                            type = 3;
                        } else if (count == namesBeans.size()) {
                            type = 1;//全选
                        } else {
                            type = 2;//部分选中
                        }
                    }
                }
                break;
        }
        chapterStates.put(chaptersBean.getChapterID(), type);

    }

    /**
     * Builds a new list of string IDs of every non-downloading lesson in chapter order and skips
     * chapters without a lesson list; checkedIds is not consulted.
     */
    public List<String> getSelectedKnowledgeIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < this.getGroupCount(); i++) {
            VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean group = (VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean) getGroup(i);
            List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean> namesBeans = group.getNames();
            if (namesBeans == null) {
                continue;
            }
            for (VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean.NamesBean namesBean : namesBeans) {
                if (!namesBean.isDownloading()) {
                    ids.add("" + namesBean.getKnowledgeID());
                }
            }
        }
        return ids;
    }

    /**
     * Removes by index through remove(int), unlike the ID-based removals in the click listener;
     * the index must lie within checkedIds.
     */
    public void removeCheckedAt(int index) {
        checkedIds.remove(index);
    }

    //设置筛选出来的定划章节
    public void setFilterChapterIds(ArrayList<String> chapterIds) {
        filterChapterIds.clear();
        if (chapterIds != null) {
            filterChapterIds.addAll(chapterIds);
        }
    }

    /**
     * Returns the live list, so a caller's edits change which plan tags show at the next bind.
     */
    public ArrayList<String> getFilterChapterIds() {
        return filterChapterIds;
    }

    /**
     * Like the accessors above, these static getters return values given to or created in the
     * constructor.
     */
    public static int getCourseType(ChapterMenuAdapter adapter) { return adapter.courseType; }

    public static Gson getHelper(ChapterMenuAdapter adapter) { return adapter.helper; }

    public static String getCourseId(ChapterMenuAdapter adapter) { return adapter.courseId; }

    public static Context getContext(ChapterMenuAdapter adapter) { return adapter.context; }

    public static StringCallbacks.VoidCallback getVideoPlayer(ChapterMenuAdapter adapter) { return adapter.videoPlayer; }
}
