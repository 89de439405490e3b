/*
 * Shows a purchase details screen whose contents are driven by a BuyDetailsPresenter created with
 * this activity. onCreate inflates the layout, binds the annotated views through ButterKnife, then
 * hands control to the presenter, which receives the activity itself and can reach the bound views
 * through the public fields or the getters. Taps on the handled views, and results returned for
 * request codes 1 and 2, are forwarded to presenter methods. The presenter field is assigned only
 * inside initView, so every click and result path depends on onCreate having run first.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ui.callback2.BuyDetailsPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

public class BuyDetailsActivity extends BaseActivityA {

    /**
     * The bound fields are public because the binding class in the same package assigns them
     * directly, as target.titleTxt and so on.
     */
    @BindView(R.id.title_txt) public TextView titleTxt;

    @BindView(R.id.buy_ly) public NestedScrollView recycleList;

    @BindView(R.id.pay_btn_ly) public LinearLayout payBtnLy;

    @BindView(R.id.gmj_tv) public TextView gmjTV;

    @BindView(R.id.shiyong_ly) public LinearLayout shiyongLy;

    @BindView(R.id.back_img) public ImageView backImg;
    @BindView(R.id.buy_tv) public TextView buyTv;
    @BindView(R.id.course_address) public ConstraintLayout addressLy;
    @BindView(R.id.banci_address) public TextView banci_Address;
    @BindView(R.id.banci_address_show) public TextView addressShow;
    @BindView(R.id.content_ly) public ConstraintLayout gmLy;
    @BindView(R.id.title_ty) public TextView titleTv;
    @BindView(R.id.biaoqian_wrap) public WarpLinearLayout biaoQianLy;
    @BindView(R.id.show_content_ly) public LinearLayout contentLy;
    @BindView(R.id.buy_monney) public RelativeLayout monneyLy;
    @BindView(R.id.monney_tv) public TextView monneyTv;
    @BindView(R.id.end_time) public RelativeLayout endTimeLy;
    @BindView(R.id.end_time_tv) public TextView endTimeTv;
    @BindView(R.id.discount_ly) public RelativeLayout discountLy;

    @BindView(R.id.user_info_ly) public RelativeLayout userInfoLy;
    @BindView(R.id.info_tv) public TextView infoTv;
    @BindView(R.id.buy_sel_ly) public ConstraintLayout buySelLy;
    @BindView(R.id.wx_pay_ly) public ConstraintLayout wxPayLy;
    @BindView(R.id.wx_sel) public ImageView wxSel;
    @BindView(R.id.ali_pay_ly) public ConstraintLayout aliPayLy;
    @BindView(R.id.ali_sel) public ImageView aliSel;

    /**
     * Assigned in initView and null until then; onViewClicked and onActivityResult both call
     * through it without a check.
     */
    public BuyDetailsPresenter presenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_details);
        // This must follow setContentView, because the binding looks the ids up in the window's
        // view hierarchy, which holds none of these views until the layout is inflated.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 pairs with the standard RESULT_OK, and its extra keys come from string
        // resources, so the returning screen must put its id and name under the same resource
        // strings.
        if (requestCode == 1 && resultCode == RESULT_OK){
            String id = data.getStringExtra(getResources().getString(R.string.intent_tag_id));
            String name = data.getStringExtra(getResources().getString(R.string.intent_tag_name));
            presenter.onSelectResult(id,name);
        }else if (requestCode == 2 && resultCode == 200){
            String receiptName = data.getStringExtra("receiptName");
            String phone = data.getStringExtra("phone");
            String address = data.getStringExtra("address");
            String addressC = data.getStringExtra("completeAddress");
            presenter.onAddressResult(receiptName,phone,address,addressC);

        }
    }

    private void initView(){
        // A white status bar needs the light-status-bar flag below to keep its icons readable, and
        // that flag exists only from API 23, hence the version check.
        BarUtils.setStatusBarColor(this, Color.WHITE);
        //设置状态栏黑色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces all current flags with these two, and
            // LAYOUT_FULLSCREEN lets the content lay out beneath the status bar.
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The presenter is created after binding, so it is handed an activity whose view fields
        // are already filled when loadData runs.
        presenter = new BuyDetailsPresenter(this);
        presenter.loadData();
    }

    /**
     * Each getter returns the same view as its public field, so it yields null once the binding's
     * unbind has cleared that field.
     */
    public TextView getAddressShow() {
        return addressShow;
    }

    public ConstraintLayout getAddressLy() {
        return addressLy;
    }

    public WarpLinearLayout getBiaoQianLy() {
        return biaoQianLy;
    }

    public TextView getTitleTxt() {
        return titleTxt;
    }

    public NestedScrollView getRecycleList() {
        return recycleList;
    }

    public LinearLayout getPayBtnLy() {
        return payBtnLy;
    }

    public TextView getGmjTV() {
        return gmjTV;
    }

    public LinearLayout getShiyongLy() {
        return shiyongLy;
    }

    public ImageView getWxSel() {
        return wxSel;
    }

    public ImageView getAliSel() {
        return aliSel;
    }

    public ImageView getBackImg() {
        return backImg;
    }

    public TextView getBuyTv() {
        return buyTv;
    }

    public TextView getBanciAddress() {
        return banci_Address;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public TextView getInfoTv() {
        return infoTv;
    }

    public ConstraintLayout getGmLy() {
        return gmLy;
    }

    public LinearLayout getContentLy() {
        return contentLy;
    }

    public RelativeLayout getMonneyLy() {
        return monneyLy;
    }

    public TextView getMonneyTv() {
        return monneyTv;
    }

    public RelativeLayout getEndTimeLy() {
        return endTimeLy;
    }

    public TextView getEndTimeTv() {
        return endTimeTv;
    }


    public RelativeLayout getDiscountLy() {
        return discountLy;
    }

    public RelativeLayout getUserInfoLy() {
        return userInfoLy;
    }

    public ConstraintLayout getBuySelLy() {
        return buySelLy;
    }

    public ConstraintLayout getWxPayLy() {
        return wxPayLy;
    }

    public ConstraintLayout getAliPayLy() {
        return aliPayLy;
    }

    /**
     * Dispatch is by the clicked view's id. The two payment rows share selectPayType and differ
     * only in the index: 0 for wx_pay_ly and 1 for ali_pay_ly.
     */
    @OnClick({R.id.back_img, R.id.buy_tv, R.id.course_address,R.id.discount_ly,R.id.info_tv,R.id.wx_pay_ly,R.id.ali_pay_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Back closes the screen without calling the presenter.
                finish();
                break;
            case R.id.buy_tv:
                presenter.buy();
                break;
            case R.id.course_address:
                presenter.selectCourseAddress();
                break;
            case R.id.info_tv:
                presenter.showInfo();
                break;
            case R.id.wx_pay_ly:
                presenter.selectPayType(0);
                break;
            case R.id.ali_pay_ly:
                presenter.selectPayType(1);
                break;

        }
    }


}
