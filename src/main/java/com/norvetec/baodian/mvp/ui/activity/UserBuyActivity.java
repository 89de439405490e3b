/*
 * Hosts a purchase screen with two overlay panels, xieYiParentLy and buyParentLy, which both start
 * hidden and are shown by showPrice according to the bean's isShowXY flag. Taps on the panels go
 * to onViewClicked, which keeps the chosen payment option in two boolean flags and calls
 * BuyPresenter methods on payManager. The back arrow and the hardware back key follow the same
 * rule: if a panel is visible it is closed, otherwise the fromTag intent extra decides where to
 * go. The pay button is disabled when tapped and is enabled again by resetViews, by closing a
 * panel, or by onRestart while a panel is open. Getter methods expose the bound views to the
 * presenters and the contract.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jess.arms.integration.AppManager;
import app.data.ClickStatReporter;
import app.data.UserSession;
import app.mvp.contract.PriceListContract;
import app.ui.callback2.BuyPresenter;
import app.main.module.mvp.ui.listener.BuyParentTouchListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;
import com.norvetec.baodian.mvp.ui.views.SuperExpanableView;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;
import com.youth.banner.Banner;

/**
 * Implements PriceListContract.PriceListView so a presenter can fetch the title, price and list
 * views and push a PriceListBean through showPrice. ButterKnife fills the view fields in onCreate,
 * and they are public so other classes can reach them directly.
 */
public class UserBuyActivity extends DbaseActivity implements PriceListContract.PriceListView {
    @BindView(R.id.buy_kemu_tv_online)
    public TextView buyKemuTvOnline;
    @BindView(R.id.buy_kemu_v_online)
    public View buyKemuVOnline;
    @BindView(R.id.buy_kemu_rl_online)
    public RelativeLayout buyKemuRlOnline;
    @BindView(R.id.buy_kemu_tv_code)
    public TextView buyKemuTvCode;
    @BindView(R.id.buy_kemu_v_code)
    public View buyKemuVCode;
    @BindView(R.id.buy_kemu_rl_code)
    public RelativeLayout buyKemuRlCode;
    @BindView(R.id.buy_kemu_et_code)
    public EditText buyKemuEtCode;
    @BindView(R.id.buy_kemu_btn_activation)
    public Button buyKemuBtnActivation;
    @BindView(R.id.buy_kemu_ll_consultation)
    public LinearLayout buyKemuLlConsultation;
    @BindView(R.id.bc_time)
    public TextView bcTime;
    @BindView(R.id.bc_)
    public TextView bc;
    @BindView(R.id.banci_tv)
    public TextView banciTv;
    @BindView(R.id.time_tv)
    public TextView timeTv;
    @BindView(R.id.lin_ly)
    public LinearLayout linLy;
    @BindView(R.id.fu_wy)
    public TextView fuWy;
    @BindView(R.id.yhq_tv)
    public TextView yhqTv;
    @BindView(R.id.biaoqian_ly)
    public WarpLinearLayout biaoqianLy;
    @BindView(R.id.bug_list)
    public SuperExpanableView bugList;
    @BindView(R.id.jine_tv)
    public TextView jineTv;
    @BindView(R.id.xie_yi_img)
    public ImageView xieYiImg;
    @BindView(R.id.check_xieyi_ly)
    public LinearLayout checkXieyiLy;
    @BindView(R.id.xie_yi_buy)
    public WebView xieYiBuy;
    @BindView(R.id.user_xy_commit)
    public TextView userXyCommit;
    @BindView(R.id.weixin_pay_ly)
    public RelativeLayout weixinPayLy;
    @BindView(R.id.ali_pay_ly)
    public RelativeLayout aliPayLy;
    @BindView(R.id.pay_button)
    public Button payButton;
    @BindView(R.id.buy_user_tv)
    public TextView buyUserTv;
    @BindView(R.id.buy_kemu_tv)
    public TextView buyKemuTv;
    /**
     * Tracks the check box in check_xieyi_ly. It starts false, each tap on that row flips it, and
     * resetViews clears it.
     */
    public boolean xieYiChecked = false;

