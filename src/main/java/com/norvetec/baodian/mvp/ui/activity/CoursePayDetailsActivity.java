/*
 * Native recharge details screen. onCreate binds the views, styles the status bar, creates
 * CoursePayPresenter with this activity and asks it to load the details. A click on back finishes
 * the screen, while clicks on the service, trial and buy views go to presenter methods. The
 * getters hand out the bound views, and refreshPage and onDestroy pass reload and release to the
 * same presenter.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.CoursePayPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.norvetec.baodian.R;

import timber.log.Timber;

/**
 * 安卓原生充值页
 */

public class CoursePayDetailsActivity extends BaseActivityA {

    @BindView(R.id.back_img)
    public ImageView backImg;
    @BindView(R.id.title_txt)
    public TextView titleTxt;
    @BindView(R.id.recycle_list_pay)
    public RecyclerView recycleList;
    @BindView(R.id.yj_tv)
    public TextView yjTV;
    @BindView(R.id.gmj_tv)
    public TextView gmjTV;
    @BindView(R.id.kefu_ly)
    public LinearLayout keFuLy;
    @BindView(R.id.shiyong_ly)
    public LinearLayout shiYongLy;
    @BindView(R.id.pay_btn_ly)
    public LinearLayout payBtnLy;
    @BindView(R.id.buy_tv)
    public TextView buyTv;

    public CoursePayPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_pay_details);
        ButterKnife.bind(this);
        initWindowAndPresenter();
        loadData();
    }

    private void initWindowAndPresenter() {
        // -1 is opaque white; on API 23 and later the light-status-bar flag makes the icons dark
        // on it.
        BarUtils.setStatusBarColor(this, -1);//矫正状态兰色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        presenter = new CoursePayPresenter(this);
    }

    private void loadData() {
        // Requires initWindowAndPresenter to have run first, since presenter is created there.
        presenter.loadDetails();
    }


    @OnClick({R.id.back_img, R.id.kefu_ly, R.id.shiyong_ly, R.id.buy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.kefu_ly:
                // The service handler receives the clicked view, while trial and buy take no
                // arguments.
                presenter.contactService(view);
                break;
            case R.id.shiyong_ly:
                presenter.tryOut();
                break;
            case R.id.buy_tv:
                presenter.buy();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Release runs before super.onDestroy. presenter is non-null only if onCreate reached
        // initWindowAndPresenter.
        presenter.release();
        super.onDestroy();
        Timber.d("---onDestroy");
    }

    public ImageView getBackImg() {
        return backImg;
    }

    /**
     * observeLiveData and showLoadingDialog only return buyTv and gmjTV; nothing is observed and
     * no dialog is shown here.
     */
    public TextView observeLiveData() {
        return buyTv;
    }

    public TextView showLoadingDialog() {
        return gmjTV;
    }

    public LinearLayout getKeFuLayout() {
        return keFuLy;
    }

    public LinearLayout getPayBtnLayout() {
        return payBtnLy;
    }

    public RecyclerView getRecycleList() {
        return recycleList;
    }

    public LinearLayout getShiYongLayout() {
        return shiYongLy;
    }

    public TextView getTitleText() {
        return titleTxt;
    }

    /**
     * Reloading is left entirely to the presenter's reload.
     */
    public void refreshPage() {
        presenter.reload();

    }

    public TextView getYjText() {
        return yjTV;
    }
}
