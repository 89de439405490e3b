/*
 * Shows one level of a chapter tree as a list and keeps each row's answer counts in step with the
 * screens opened from it. onCreate reads the launching extras and chooses how the list is filled.
 * If "STATUSS" is present, the presenter requests the chapters. A STATUS of "zhangjie" or "MSDT"
 * copies the children of the "childfour" extra instead. Results coming back from child screens
 * refresh one row, either through the presenter or by summing child counts cached as JSON under
 * "muluMenu". Leaving through the back key or the header writes the list into that same cache and
 * returns result 220, which is how a parent instance of this screen picks up the changes.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.ui.callback2.ChapterModel;
import app.ui.callback2.ChapterExercisePresenter;
import app.presenter.ChapterListPresenter;
import app.ui.callback2.ChapterPresenter;
import app.ui.callback2.StatsTopicTask;
import app.ui.listener2.ChapterItemClickListener;
import app.ui.listener2.ChapterItemClickListener2;
import app.ui.listener2.DialogDismissListener;
import app.ui.listener2.DialogDismissStartListener;
import app.main.core.mvp.ui.activity.ShareClickListener;
import app.chapter.adapter.ChapterListAdapter;
import app.dialog.DialogUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareAPI;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean.ChildsBeanXX;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.utils.AttendanceProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Chaper_Exercise_level_Four extends DbaseActivity {

    @BindView(R.id.backLeverFourActivity)
    public ImageView backLeverFourActivity;
    @BindView(R.id.back_layout_text)
    public TextView back_layout_text;

    @BindView(R.id.chapter_level_Four_text)
    public TextView chapterLevelFourText;
    @BindView(R.id.chapter_level_Four_list)
    public ListView chapterLevelFourList;
    /**
     * Rebuilt by initMsdtList and loadChapters and null until one of them runs, yet
     * showShareDialog and the request-2 result branch call notifyDataSetChanged on it.
     */
    public ChapterListAdapter adapter;
    @BindView(R.id.headvisibit)
    public RelativeLayout headvisibit;
    //章节列表
    public List<ChildsBeanXX> chapterList;
    //答题类型
    public int type = 0;
    /**
     * Created on every onCreate before any branch, so onRestart and onActivityResult can call it
     * whichever load path ran.
     */
    public ChapterPresenter presenter;
    /**
     * Index into chapterList for the row being refreshed; set by item listeners through
     * setSelectedPosition or from the "position" result extra.
     */
    public int selectedPosition;
    public int ctpId = 0;

    public StatsTopicTask msdtHelper;
    public ChapterModel dataHelper;

    @BindView(R.id.zhangjieTongJi)
    public RelativeLayout zhangjieTongJi;
    @BindView(R.id.air_ProgressBar)
    public AttendanceProgressBar airProgressBar;
    @BindView(R.id.answered_Text_Yellow)
    public TextView answeredTextYellow;
    @BindView(R.id.answered_Text_Write)
    public TextView answeredTextWrite;
    @BindView(R.id.answer_text_right_yellow)
    public TextView answerTextRightYellow;
    @BindView(R.id.answer_text_right_whrite)
    public TextView answerTextRightWhrite;

    /**
     * Filled from the selected row only when a request-1/120 result arrives.
     */
    public int rightNum;
    public int doneNum;
    public int testErrorNum;
    public int favNum;
    public int noteNum;
    /**
     * Assigned only when type is not 0; otherwise the previous value, 0 at first, is passed to
     * refreshChapter.
     */
    public int bookId;
    public String status;
    public String statusExtra;
    public String fromSource;
    /**
     * Handed to each ChapterListAdapter as it is created.
     */
    public Object sharedData; // 共享数据源

    public View rootView;
    public int index=0;
    public boolean isLoaded=false;
    public List<UserStasticsTopicBean.DataBean> data=new ArrayList<>();
    public ChapterExercisePresenter viewHelper;
    /**
     * Row index in the parent screen, read from "positions" and sent back as "positionsw" on
     * leaving; a request-2 result overwrites it with the child's index.
     */
    public int position;
    public ChapterListPresenter chapterPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chaper__exercise_level__four);
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        // The single list every adapter wraps; both load paths clear it and refill it rather than
        // replacing it.
        chapterList = new ArrayList<>();
        Intent intent = getIntent();
         status = intent.getStringExtra("STATUS");
        statusExtra = intent.getStringExtra("STATUSS");
         fromSource = intent.getStringExtra("From");
        presenter = new ChapterPresenter(this);
        // A non-null "STATUSS" selects presenter-driven loading, and the three calls run in this
        // order. isRain is true only when "From" equals "PLAN".
        if (statusExtra != null) {
            boolean isRain = !StringUtils.isEmpty(fromSource) && "PLAN".equals(fromSource);
            String planJson = intent.getStringExtra("planJson");
            presenter.prepare();
            presenter.setPlan(isRain,planJson);
            presenter.requestChapterData(statusExtra);
        }
        // Checked separately from the presenter branch, so when both extras are present both fills
        // run.
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("zhangjie")) {
                initFromIntent();
            } else if (status.equals("MSDT")) {
                msdtHelper = new StatsTopicTask(this);
                initMsdtList();
            }
        }
        // Read again after the branches, so this value is the one that stays.
        ctpId = intent.getIntExtra("CtpId", 0);

    }

  /**
   * Fills the list only when "isActivity" is non-empty, and then "childfour" must be present. type
   * selects the title: getName for 0 and getChapterName otherwise. type also decides which id
   * field later refreshes use.
   */
  private void initFromIntent() {
        Intent intent = getIntent();
        String isActivity = intent.getStringExtra("isActivity");

        ctpId = intent.getIntExtra("CtpId", 0);
        type = intent.getIntExtra("type", 0);
      Log.e("AGDAGDAGFJKLAF", type + "");
        position = intent.getIntExtra("positions", 0);
        if (!TextUtils.isEmpty(isActivity)) {
            ChildsBeanXX childfour = (ChildsBeanXX) intent.getSerializableExtra("childfour");
            if (type == 0) {
                chapterLevelFourText.setText(childfour.getName());
            } else {
                chapterLevelFourText.setText(childfour.getChapterName());
            }
            loadChapters(type,childfour,status);
        }
    }



    @Override
    public void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Shows the share dialog with the app version and the check text. Each of the three buttons
     * receives the dialog so its listener can dismiss it, and grade is forwarded to the share
     * listener.
     */
    private void showShareDialog(int grade) {
        String checkInfo = FpPermissionManager.getInstance().buildVerNameText("BaseTest");
        String versionName = FpPermissionManager.getInstance().getAppVersionName();
        adapter.notifyDataSetChanged();
        View inflate = View.inflate(context, R.layout.dialog_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);
        AlertDialog dialog = builder.show();
        // The window is taken from the dialog returned by show(); the transparent background
        // leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView closeDg = inflate.findViewById(R.id.close_dg);
        TextView showNow = inflate.findViewById(R.id.show_now);
        TextView tipBc = inflate.findViewById(R.id.tip_bc);
        Button goBuy = inflate.findViewById(R.id.go_buy);
        Button goShare = inflate.findViewById(R.id.go_share);
        showNow.setText(versionName);
        tipBc.setText(checkInfo);

        closeDg.setOnClickListener(new DialogDismissListener(this, dialog));

        goBuy.setOnClickListener(new DialogDismissStartListener(this, dialog));

        goShare.setOnClickListener(new ShareClickListener(this, dialog, grade));
    }
    /**
     * Shows the same two strings through DialogUtil's duty dialog instead of the local share
     * layout.
     */
    private void shareExercise() {
        String checkInfo = FpPermissionManager.getInstance().buildVerNameText("BaseTest");
        String versionName = FpPermissionManager.getInstance().getAppVersionName();
        DialogUtil.getInstance().showBcDutyDialog(context, versionName, checkInfo);
    }
    public ChapterListAdapter getAdapter() {
        return this.adapter;
    }
    public List<ChildsBeanXX> getChapterList() {
        return this.chapterList;
    }
    /**
     * Fills the list from the "childfour" children and forces type to 0. The adapter is built with
     * a fixed mode of 2 instead of type, and the click listener gets the original child list.
     */
    public void initMsdtList() {
        Intent intent = getIntent();
        ctpId = intent.getIntExtra("CtpId", 0);
        position = intent.getIntExtra("positions", 0);
        ChildsBeanXX childfour = (ChildsBeanXX) intent.getSerializableExtra("childfour");
        chapterLevelFourText.setText(childfour.getName());
        List<ChildsBeanXX> childfours = childfour.getChilds();
        chapterList.clear();
        chapterList.addAll(childfours);
        type=0;
        adapter = new ChapterListAdapter(chapterList, this, 2, sharedData);
        chapterLevelFourList.setAdapter(adapter);
        chapterLevelFourList.setOnItemClickListener(new ChapterItemClickListener(this,childfours));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMShareAPI first so share callbacks finish whichever branch
        // follows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request 1 with result 120 re-reads answer history, then asks the presenter to refresh
        // the selected row. The id is getID for type 0 and getMaterialCptID otherwise. For
        // example, a type 2 row with MaterialCptID 57 and BookID 9 gives refreshChapter(2, row,
        // 57, 9, chapterType).
        if (requestCode == 1 && resultCode == 120) {
                QuestionBankBean.getInstance().getUserAnswerHistory();
            doneNum = chapterList.get(selectedPosition).getDoneNum();
            rightNum = chapterList.get(selectedPosition).getRightNum();
            testErrorNum = chapterList.get(selectedPosition).getTestErrorNum();
            favNum = chapterList.get(selectedPosition).getFavNum();
            noteNum = chapterList.get(selectedPosition).getNoteNum();
            int chapterType = chapterList.get(selectedPosition).getChapterType();
            ACache.getInstance().getString("ZJLXRE");
            int id = type == 0 ? chapterList.get(selectedPosition).getID() : chapterList.get(selectedPosition).getMaterialCptID();
            if (type != 0) {
                bookId = chapterList.get(selectedPosition).getBookID();
            }
            presenter.refreshChapter(type, selectedPosition, id, bookId,chapterType);

        }


        // Result 220 is what this screen sends on leaving, so a nested instance's updated child
        // list arrives as JSON in "muluMenu".
        if (requestCode == 2 && resultCode == 220) {
            Log.e("TAGDDAD", "START---->" + statusExtra);
            String muluMenu = ACache.getInstance().getString("muluMenu");
            // Presenter mode sums each count over the cached children; two children with doneNum 3
            // and 5 give 8. If the cache is empty nothing happens. A null or empty parsed list
            // still reaches updateTotals with all totals 0.
            if (statusExtra != null) {
                if (!StringUtils.isEmpty(muluMenu)) {
                    List<ChildsBeanXX> beans = new Gson().fromJson(muluMenu, new TypeToken<List<ChildsBeanXX>>() {
                    }.getType());
                    int doneNum = 0;
                    int rightNum = 0;
                    int testErrorNum = 0;
                    int favNum = 0;
                    int noteNum = 0;
                    if (beans != null && beans.size() > 0) {
                        for (int x = 0; x < beans.size(); x++) {
                            doneNum += beans.get(x).getDoneNum();
                            rightNum += beans.get(x).getRightNum();
                            testErrorNum += beans.get(x).getTestErrorNum();
                            favNum += beans.get(x).getFavNum();
                            noteNum += beans.get(x).getNoteNum();
                        }
                    }
                    presenter.updateTotals(doneNum, rightNum, testErrorNum, favNum, noteNum, beans);
                }
            } else {
                // Intent mode compares the cached JSON with this row's current children; identical
                // JSON means nothing changed, so the method returns early.
                position = data.getIntExtra("positionsw",0);
                String MuluStr = new Gson().toJson(chapterList.get(this.position).getChilds());
                if (TextUtils.isEmpty(MuluStr) || muluMenu.equals(MuluStr)) {
                    return;
                }
                List<ChildsBeanXX> beans = new Gson().fromJson(muluMenu, new TypeToken<List<ChildsBeanXX>>() {
                }.getType());
                if (beans != null && beans.size() > 0) {
                    int doneNum = 0;
                    int rightNum = 0;
                    int testErrorNum = 0;
                    int favNum = 0;
                    int noteNum = 0;
                    for (int x = 0; x < beans.size(); x++) {
                        doneNum += beans.get(x).getDoneNum();
                        rightNum += beans.get(x).getRightNum();
                        testErrorNum += beans.get(x).getTestErrorNum();
                        favNum += beans.get(x).getFavNum();
                        noteNum += beans.get(x).getNoteNum();
                    }
                    // The row takes the summed totals and the returned child list, so the parent
                    // screen later receives them too.
                    this.chapterList.get(this.position).setDoneNum(doneNum);
                    this.chapterList.get(this.position).setRightNum(rightNum);
                    this.chapterList.get(this.position).setTestErrorNum(testErrorNum);
                    this.chapterList.get(this.position).setFavNum(favNum);
                    this.chapterList.get(this.position).setNoteNum(noteNum);
                    this.chapterList.get(this.position).setChilds(beans);
                    // Every row is reset to level 0 and then the returned row is set to 11, so at
                    // most one row carries 11 at a time.
                    for (ChildsBeanXX bean : this.chapterList) {
                        bean.setCptLevel(0);
                    }
                    this.chapterList.get(this.position).setCptLevel(11);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Request 3 with result 300 carries the row index in "position".
        if (requestCode == 3 && resultCode == 300) {
            selectedPosition = data.getIntExtra("position", 0);
            // When the "ZJLXRE" cache reads "true", a click on that row is simulated so the item
            // listener handles it like a tap. The item view is built through the adapter with no
            // parent.
            if ("true".equals(ACache.getInstance().getString("ZJLXRE"))) {
                View view = chapterLevelFourList.getAdapter().getView(selectedPosition, null, null);
                long itemIdAtPosition = chapterLevelFourList.getItemIdAtPosition(selectedPosition);
                chapterLevelFourList.performItemClick(view, selectedPosition, itemIdAtPosition);
                return;
            }
            // Unlike request 1, bookID and chapterType stay 0 for type 0 rows here.
            int id = type == 0 ? chapterList.get(selectedPosition).getID() : chapterList.get(selectedPosition).getMaterialCptID();
            int bookID = 0;
            int chapterType = 0;
            if (type != 0) {
                bookID = chapterList.get(selectedPosition).getBookID();
                chapterType = chapterList.get(selectedPosition).getChapterType();
            }
            presenter.refreshChapter(type, selectedPosition, id, bookID, chapterType);
        }


    }


    public TextView getChapterText() {
        return chapterLevelFourText;
    }
    public ListView getListView() {
        return chapterLevelFourList;
    }
    /**
     * Handles only the first back press, ignoring repeats. The list JSON must be cached before
     * finish so the parent's request-2 branch can read it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            String json = new Gson().toJson(chapterList);
            intent.putExtra("positionsw",position);
            ACache.getInstance().put("muluMenu",json);
            setResult(220, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lets the presenter reload whenever the screen returns from another activity.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        presenter.refresh();
    }

    /**
     * Header tap, wired through the binding class; it leaves the screen exactly as the back key
     * does.
     */
    @OnClick(R.id.headvisibit)
    public void onViewClicked() {

        Intent intent = new Intent();
        intent.putExtra("positionsw",position);
        String json = new Gson().toJson(chapterList);
        ACache.getInstance().put("muluMenu",json);
        setResult(220, intent);
        finish();
    }

    public void setSharedData(Object sharedData) {
        this.sharedData = sharedData;
    }

    /**
     * Copies the chapter's children into the list and builds the adapter with the type field,
     * which the only caller passes as currentType. The cached "VIPINFO" value goes to the item
     * listener. Child statistics load only for subject type 6, and only when the name is non-empty
     * and lacks the fixed keyword.
     */
    private void loadChapters(int currentType, ChildsBeanXX chapter, String status) {
        List<ChildsBeanXX> childs = chapter.getChilds();
        chapterList.clear();
        chapterList.addAll(childs);
        String vipInfo = ACache.getInstance().getString("VIPINFO");
        UserLoginBean.UserLoginInfo info = UserSession.getInstance().getUserLoginInfo();
        adapter = new ChapterListAdapter(chapterList, this, type, sharedData);
        chapterLevelFourList.setAdapter(adapter);
        if (info.getSubjectType() == 6) {
            String name;
            if (type == 0) {
                name = chapter.getName();
            } else {
                name = chapter.getChapterName();
            }
            // 名称不含该关键字时才加载子章节统计
            if (!TextUtils.isEmpty(name) && !name.contains("\u5386\u5e74\u771f\u9898")) {
                presenter.loadChildStatistics(chapter, chapterList, type);
            }
        }
        Log.e("TADHAJSAKFSFBDS", info.getSubjectType() + "------" + currentType);
        chapterLevelFourList.setOnItemClickListener(new ChapterItemClickListener2(this, currentType, vipInfo, chapter));
    }

    //递归为章节及其所有子章节设置分享类型
    public ChildsBeanXX applySharingType(ChildsBeanXX chapter, int sharingType) {
        // Sets sharingType on a leaf, or on the chapter and all its descendants, and returns the
        // same chapter. A non-null but empty child list leaves the chapter's own value unchanged.
        if (chapter != null) {
            if (chapter.getChilds() == null) {
                chapter.setSharingType(sharingType);
                return chapter;
            }
            List<ChildsBeanXX> childs = chapter.getChilds();
            for (int k = 0; k < childs.size(); k++) {
                applySharingType(childs.get(k), sharingType);
                chapter.setSharingType(sharingType);
            }
        }
        return chapter;
    }

    /**
     * Static accessors like the ones below let outside listener and presenter classes read or set
     * this activity's state; this one returns the index it stored.
     */
    public static int setSelectedPosition(Chaper_Exercise_level_Four four, int selectedPosition) {
        four.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public static int getType2(Chaper_Exercise_level_Four four) {
        return four.type;
    }

    public static void share(Chaper_Exercise_level_Four four) {
        four.shareExercise();
    }

    public static ChapterPresenter getPresenter(Chaper_Exercise_level_Four four) {
        return four.presenter;
    }

    public static ChapterListAdapter getAdapterOf(Chaper_Exercise_level_Four four) {
        return four.adapter;
    }

    public static List<ChildsBeanXX> getChapterList(Chaper_Exercise_level_Four four) {
        return four.chapterList;
    }

    /**
     * Lets outside listeners open the private share dialog with a given grade.
     */
    public static void showShareDialog(Chaper_Exercise_level_Four four, int grade) {
        four.showShareDialog(grade);
    }
}