    /**
     * Payment choice flags. Every handler that writes them sets one true and the other false, so
     * at most one is true; the pay button checks weixinSelected first.
     */
    public boolean weixinSelected = true;
    public boolean aliSelected = false;
    @BindView(R.id.call_im)
    public ImageView callIm;
    @BindView(R.id.km_im)
    public ImageView kmIm;
    @BindView(R.id.ub_im)
    public ImageView ubIm;
    @BindView(R.id.qq_im)
    public ImageView qqIm;
    @BindView(R.id.zaixian_im)
    public ImageView zaixianIm;
    @BindView(R.id.call_ly)
    public RelativeLayout callLy;
    @BindView(R.id.qq_ly)
    public RelativeLayout qqLy;
    @BindView(R.id.zaixian_ly)
    public RelativeLayout zaixianLy;
    @BindView(R.id.wei_xin_uimg)
    public ImageView weiXinUimg;
    @BindView(R.id.ali_uimg)
    public ImageView aliUimg;
    @BindView(R.id.xie_yi_parent_ly)
    public RelativeLayout xieYiParentLy;
    @BindView(R.id.buy_parent_ly)
    public LinearLayout buyParentLy;
    @BindView(R.id.buy_close)
    public ImageView buyClose;
    @BindView(R.id.banner_userBuy)
    public Banner bannerUserBuy;

    /**
     * Holds the intent extra keyed by the intent_tag_tag string resource and is read once in
     * onCreate. If it is null or empty, back simply finishes this activity.
     */
    public String fromTag;
    /**
     * Created in onCreate. showPrice and onViewClicked call into it, so neither may run before
     * onCreate; onDestroy releases it.
     */
    public BuyPresenter payManager;

