package app.ui.callback2;

import android.util.Log;

import app.data.ACache;
import app.presenter.ExamDataPresenter;
import app.ui.listener2.ChapterItemClickListener2;
import app.chapter.adapter.ChapterListAdapter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean.ChildsBeanXX;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Presenter of the fourth-level chapter screen when it loads its own chapters ("STATUSS":
 * zhangjieNew = all chapters, lnzt = the past-exam chapters, zttx = the true-topic chapters).
 * Request 1 reads the chapter menu, request 2 the user's counts per chapter, and the list then
 * shows the chapters with their counts. Request 3 reloads the counts after a chapter was practised.
 */
public class ChapterPresenter extends BaseTaskPresenter {

    public Chaper_Exercise_level_Four activity;

    public ExamDataPresenter model;

    public String status;

    /**
     * Opened from the study plan: the chapters named in planJson get the plan mark.
     */
    public boolean isPlan;

    public Set<Integer> planIds = new HashSet<>();

    public Chapter_Classa_List_Bean chapterMenu;

    public List<UserStasticsTopicBean.DataBean> statistics = new ArrayList<>();

    /**
     * The shown chapters under one root, with their summed counts (ZhangHeadObserver reads them
     * when queryMode is not 0).
     */
    public ChildsBeanXX userStats;

    /**
     * 0: the header shows the server's chapter head counts; statistics are matched by chapter ID.
     */
    public int queryMode = 0;

    /**
     * The chapter request 3 asks the counts for: type 0 by chapter ID, any other type by material
     * chapter, book and chapter type.
     */
    public int statType;
    public int statId;
    public int statBookId;
    public int statChapterType;

    public ChapterPresenter(Chaper_Exercise_level_Four activity) {
        super(activity);
        this.activity = activity;
        model = new ExamDataPresenter(activity);
    }

    public static Chaper_Exercise_level_Four getActivity(ChapterPresenter presenter) {
        return presenter.activity;
    }

    public static List<ChildsBeanXX> getChapterList(ChapterPresenter presenter) {
        return presenter.activity.chapterList;
    }

    public static ExamDataPresenter getModel(ChapterPresenter presenter) {
        return presenter.model;
    }

    public static int getQueryMode(ChapterPresenter presenter) {
        return presenter.queryMode;
    }

    /**
     * The header views (answered, right and total counts, rate bar) are the screen's own fields.
     */
    public static Chaper_Exercise_level_Four getBinding(ChapterPresenter presenter) {
        return presenter.activity;
    }

    /**
     * The list and its adapter are set up before anything is loaded, so the screen shows an empty
     * list while loading.
     */
    public void prepare() {
        activity.adapter = new ChapterListAdapter(activity.chapterList, activity, activity.type, activity.sharedData);
        activity.chapterLevelFourList.setAdapter(activity.adapter);
    }

    /**
     * planJson has the shape {"data": {"NodeType-ID-Name": ID, ...}} (StudyPlanPresenter).
     */
    public void setPlan(boolean isPlan, String planJson) {
        this.isPlan = isPlan;
        planIds.clear();
        if (isPlan && planJson != null && planJson.length() > 0) {
            Map plan = model.gson.fromJson(planJson, Map.class);
            Map data = plan == null ? null : (Map) plan.get("data");
            if (data != null) {
                for (Object id : data.values()) {
                    planIds.add(((Number) id).intValue());
                }
            }
        }
    }

