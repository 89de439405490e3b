/*
 * Shows a chapter list screen whose setup depends on the "STATUSS" intent extra, and keeps its
 * summary counts in step with a cached chapter tree. onCreate binds the views. Only when that
 * extra is present does it toggle the header and title and have mainPresenter set up views and
 * data and then load chapters for it. Click listeners for back, clear-history and study are
 * attached on every launch. When a result arrives with request code 2 and result code 220, the
 * cached "muluMenu" JSON is read again, its per-chapter counters are summed and the totals are
 * handed to mainPresenter.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import app.data.ACache;
import app.presenter.ChapterListPresenter;
import app.ui.callback2.ChapterModel;
import app.ui.callback2.ChapterExercisePresenter;
import app.chapter.adapter.ChapterListAdapter;
import app.ui.listener2.BackClickListener;
import app.ui.listener2.ClearHistoryClickListener;
import app.ui.listener2.IntentStudyClickListener;
import app.ui.listener2.ChapterListTypeToken;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.umeng.socialize.UMShareAPI;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.utils.AttendanceProgressBar;
import com.norvetec.baodian.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

public class Chapter_list_Activity extends DbaseActivity {
    @BindView(R.id.zhangjieTongJi)
    public RelativeLayout zhangjieTongJi;

    @BindView(R.id.MoniAndLiNian)
    public LinearLayout MoniAndLiNian;

    @BindView(R.id.backLeverFourActivity)
    public ImageView backLeverFourActivity;//返回按钮
    @BindView(R.id.back_layout_text)
    public TextView backLayoutText;//返回按钮
    @BindView(R.id.answered_Text_Yellow)
    public TextView answeredTextYellow;
    @BindView(R.id.answered_Text_Write)
    public TextView answeredTextWrite;
    @BindView(R.id.right_Text_Yellow)
    public TextView rightTextYellow;
    @BindView(R.id.right_Text_Write)
    public TextView rightTextWrite;

    @BindView(R.id.air_ProgressBar)
    public AttendanceProgressBar airProgressBar;
    @BindView(R.id.chapter_ListView)
    public MyListView chapterLevelFourList;
    @BindView(R.id.chapter_level_Four_text)
    public TextView chapterLevelFourText;
    @BindView(R.id.question_Card_Intent)
    public TextView questionCardIntent;

    @BindView(R.id.clear_Answer_History)
    public LinearLayout clearAnswerHistory;
    @BindView(R.id.headvisibit)
    public RelativeLayout headvisibit;

    @BindView(R.id.intentStudy)
    public RelativeLayout intentStudy;

    @BindView(R.id.hengxian)
    public View view;
    public ChapterExercisePresenter presenter;
    public ChapterModel chapterModel;
    public ChapterListPresenter listPresenter;
    /**
     * Created in every onCreate with this activity. The static getMainPresenter accessor and the
     * result handler both reach the presenter through this field.
     */
    public ChapterExercisePresenter mainPresenter;
    public String status;
    /**
     * Read from the "STATUSS" extra. When it is null the presenter is never set up or loaded, and
     * the result handler skips the count refresh. The "STATUS" extra kept in status is not read
     * elsewhere in this class.
     */
    public String statusExtra;
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> childsBeanXXE;
    public ChapterListAdapter chapterAdapter;

    public Object callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_list_);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view; every @BindView field is null before this call.
        ButterKnife.bind(this);

        childsBeanXXE = new ArrayList<>();
        Intent intent = getIntent();
        status = intent.getStringExtra("STATUS");
        statusExtra = intent.getStringExtra("STATUSS");
        mainPresenter = new ChapterExercisePresenter(this);
        // With no extra the screen keeps its layout defaults: no header toggle, no title change
        // and no data load. The listeners below are still attached.
        if(statusExtra!=null){
            // Only the exact, case-sensitive value "zhangjieNew" shows the header block and hides
            // the title. Any other non-null value leaves the header as laid out and shows the
            // title.
            if (statusExtra.equals("zhangjieNew")) {
                showHeader();
                setTitleVisibility(View.GONE);
            }else {
                setTitleVisibility(View.VISIBLE);
            }
            // The presenter is called in this fixed order: views, then data, then loadChapters
            // with the same extra that chose the header state above.
            mainPresenter.setUpViews();
            mainPresenter.setUpData();
            mainPresenter.loadChapters(statusExtra);
        }
        // Listeners are attached on every launch, whether or not the extra was present, and each
        // one receives this activity.
        backLayoutText.setOnClickListener(new BackClickListener(this));
        clearAnswerHistory.setOnClickListener(new ClearHistoryClickListener(this));
        intentStudy.setOnClickListener(new IntentStudyClickListener(this));
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public ListView getListView() {
        return chapterLevelFourList;
    }


    public ChapterListAdapter initNetworkMonitor() {
        return chapterAdapter;
    }

    /**
     * Returns the same list object created in onCreate, not a copy, so callers that add to it
     * change the activity's list. It is null before onCreate runs.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapterChildren() {
        return childsBeanXXE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first for every result, so the share library sees results whatever the request
        // code handled below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);


        switch (requestCode) {
            case 2:
                // Only request 2 with result code 220 triggers a refresh; other result codes for
                // request 2, and all other requests, do nothing more here.
                if (resultCode == 220) {
                    ACache mCache = ACache.getInstance();
                    String MoluString = mCache.getAsString("muluMenu");

                    // Skips the refresh when the screen was opened without the extra, or when the
                    // cache holds no value or an empty string under that key.
                    if (statusExtra != null && !StringUtils.isEmpty(MoluString)) {
                        // Parses the cached JSON into chapter children using the type from
                        // ChapterListTypeToken. Malformed JSON makes Gson throw here.
                        List<Chapter_Classa_List_Bean.ChildsBeanXX> muLuList = new Gson().fromJson(MoluString, new ChapterListTypeToken(this).getType());
                        int doneNumCount = 0;
                        int rightNumCount = 0;
                        int testErrorNumCount = 0;
                        int favNumCount = 0;
                        int noteNumCount = 0;

                        // Sums the five counters across the entries of this list only; nested
                        // children are not visited. For two entries with doneNum 3 and 5 the done
                        // total is 8. A null or empty list leaves every total at 0.
                        if (muLuList != null && muLuList.size() > 0) {
                            for (int i = 0; i < muLuList.size(); i++) {
                                doneNumCount += muLuList.get(i).getDoneNum();
                                rightNumCount += muLuList.get(i).getRightNum();
                                testErrorNumCount += muLuList.get(i).getTestErrorNum();
                                favNumCount += muLuList.get(i).getFavNum();
                                noteNumCount += muLuList.get(i).getNoteNum();
                            }
                        }
                        // The presenter receives the totals together with the parsed list, which
                        // is null when the cached JSON is the literal null.
                        mainPresenter.updateCounts(doneNumCount, rightNumCount, testErrorNumCount, favNumCount, noteNumCount, muLuList);
                    }

                }
                break;

        }
    }

    /**
     * hideHeader and showHeader switch the same three views together (the header block, the
     * MoniAndLiNian row and the divider), so callers flip them as one unit.
     */
    public void hideHeader() {
        headvisibit.setVisibility(View.GONE);
        MoniAndLiNian.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
    }

    public void showHeader() {
        headvisibit.setVisibility(View.VISIBLE);
        MoniAndLiNian.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    //获得回调
    public void setCallback(Object callback) {
        this.callback = callback;
    }
    /**
     * Static accessors that read the fields of the given instance; passing null throws
     * NullPointerException.
     */
    public static ChapterExercisePresenter getMainPresenter(Chapter_list_Activity chapterListActivity){
        return chapterListActivity.mainPresenter;
    }
    public static String getStatusExtra(Chapter_list_Activity chapterListActivity){
        return chapterListActivity.statusExtra;
    }
}
