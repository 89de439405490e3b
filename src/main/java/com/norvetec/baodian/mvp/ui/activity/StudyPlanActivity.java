/*
 * Shows one book's study plan with a "current plan" tab and an "all plans" tab, and hands the
 * loading to DaysPlanPresenter, which receives this activity when it is built. onCreate sets the
 * layout, binds the views through ButterKnife, then reads the book id and name from the launching
 * Intent. Every onResume selects the current tab again and reloads the plan for that book. The
 * active tab is recorded only by which of the two underline views is visible, and the click
 * handler reads that to avoid reloading a tab already shown. The public getters each return one
 * bound view.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.DaysPlanPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.baodian.R;

public class StudyPlanActivity extends BaseActivityA  {

    /**
     * Read from the "bookID" extra in initData, defaulting to 0 when the extra is absent, and
     * passed to the presenter on every resume.
     */
    public int bookId;
    /**
     * Read from the "bookName" extra; when the extra is absent it is null and the title reads
     * "null-学习计划".
     */
    public String bookName;
    /**
     * Created in initData and released in onDestroy; every tab switch and click action goes
     * through it.
     */
    public DaysPlanPresenter presenter;

    @BindView(R.id.title_txt)
    public TextView titleTxt;
    @BindView(R.id.back_img)
    public ImageView backImage;
    @BindView(R.id.reset_plan)
    public TextView resetPlan;
    @BindView(R.id.plan_time_s)
    public TextView planTimeS;
    @BindView(R.id.plan_time_g)
    public TextView planTimeG;
    @BindView(R.id.plan_time_m)
    public TextView planTimeM;
    @BindView(R.id.plan_day)
    public TextView planDay;
    @BindView(R.id.plan_studay_hours)
    public TextView planStudayHours;
    @BindView(R.id.plan_progress_txt)
    public TextView planProgressTxt;
    @BindView(R.id.plan_progressBar)
    public ProgressBar planProgressBar;
    @BindView(R.id.plan_list)
    public RecyclerView planList;
    @BindView(R.id.tab_ly)
    public LinearLayout tabLy;
    @BindView(R.id.plan_current_ly)
    public RelativeLayout planCurrentLy;
    @BindView(R.id.plan_current_line)
    public View planCurrentLine;
    @BindView(R.id.plan_current_txt)
    public TextView planCurrentTxt;
    @BindView(R.id.plan_all_ly)
    public RelativeLayout planAllLy;
    @BindView(R.id.plan_all_line)
    public View planAllLine;
    @BindView(R.id.plan_all_txt)
    public TextView planAllTxt;
    @BindView(R.id.empty_ly)
    public RelativeLayout emptyLy;
    @BindView(R.id.plan_tips_img)
    public ImageView planTipsImg;
    @BindView(R.id.plan_tips_k)
    public TextView planTipsK;
    @BindView(R.id.plan_btn_txt)
    public TextView planBtnTxt;


    /**
     * Returns the empty-state button text view and shows nothing.
     */
    public TextView showLoadingDialog() {
        return planBtnTxt;
    }

    /**
     * Only returns backImage; it hides nothing. (Named so it does not clash with
     * BaseActivityA.hideLoadingDialog.)
     */
    public ImageView getBackImage() {
        return backImage;
    }

    /**
     * Returns the empty-state layout, which selectAllTab hides; it observes nothing.
     */
    public RelativeLayout observeLiveData() {
        return emptyLy;
    }

    public TextView getPlanDay() {
        return planDay;
    }

    public RecyclerView getPlanList() {
        return planList;
    }

    public DaysPlanPresenter getPresenter() {
        return presenter;
    }

    public ProgressBar getPlanProgressBar() {
        return planProgressBar;
    }

    public TextView getPlanProgressTxt() {
        return planProgressTxt;
    }

    public TextView getPlanStudayHours() {
        return planStudayHours;
    }

    public TextView getPlanTimeG() {
        return planTimeG;
    }

    public TextView getPlanTimeM() {
        return planTimeM;
    }

    public TextView getPlanTimeS() {
        return planTimeS;
    }

    public ImageView getPlanTipsImg() {
        return planTipsImg;
    }

    public TextView getPlanTipsK() {
        return planTipsK;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_plan);
        // Must come after setContentView because the binding searches the window's views, and
        // before initData because initData writes to titleTxt.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        presenter = new DaysPlanPresenter(this);
        bookId = getIntent().getIntExtra("bookID", 0);
        bookName = getIntent().getStringExtra("bookName");
        // For a book named "Anatomy" the title becomes "Anatomy-学习计划".
        titleTxt.setText(bookName + "-学习计划");
        // Selecting the TextView lets a long title scroll if the layout gives it marquee
        // ellipsizing.
        titleTxt.setSelected(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is assigned in onCreate, so it is non-null here once onCreate has completed.
        presenter.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        //默认显示当前计划
        planAllTxt.setTextColor(ContextCompat.getColor(StudyPlanActivity.this, R.color.textColorUnchecked));
        planAllLine.setVisibility(View.GONE);
        planCurrentTxt.setTextColor(ContextCompat.getColor(StudyPlanActivity.this, R.color.colorPrimary));
        planCurrentLine.setVisibility(View.VISIBLE);
        // Runs on every resume, so returning from another screen reloads the data and undoes an
        // earlier switch to the all-plans tab.
        presenter.loadPlan(bookId, bookName);

    }

    //切换到全部计划tab
    public void selectAllTab() {
        // Only this tab switch hides the empty-state layout; selectCurrentTab leaves it as it was.
        emptyLy.setVisibility(View.GONE);
        planAllTxt.setTextColor(ContextCompat.getColor(StudyPlanActivity.this, R.color.colorPrimary));
        planAllLine.setVisibility(View.VISIBLE);
        planCurrentTxt.setTextColor(ContextCompat.getColor(StudyPlanActivity.this, R.color.textColorUnchecked));
        planCurrentLine.setVisibility(View.GONE);
        presenter.loadAllPlans();
    }

    //切换到当前计划tab
    public void selectCurrentTab() {

        planAllTxt.setTextColor(ContextCompat.getColor(StudyPlanActivity.this, R.color.textColorUnchecked));
        planAllLine.setVisibility(View.GONE);
        planCurrentTxt.setTextColor(ContextCompat.getColor(StudyPlanActivity.this, R.color.colorPrimary));
        planCurrentLine.setVisibility(View.VISIBLE);
        presenter.loadCurrentPlan();
    }

    public TextView getResetPlan() {
        return resetPlan;
    }

    public TextView getTitleTxt() {
        return titleTxt;
    }

    @OnClick({R.id.back_img, R.id.reset_plan, R.id.plan_current_ly, R.id.plan_all_ly, R.id.plan_btn_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.reset_plan:
                presenter.resetPlan();
                break;
            case R.id.plan_current_ly:
                // A visible underline means this tab is already active, so a second tap does not
                // reload it.
                if (planCurrentLine.getVisibility() != View.VISIBLE) {
                    selectCurrentTab();
                }
                break;
            case R.id.plan_all_ly:
                if (planAllLine.getVisibility() != View.VISIBLE) {
                    selectAllTab();
                }
                break;
            case R.id.plan_btn_txt:
                // Unlike the tab headers, this button switches to all plans without checking which
                // tab is active, so every tap reloads.
                selectAllTab();
            default:
                break;
        }
    }
}