    public void requestChapterData(String status) {
        this.status = status;
        activity.showLoading();
        // the user's VIP status ("VIPINFO", which the chapter rows' taps read) comes before the chapters
        model.httpUtils.judgeUserVipInfos(model.getAppEName2(), model.getGuid2(), model.getUserLoginInfo().getAppVn() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> requestData(1))
                .subscribe(new ChapterVipInfoObserver(this));
        model.firstRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZhangHeadObserver(this));
    }

    /**
     * Reloads chapters and counts, as when the screen comes back.
     */
    public void refresh() {
        if (status != null) {
            requestData(1);
        }
    }

    /**
     * Reloads the user's counts after the chapter at position was practised; every row of the list
     * takes the counts that come back.
     */
    public void refreshChapter(int type, int position, int id, int bookId, int chapterType) {
        statType = type;
        statId = id;
        statBookId = bookId;
        statChapterType = chapterType;
        requestData(3);
    }

    /**
     * A child screen handed back its chapters: the chapter clicked last takes their totals.
     */
    public void updateTotals(int doneNum, int rightNum, int testErrorNum, int favNum, int noteNum, List<ChildsBeanXX> beans) {
        ChildsBeanXX chapter = activity.chapterList.get(activity.selectedPosition);
        chapter.setDoneNum(doneNum);
        chapter.setRightNum(rightNum);
        chapter.setTestErrorNum(testErrorNum);
        chapter.setFavNum(favNum);
        chapter.setNoteNum(noteNum);
        chapter.setChilds(beans);
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Fills the done and right counts of the chapter's children from the user's statistics.
     */
    public void loadChildStatistics(ChildsBeanXX chapter, List<ChildsBeanXX> chapters, int type) {
        refreshChapter(type, 0, type == 0 ? chapter.getID() : chapter.getMaterialCptID(), chapter.getBookID(), chapter.getChapterType());
    }

    /**
     * Asks whether the user has shared already; if so the chapter is unlocked (sharing type 11).
     */
    public void requestShareInfo(ChildsBeanXX chapter, List<ChildsBeanXX> chapters, int type) {
        model.loadSharing(model.getAppId(), model.getGuid2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getData() == 1) {
                        activity.applySharingType(chapter, 11);
                        activity.adapter.notifyDataSetChanged();
                    }
                }, e -> Log.e("ChapterPresenter", "share info", e));
    }

    /**
     * Marks the chapter and all its sub-chapters with the sharing type (11: unlocked by sharing).
     */
    public ChildsBeanXX setSharingTypeRecursive(ChildsBeanXX chapter, int sharingType) {
        return activity.applySharingType(chapter, sharingType);
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        if (requestCode == 1) {
            return ExamApi.getUserChapterList(model.getAppEName2());
        } else if (requestCode == 2) {
            return ExamApi.getRightNum(model.getGuid2(), model.getAppId(), "");
        } else if (requestCode == 3) {
            if (statType == 0) {
                return ExamApi.getRightNum(model.getGuid2(), model.getAppId(), statId + "");
            }
            return ExamApi.getNumNew(model.getGuid2(), model.getAppId(), statId + "", statBookId + "", statChapterType);
        }
        return super.doInBackground(requestCode);
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        super.onSuccess(requestCode, result);
        if (result == null) {
            return;
        }
        if (requestCode == 1) {
            model.deleteSharing((String) result);
            chapterMenu = model.gson.fromJson(model.getChapterList().getData().getChapterMenuJson(), Chapter_Classa_List_Bean.class);
            requestData(2);
        } else {
            model.setUserStasticsTopic((String) result);
            statistics.clear();
            statistics.addAll(model.getUserStasticsTopic().getData());
            if (requestCode == 2) {
                showChapters();
            } else {
                for (ChildsBeanXX chapter : activity.chapterList) {
                    sumChapterStats(chapter, statType);
                }
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        super.onFailure(requestCode, state, result);
        activity.dismissLoading();
    }

    /**
     * lnzt keeps the past-exam chapters, zttx the true-topic chapters, and any other status all
     * chapters but the past-exam ones.
     */
    private void showChapters() {
        activity.dismissLoading();
        ChildsBeanXX root = new ChildsBeanXX(1, "", "", 0, 0, "", chapterMenu.getChilds(), 0);
        sumChapterStats(root, 0);
        userStats = root;
        activity.chapterList.clear();
        for (ChildsBeanXX chapter : root.getChilds()) {
            String name = chapter.getName() == null ? "" : chapter.getName();
            boolean pastExam = name.contains("历年真题");
            if ("lnzt".equals(status) ? pastExam : "zttx".equals(status) ? name.contains("真题") : !pastExam) {
                activity.chapterList.add(chapter);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.chapterLevelFourList.setOnItemClickListener(new ChapterItemClickListener2(activity, activity.type,
                ACache.getInstance().getString("VIPINFO"), root));
    }

    /**
     * A leaf takes its done, right, wrong, note and favourite counts from the statistic with its ID (type 0) or material
     * chapter ID; a parent gets the sums of its children. Chapters the plan names get its mark.
     */
    private void sumChapterStats(ChildsBeanXX chapter, int type) {
        if (isPlan) {
            chapter.setPlan(planIds.contains(chapter.getID()));
        }
        List<ChildsBeanXX> childs = chapter.getChilds();
        if (childs == null) {
            for (UserStasticsTopicBean.DataBean stat : statistics) {
                if (stat.getCptID() == (type == 0 ? chapter.getID() : chapter.getMaterialCptID())) {
                    chapter.setDoneNum(stat.getTestCount());
                    chapter.setRightNum(stat.getRightCount());
                    chapter.setTestErrorNum(stat.getTestErrorNum());
                    chapter.setNoteNum(stat.getNoteNum());
                    chapter.setFavNum(stat.getFavNum());
                    break;
                }
            }
            return;
        }
        int doneNum = 0;
        int rightNum = 0;
        int testNum = 0;
        int errorNum = 0, noteNum = 0, favNum = 0;
        for (ChildsBeanXX child : childs) {
            sumChapterStats(child, type);
            doneNum += child.getDoneNum();
            rightNum += child.getRightNum();
            testNum += child.getTestNum();
            errorNum += child.getTestErrorNum();
            noteNum += child.getNoteNum();
            favNum += child.getFavNum();
        }
        chapter.setDoneNum(doneNum);
        chapter.setRightNum(rightNum);
        chapter.setTestNum(testNum);
        chapter.setTestErrorNum(errorNum);
        chapter.setNoteNum(noteNum);
        chapter.setFavNum(favNum);
    }
}