    /**
     * Returns the purchase widgets to their starting state: clears the texts and the tag
     * container, unchecks the box, greys the commit view, re-enables the pay button and selects
     * the first payment option. Called after binding in onCreate and when buy_close is tapped.
     */
    private void resetViews() {
        xieYiChecked = false;
        banciTv.setText("");
        xieYiImg.setImageDrawable(getResources().getDrawable(R.drawable.check_box));
        userXyCommit.setBackgroundColor(Color.parseColor("#D0D0D0"));
        biaoqianLy.removeAllViews();
        timeTv.setText("");
        jineTv.setText("");
        payButton.setClickable(true);

        weixinSelected = true;
        aliSelected = false;
        weiXinUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_yes));
        aliUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_no));
    }

    /**
     * Created in onCreate. Here only the zaixian_ly tap uses it, calling hideLoading.
     */
    public UserBuyPresenter presenter;


    @Override
    public TextView getTitleView() {
        return buyKemuTv;
    }


    @Override
    public TextView getPriceView() {
        return buyUserTv;
    }

    /**
     * Installs a new touch listener on every call, even when bean is null; a null bean leaves both
     * panels as they are. Otherwise exactly one panel is shown: when isShowXY is true,
     * xieYiParentLy is shown and the bean goes to onPriceClick; when it is false, buyParentLy is
     * shown and the bean goes to onPriceLongClick.
     */
    @Override
    public void showPrice(PriceListBean bean) {
        buyParentLy.setOnTouchListener(new BuyParentTouchListener(this));
        if (bean != null) {
            if (bean.isShowXY()) {
                xieYiParentLy.setVisibility(View.VISIBLE);
                buyParentLy.setVisibility(View.GONE);
                payManager.onPriceClick(bean);
            } else {
                xieYiParentLy.setVisibility(View.GONE);
                buyParentLy.setVisibility(View.VISIBLE);
                payManager.onPriceLongClick(bean);
            }
        }
    }

    public RelativeLayout getAliPayLy() {
        return aliPayLy;
    }

    public TextView getBanciTv() {
        return banciTv;
    }

    public WarpLinearLayout getBiaoqianLy() {
        return biaoqianLy;
    }

    public SuperExpanableView getBugList() {
        return bugList;
    }

    /**
     * Returns the same bugList as getBugList, typed as ExpandableListView to match the contract.
     */
    @Override
    public ExpandableListView getListView() {
        return bugList;
    }

    public TextView getBuyKemuTv() {
        return buyKemuTv;
    }

    public LinearLayout getBuyParentLy() {
        return buyParentLy;
    }

    public TextView getBuyUserTv() {
        return buyUserTv;
    }

    public RelativeLayout getCallLy() {
        return callLy;
    }

    public LinearLayout getCheckXieyiLy() {
        return checkXieyiLy;
    }

    public TextView getJineTv() {
        return jineTv;
    }

    public Button getPayButton() {
        return payButton;
    }

    public RelativeLayout getQqLy() {
        return qqLy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_buy);
        // Binding must come before resetViews, which writes to the bound views. Both panels are
        // then hidden until showPrice picks one.
        ButterKnife.bind(this);
        resetViews();
        buyParentLy.setVisibility(View.GONE);
        xieYiParentLy.setVisibility(View.GONE);
        presenter = new UserBuyPresenter(this);
        payManager = new BuyPresenter(this);
        // The extra's key is itself read from a string resource, so the sender must use the same
        // resource to be recognised.
        fromTag = getIntent().getStringExtra(context.getResources().getString(R.string.intent_tag_tag));

        // Handles the back arrow, mirrored by onKeyDown. An open panel is closed first, restoring
        // the title and re-enabling the pay button, so a second press is needed to leave. The tags
        // SJJNBuy, OpenSubjectActivity and MainClean clear the tracked activities before
        // MainActivity starts; any other non-empty tag uses goToActivity, and no tag finishes the
        // activity.
        context.getLeftTitleView().setOnClickListener(v -> {
            if (xieYiParentLy.getVisibility() == View.VISIBLE || buyParentLy.getVisibility() == View.VISIBLE) {
                setContentTitle("充值");
                payButton.setClickable(true);
                xieYiParentLy.setVisibility(View.GONE);
                buyParentLy.setVisibility(View.GONE);
            } else if (!StringUtils.isEmpty(fromTag)) {
                if ("SJJNBuy".equals(fromTag) || "OpenSubjectActivity".equals(fromTag) || "MainClean".equals(fromTag)) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    AppManager.getAppManager().killAll();
                    startActivity(intent);
                } else {
                    context.goToActivity(MainActivity.class);

                }
            } else {
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so payManager is released last.
        payManager.onDestroy();
    }

    /**
     * Uses the same branches as the back arrow, except that MainClean is not in the kill-all list,
     * so here it falls through to goToActivity. Returns false for every key, including back, so
     * the event is not reported as consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (xieYiParentLy.getVisibility() == View.VISIBLE || buyParentLy.getVisibility() == View.VISIBLE) {
                setContentTitle("充值");
                payButton.setClickable(true);
                xieYiParentLy.setVisibility(View.GONE);
                buyParentLy.setVisibility(View.GONE);
            } else if (!StringUtils.isEmpty(fromTag)) {
                if ("SJJNBuy".equals(fromTag) || "OpenSubjectActivity".equals(fromTag)) {
                    Intent intent = new Intent();
                    intent.setClass(this, MainActivity.class);
                    AppManager.getAppManager().killAll();
                    startActivity(intent);
                } else {
                    context.goToActivity(MainActivity.class);

                }
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // If a panel is still open when the activity comes back to the foreground, the pay button
        // that an earlier tap disabled is made clickable again.
        if (xieYiParentLy.getVisibility() == View.VISIBLE || buyParentLy.getVisibility() == View.VISIBLE) {
            payButton.setClickable(true);
        }
    }

    @OnClick({R.id.check_xieyi_ly, R.id.qq_ly, R.id.user_xy_commit, R.id.pay_button, R.id.weixin_pay_ly,
            R.id.call_ly, R.id.ali_pay_ly, R.id.zaixian_ly, R.id.buy_close, R.id.collapse_item})
    public void onViewClicked(View view) {
        // Dispatches every bound click target by view id.
        switch (view.getId()) {
            case R.id.buy_close:
                // Closing the buy panel also resets all widgets, so the next time it opens it
                // starts unchecked with the first payment option selected.
                buyParentLy.setVisibility(View.GONE);
                resetViews();
                break;
            case R.id.ali_pay_ly:
                weixinSelected = false;
                aliSelected = true;
                weiXinUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_no));
                aliUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_yes));
                break;
            case R.id.weixin_pay_ly:
                weixinSelected = true;
                aliSelected = false;
                weiXinUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_yes));
                aliUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_no));
                break;
            case R.id.call_ly:
                // Opens the dialer prefilled with the session's service phone. The DIAL action
                // only fills in the number and leaves placing the call to the user.
                String s = UserSession.getInstance().getServicePhone();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + s));
                context.startActivity(intent);
                break;
            case R.id.qq_ly:
                // Copies a fixed string to the clipboard and confirms with a toast.
                ClickStatReporter.copyToClipboard(context, "4001234567");
                context.showToast("QQ号复制成功");
                break;
            case R.id.check_xieyi_ly:
                // The drawable and colour follow the state before the flip. Tracing from false:
                // the checked box and #5BB8FF are shown, the flag becomes true and userXyCommit
                // becomes clickable. The next tap reverses all three.
                if (xieYiChecked) {
                    xieYiImg.setImageDrawable(getResources().getDrawable(R.drawable.check_box));
                    userXyCommit.setBackgroundColor(Color.parseColor("#D0D0D0"));
                } else {
                    xieYiImg.setImageDrawable(getResources().getDrawable(R.drawable.check_box_checked));
                    userXyCommit.setBackgroundColor(Color.parseColor("#5BB8FF"));
                }
                xieYiChecked = !xieYiChecked;
                userXyCommit.setClickable(xieYiChecked);
                break;
            case R.id.user_xy_commit:
                payManager.setViews();
                break;
            case R.id.pay_button:
                // Disabled before dispatch so repeated taps are ignored until resetViews, closing
                // a panel with back, or onRestart enables it again. If both flags are false,
                // nothing is dispatched and the button stays disabled.
                payButton.setClickable(false);
                if (weixinSelected) {
                    payManager.onRefresh();
                } else if (aliSelected) {
                    payManager.onLoadMore();
                }
                break;
            case R.id.zaixian_ly:
                presenter.hideLoading();
                break;
        }
    }

    public TextView getTimeTv() {
        return timeTv;
    }

    public TextView getUserXyCommit() {
        return userXyCommit;
    }

    public RelativeLayout getWeixinPayLy() {
        return weixinPayLy;
    }

    public WebView getXieYiBuy() {
        return xieYiBuy;
    }

    public RelativeLayout getXieYiParentLy() {
        return xieYiParentLy;
    }

    public RelativeLayout getZaixianLy() {
        return zaixianLy;
    }

    public Banner getBannerUserBuy() {
        return bannerUserBuy;
    }

    /**
     * Switches the tab strip to the code tab: highlights its label and underline view, hides the
     * list and the consultation row, and shows the code entry and activation button. showOnlineTab
     * sets each of these same views to the opposite state, so the two calls can alternate in any
     * order.
     */
    public void showCodeTab() {
        buyKemuTvOnline.setTextColor(ContextCompat.getColor(context,R.color.textColorUnchecked));
        buyKemuVOnline.setVisibility(View.GONE);
        buyKemuTvCode.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        buyKemuVCode.setVisibility(View.VISIBLE);
        bugList.setVisibility(View.GONE);
        buyKemuEtCode.setVisibility(View.VISIBLE);
        buyKemuBtnActivation.setVisibility(View.VISIBLE);
        buyKemuLlConsultation.setVisibility(View.GONE);
    }

    public void showOnlineTab() {
        buyKemuTvOnline.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        buyKemuVOnline.setVisibility(View.VISIBLE);
        buyKemuTvCode.setTextColor(ContextCompat.getColor(context,R.color.textColorUnchecked));
        buyKemuVCode.setVisibility(View.GONE);
        bugList.setVisibility(View.VISIBLE);
        buyKemuEtCode.setVisibility(View.GONE);
        buyKemuBtnActivation.setVisibility(View.GONE);
        buyKemuLlConsultation.setVisibility(View.VISIBLE);
    }
}
