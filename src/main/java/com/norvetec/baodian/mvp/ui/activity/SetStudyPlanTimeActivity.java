/*
 * Runs the screen for setting study plan times. onCreate inflates the layout, binds the views with
 * ButterKnife and then creates a StudyPlanPresenter for this activity, which is asked to
 * fetchDistance at once. The public getters return the bound views as they stand, so
 * observeLiveData returns setPlanData and showLoadingDialog returns setPlanTip. Clicks on the back
 * image, the start text and the date row all arrive at onViewClicked and are dispatched by view
 * id.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.callback2.StudyPlanPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.baodian.R;

/**
 * 描述：设置学习计划时间
 */
public class SetStudyPlanTimeActivity extends BaseActivityA {

    @BindView(R.id.back_img)
    public ImageView backImage;

    @BindView(R.id.start_plan_txt)
    public TextView startPlanTxt;

    @BindView(R.id.set_plan_tip)
    public TextView setPlanTip;



    @BindView(R.id.set_plan_data)
    public TextView setPlanData;

    @BindView(R.id.plan_date)
    public LinearLayout planDate;

    @BindView(R.id.show_plan_times)
    public TextView showPlanTimes;

    @BindView(R.id.show_time_line)
    public RelativeLayout showTimeLine;

    public StudyPlanPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_study_plan_time);
        // Binding must come before initPresenter so that every bound field is set by the time the
        // presenter is built and fetchDistance runs.
        ButterKnife.bind(this);
        initPresenter();
    }
    private void initPresenter(){
        // The presenter is created only here, so any click handled below depends on onCreate
        // having finished first.
        presenter = new StudyPlanPresenter(this);
        presenter.fetchDistance();
    }



    public LinearLayout getPlanDate() {
        return planDate;
    }

    public TextView observeLiveData() {
        return setPlanData;
    }


    public TextView showLoadingDialog() {
        return setPlanTip;
    }

    public TextView getShowPlanTimes() {
        return showPlanTimes;
    }

    public RelativeLayout getShowTimeLine() {
        return showTimeLine;
    }

    public TextView getStartPlanTxt() {
        return startPlanTxt;
    }

    /**
     * The ids listed here and the cases in the switch must stay in step, because a listed id
     * without a case would be silently ignored.
     */
    @OnClick({R.id.back_img, R.id.start_plan_txt,R.id.plan_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Back closes the activity without submitting anything.
                finish();
                break;
            case R.id.start_plan_txt:
                presenter.submitPlan();
                break;
            case R.id.plan_date:
                presenter.showDatePicker();
                break;
        }
    }
}
