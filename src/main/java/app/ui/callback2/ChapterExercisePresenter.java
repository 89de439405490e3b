/*
 * Drives a chapter-exercise list screen through a chain of numbered background requests whose
 * results arrive in onSuccess. Request 5 caches the user's VIP status. Request 1 picks queryMode
 * and starts request 2, which loads answer statistics and leads to request 3 (mode 0) or 4 (mode
 * 1); those load the chapter tree, add up the statistics and fill the list. Request 80 later
 * reloads statistics for the chapter at selectedIndex, and onPageError and updateCounts write
 * counts handed back by a child screen into that chapter. The chapters, doneChapters and userStats
 * lists are refilled in place, so the adapter holding doneChapters sees each change.
 */
package app.ui.callback2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.chapter.adapter.CourseFragmentPresenter;
import app.data.ACache;
import app.data.UserSession;
import app.mvp.contract.SharingContract;
import app.presenter.ExamDataPresenter;

import com.google.gson.Gson;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.DiaLogBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChapterExercisePresenter extends BaseTaskPresenter implements SharingContract.SharingPageControl {

   public Chapter_list_Activity activity;

    /**
     * Also serves as the request code that refreshes one chapter's statistics; doInBackground and
     * onSuccess compare against this.requestCode because their parameter of the same name hides
     * this field.
     */
    public final int requestCode = 80;

    /**
     * Every top-level chapter of the last parsed tree, with statistics already summed; requests 3,
     * 4 and 80 clear and refill it.
     */
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;

    /**
     * Only top-level chapters whose names match are appended here, and this is the list the
     * adapter shows. selectedIndex indexes doneChapters in doInBackground and in
     * onPageError.
     */
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> doneChapters = new ArrayList<>();

    /**
     * Carries parsed responses between steps: a handler stores a response on the model, and later
     * steps read it back through getChapterList or getUserStasticsTopic.
     */
    public ExamDataPresenter model;

    public ACache prefs;

    /**
     * Statistics from the latest request 2 or 80; sumChapterStats reads them, so they must be
     * filled before a tree is summed.
     */
    public List<UserStasticsTopicBean.DataBean> userStats;

    /**
     * Created once by request 3 or 4 around doneChapters itself; every notifyDataSetChanged call
     * elsewhere relies on it being non-null.
     */
    public CourseFragmentPresenter adapter;

    public ListView listView;

    /**
     * Assigned only in showVipDialog, and request 6 writes the app name into it, so the dialog
     * must be shown first.
     */
    public TextView vipNameView;

    /**
     * Set by request 1 to 0 or 1: mode 0 matches statistics by chapter ID and loads through
     * request 3, mode 1 matches by material chapter ID and loads through request 4.
     */
    public int queryMode = 0;

    /**
     * Must be a valid index into doneChapters whenever request 80, onPageError or updateCounts
     * runs.
     */
    public int selectedIndex = 0;

    public UserLoginBean.UserLoginInfo loginInfo;

    /**
     * The lists start empty, so sumChapterStats returns a tree unchanged until statistics have
     * arrived.
     */
    public ChapterExercisePresenter(Chapter_list_Activity activity) {
        super(activity);
        this.activity = activity;
        prefs = ACache.getInstance();
        model = new ExamDataPresenter(this.activity);
        chapters = new ArrayList<>();
        userStats = new ArrayList<>();
    }

    /**
     * Must run before request 3 or 4 succeeds, since those attach the adapter and click listener
     * to listView.
     */
    public void setUpViews() {
        listView = ChapterExercisePresenter.this.activity.getListView();
        this.activity.dismissLoading();
        ChapterExercisePresenter.this.activity.setTitleVisibility(View.VISIBLE);
        // The title literal is the same one that mode 0 matches chapter names against.
        ChapterExercisePresenter.this.activity.setContentTitle("历年真题");
    }

    /**
     * Only fetches the VIP status; the chapter chain starts separately through loadChapters.
     */
    public void setUpData() {
        requestData(5);
    }

    /**
     * Request 1 drives the chain after request 5. Loading is shown again after the dismiss in
     * setUpViews and stays until request 3 or 4 dismisses it.
     */
    public void loadChapters(String status) {
        requestData(1);
        ChapterExercisePresenter.this.activity.showLoading();
    }

    /**
     * Static accessors let other classes set the selection, reach fields and open the private VIP
     * dialog; setSelectedIndex returns the index it stored.
     */
    public static int setSelectedIndex(ChapterExercisePresenter presenter, int selectedIndex) {
        presenter.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static Chapter_list_Activity getActivity(ChapterExercisePresenter presenter) {
        return presenter.activity;
    }

    public static void triggerVipDialog(ChapterExercisePresenter presenter) {
        presenter.showVipDialog();
    }

    public static ExamDataPresenter getModel(ChapterExercisePresenter presenter) {
        return presenter.model;
    }

    /**
     * Runs the blocking API call for a request code and returns its raw result to onSuccess; codes
     * not handled here go to the base class. Login info is reloaded on every call, and requests 3
     * to 6 read from it.
     */
    @Override
    public Object doInBackground(int requestCode) throws Exception {
        UserLoginBean.UserLoginInfo loginInfo = UserSession.getInstance().loadLoginInfo();
        if (requestCode == 1) {
            return ExamApi.testUserItembank();
        } else if (requestCode == 3) {
            return ExamApi.getUserChapterList(loginInfo.getAppEName());
        } else if (requestCode == 2) {
            // the chapters are not loaded yet: the counts of all chapters
            if (queryMode == 0) {
                return ExamApi.getRightNum(model.getGuid2(), model.getAppId(), "");
            } else {
                return ExamApi.getNumNew(model.getGuid2(), model.getAppId(), "", "", 0);
            }
        } else if (requestCode == 4) {
            return ExamApi.getUserChapterNewLists(loginInfo.getAppEName(), "1");
        } else if (requestCode == 5) {
            return ExamApi.judgeUserVipInfo(loginInfo.getAppEName(), loginInfo.getGuid(), loginInfo.getAppVn() + "");
        } else if (requestCode == 6) {
            return ExamApi.setVIPContent("" + loginInfo.getAppID(), "9080", "1", loginInfo.getGuid(), "[0,2]");
        } else if (requestCode == this.requestCode) {
            // Unlike request 2, request 80 narrows the query to the chapter at selectedIndex: its
            // ID in mode 0, or its material chapter ID, book ID and chapter type in mode 1.
            if (queryMode == 0) {
                return ExamApi.getRightNum(model.getGuid2(), model.getAppId(), doneChapters.get(selectedIndex).getID() + "");
            } else {
                return ExamApi.getNumNew(model.getGuid2(), model.getAppId(), doneChapters.get(selectedIndex).getMaterialCptID() + "",
                        doneChapters.get(selectedIndex).getBookID() + "", doneChapters.get(selectedIndex).getChapterType());
            }

        }
        return super.doInBackground(requestCode);
    }

    /**
     * Applies a child list that a chapter screen left in the cache under muluMenu. The key is
     * removed right after reading, so each cached list is applied only once, and a list equal to
     * the selected chapter's current children is ignored.
     */
    @Override
    public void onPageError() {

        String string = ACache.getInstance().getAsString("muluMenu");
        ACache.getInstance().remove("muluMenu");
        if (string != null && string.length() > 0) {
            // The current children are serialized with Gson for the comparison, so an unchanged
            // list skips the reparse and the list refresh.
            if (doneChapters != null && doneChapters.size() > 0 &&
                    !string.equals(new Gson().toJson(doneChapters.get(selectedIndex).getChilds()))) {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> tempBeans = (List<Chapter_Classa_List_Bean.ChildsBeanXX>) new Gson().fromJson(string, new ChildListTypeToken(this).getType());
                if (tempBeans != null && tempBeans.size() > 0) {
                    int doneNum = 0;
                    int rightNum = 0;
                    for (int i = 0; i < tempBeans.size(); i++) {
                        doneNum += tempBeans.get(i).getDoneNum();
                        rightNum += tempBeans.get(i).getRightNum();
                    }
                    // Only the done and right counts are summed here; for example, children with
                    // done 3 and 5 give the chapter done 8, while its error, note and favourite
                    // counts stay as they were.
                    doneChapters.get(selectedIndex).setDoneNum(doneNum);
                    doneChapters.get(selectedIndex).setRightNum(rightNum);
                    doneChapters.get(selectedIndex).setChilds(tempBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFailure(int requestCode, int error, Object errObj) {
        super.onFailure(requestCode, error, errObj);
    }

    /**
     * A null result returns here, after the base class has already handled it.
     */
    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        super.onSuccess(requestCode, result);
        if (result == null) {
            return;
        }
        // Rebuilds the whole tree from the chapter menu already held by the model, using the new
        // statistics, and refilters doneChapters from scratch; the adapter from request 3 or 4
        // must already exist.
        if (requestCode == this.requestCode) {
            model.setUserStasticsTopic((String) result);
            userStats.clear();
            userStats.addAll(model.getUserStasticsTopic().getData());
            String json = model.getChapterList().getData().getChapterMenuJson();
            Chapter_Classa_List_Bean bean = model.jsonParser.fromJson(json, Chapter_Classa_List_Bean.class);
            // A synthetic root whose children are the parsed top-level chapters lets
            // sumChapterStats treat the list as one tree; only its children are kept afterwards.
            Chapter_Classa_List_Bean.ChildsBeanXX entity = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", bean.getChilds(), 0);
            // Code 80 matches statistics the same way as the current queryMode.
            entity = sumChapterStats(entity, queryMode);
            chapters.clear();
            chapters.addAll(entity.getChilds());
            doneChapters.clear();
            for (int x = 0; x < chapters.size(); x++) {
                if (chapters.get(x).getName().contains(queryMode == 0 ? "历年真题" : "历年")) {
                    doneChapters.add(setSharingTypeRecursive(chapters.get(x)));
                }
            }
            adapter.notifyDataSetChanged();

        } else if (requestCode == 1) {
            String jsonData = (String) result;
            model.shareTo(jsonData);
            requestData(2);
            Map dataMap = model.jsonParser.fromJson(jsonData, Map.class);
            // A response containing the app's English name gives queryMode 1. So does a response that
            // cannot be parsed into a map.
            if (dataMap != null) {
                if (dataMap.containsKey(model.getAppEName2())) {
                    queryMode = 1;
                } else {
                    queryMode = 0;
                }
            } else {
                queryMode = 1;
            }

        } else if (requestCode == 2) {
            // Statistics have to be in userStats before request 3 or 4 sums the tree.
            model.setUserStasticsTopic((String) result);
            userStats.clear();
            userStats.addAll(model.getUserStasticsTopic().getData());
            if (queryMode == 0) {
                requestData(3);
            } else {
                requestData(4);
            }

        } else if (requestCode == 3) {
            // Ends the loading view that loadChapters showed.
            this.activity.dismissLoading();
            // The response is stored on the model, and getChapterList then supplies the chapter
            // menu JSON parsed below.
            model.deleteSharing((String) result);
            String json = model.getChapterList().getData().getChapterMenuJson();
            Chapter_Classa_List_Bean bean = model.jsonParser.fromJson(json, Chapter_Classa_List_Bean.class);
            Chapter_Classa_List_Bean.ChildsBeanXX entity = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", bean.getChilds(), 0);
            entity = sumChapterStats(entity, 0);
            chapters.clear();
            chapters.addAll(entity.getChilds());
            for (int x = 0; x < chapters.size(); x++) {
                if (chapters.get(x).getName().contains("历年真题")) {
                    doneChapters.add(setSharingTypeRecursive(chapters.get(x)));
                }
            }

            // Because the adapter holds doneChapters itself, later refreshes only need
            // notifyDataSetChanged.
            if (adapter == null) {
                adapter = new CourseFragmentPresenter(doneChapters, activity, 0);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // The mode 0 click listener gets the summed synthetic root.
            listView.setOnItemClickListener(new ChapterIdItemClickListener(this, entity));

        } else if (requestCode == 4) {
            // Mirrors request 3 for mode 1: names are matched against the shorter literal, the
            // adapter is built in mode 1, and the click listener gets the parsed bean rather than
            // the summed root.
            this.activity.dismissLoading();
            model.deleteSharing((String) result);
            String json = model.getChapterList().getData().getChapterMenuJson();
            Chapter_Classa_List_Bean bean = model.jsonParser.fromJson(json, Chapter_Classa_List_Bean.class);
            Chapter_Classa_List_Bean.ChildsBeanXX entity = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", bean.getChilds(), 0);
            entity = sumChapterStats(entity, 1);
            chapters.clear();
            chapters.addAll(entity.getChilds());
            for (int x = 0; x < chapters.size(); x++) {
                if (chapters.get(x).getName().contains("历年")) {
                    doneChapters.add(setSharingTypeRecursive(chapters.get(x)));
                }
            }

            if (adapter == null) {
                adapter = new CourseFragmentPresenter(doneChapters, activity, 1);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            listView.setOnItemClickListener(new MaterialChapterItemClickListener(this, bean));

        } else if (requestCode == 5) {
            model.setUserVipInfor((String) result);
            int status = model.getUserVipInfor().getStatus();
            // This is the same key and string form that ChapterVipInfoObserver writes.
            ACache.getInstance().put("VIPINFO", String.valueOf(status));

        } else if (requestCode == 6) {
            // Puts into vipNameView the app name of each entry whose buyListHide is not 1 and
            // whose verJson lacks hasBaseTest; with several matches, the last one's name stays.
            model.setDiaLog((String) result);
            DiaLogBean dialogBean = model.getDiaLog();
            for (int x = 0; x < dialogBean.getData().size(); x++) {
                if (dialogBean.getData().get(x).getBuyListHide() != 1) {
                    if (!dialogBean.getData().get(x).getVerJson().contains("hasBaseTest")) {
                        vipNameView.setText(dialogBean.getData().get(x).getAppCName());
                    }
                }
            }
        }
    }

    /**
     * Builds the VIP dialog from its layout and keeps the dialog's name view in vipNameView for
     * request 6; the cancel button's RechargeClickListener gets the dialog.
     */
    private void showVipDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.user_vip_iteam, null, false);
        AlertDialog mAlertDialog = new AlertDialog.Builder(activity).setView(view).create();
        Button cancelced = (Button) view.findViewById(R.id.btn_cancel_high_opion);
        vipNameView = (TextView) view.findViewById(R.id.appCname);
        cancelced.setOnClickListener(new RechargeClickListener(this, mAlertDialog));
        mAlertDialog.show();
    }


    /**
     * Fills done, right, wrong, note and favourite counts into the tree from userStats. A leaf takes its counts from the
     * first statistic whose cptID equals the leaf's ID (mode 0) or its MaterialCptID (any other
     * mode). A parent gets the sums of its children's test, done and right counts; for example,
     * children with done 4 and 6 give the parent done 10. With no statistics, the tree is returned
     * unchanged.
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX sumChapterStats(Chapter_Classa_List_Bean.ChildsBeanXX rootBean, int chunjianID) {
        // 对要返回的章节进行答题情况赋值在遍历
        if (userStats != null && userStats.size() > 0) {
            // A null child list marks a leaf; a non-null but empty list leaves the node's counts
            // as they were.
            List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = rootBean.getChilds();
            if (childs == null) {
                // A leaf takes the statistic's testCount as its done count. The scan stops at the
                // first match, and a leaf with no match keeps the counts it had in the JSON.
                for (int j = 0; j < userStats.size(); j++) {
                    if (chunjianID == 0) {
                        if (rootBean.getID() == userStats.get(j).getCptID()) {
                            rootBean.setDoneNum(userStats.get(j).getTestCount());
                            rootBean.setRightNum(userStats.get(j).getRightCount());
                            rootBean.setTestErrorNum(userStats.get(j).getTestErrorNum());
                            rootBean.setNoteNum(userStats.get(j).getNoteNum());
                            rootBean.setFavNum(userStats.get(j).getFavNum());
                            break;
                        }
                    } else {
                        if (rootBean.getMaterialCptID() == userStats.get(j).getCptID()) {
                            rootBean.setDoneNum(userStats.get(j).getTestCount());
                            rootBean.setRightNum(userStats.get(j).getRightCount());
                            rootBean.setTestErrorNum(userStats.get(j).getTestErrorNum());
                            rootBean.setNoteNum(userStats.get(j).getNoteNum());
                            rootBean.setFavNum(userStats.get(j).getFavNum());
                            break;
                        }
                    }
                }
                return rootBean;
            } else {
                int doneNum = 0;
                int rightNum = 0;
                int candDoNum = 0;
                int errorNum = 0, noteNum = 0, favNum = 0;
                List<Chapter_Classa_List_Bean.ChildsBeanXX> temps = rootBean.getChilds();
                for (int x = 0; x < temps.size(); x++) {
                    Chapter_Classa_List_Bean.ChildsBeanXX rChild = sumChapterStats(temps.get(x), chunjianID);
                    // The test count comes only from the leaves' own testNum, which the leaf
                    // branch never sets. The totals are written on each pass, so the last pass
                    // leaves the full sums.
                    candDoNum += rChild.getTestNum();
                    doneNum += rChild.getDoneNum();
                    rightNum += rChild.getRightNum();
                    errorNum += rChild.getTestErrorNum();
                    noteNum += rChild.getNoteNum();
                    favNum += rChild.getFavNum();
                    rootBean.setTestNum(candDoNum);
                    rootBean.setDoneNum(doneNum);
                    rootBean.setRightNum(rightNum);
                    rootBean.setTestErrorNum(errorNum);
                    rootBean.setNoteNum(noteNum);
                    rootBean.setFavNum(favNum);
                }
            }

        }
        return rootBean;
    }

    /**
     * The chapter opened last takes the totals of the children a child screen handed back.
     */
    public void updateCounts(int doneNum, int rightNum, int testErrorNum, int favNum, int noteNum, List<Chapter_Classa_List_Bean.ChildsBeanXX> childs) {
        // The new child list replaces the chapter's old one, and the adapter must already exist.
        Chapter_Classa_List_Bean.ChildsBeanXX chapter = doneChapters.get(selectedIndex);
        chapter.setDoneNum(doneNum);
        chapter.setRightNum(rightNum);
        chapter.setTestErrorNum(testErrorNum);
        chapter.setFavNum(favNum);
        chapter.setNoteNum(noteNum);
        chapter.setChilds(childs);
        adapter.notifyDataSetChanged();
    }

    public static ACache getPrefs(ChapterExercisePresenter presenter) {
        return presenter.prefs;
    }

    @Override
    public void selectPage(int type) {

    }

    @Override
    public void onPageLoaded() {

    }

    /**
     * Sets sharing type 11 on every node of the subtree, depth first, and returns the same node so
     * the caller can add it directly. A node with an empty but non-null child list is left
     * unmarked, because the parent is marked inside the loop.
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX setSharingTypeRecursive(Chapter_Classa_List_Bean.ChildsBeanXX parent) {
        if (parent != null) {
            if (parent.getChilds() == null) {
                parent.setSharingType(11);
            } else {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> temps = parent.getChilds();
                for (int x = 0; x < temps.size(); x++) {
                    setSharingTypeRecursive(temps.get(x));
                    parent.setSharingType(11);
                }
            }
        }
        return parent;
    }
}
