/*
 * Looks up every view that UserBuyActivity needs in a root view, stores each one in the activity's
 * fields, and attaches click listeners to ten of them. The two-argument constructor does all the
 * lookups in a single pass. Each required lookup throws at once if its id is absent or the view
 * has the wrong type. Each clickable view is also kept in this object's own fields, so unbind can
 * detach its listener after the activity's fields are cleared. unbind may run at most once per
 * instance, after construction has finished.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.ui.listener2.UserBuyViewClickListener;
import app.ui.listener2.UserBuyBanciClickListener;
import app.ui.listener2.UserBuyCallClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.SuperExpanableView;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;
import com.youth.banner.Banner;

public class UserBuyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    public UserBuyActivity target;

    /**
     * Each View field below keeps a clickable view in its untyped form only so unbind can remove
     * its click listener. These fields stay set until unbind runs.
     */
    public View zaixianLyView;

    public View qqLyView;

    public View callLyView;

    public View checkXieyiLyView;

    public View userXyCommitView;

    public View banciTvView;

    public View weixinPayLyView;

    public View aliPayLyView;

    public View payButtonView;

    public View buyCloseView;

    @UiThread
    public UserBuyActivity_ViewBinding(UserBuyActivity target) {
        // Binds against the window's decor view. The activity's content view must already be set,
        // or the lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBuyActivity_ViewBinding(final UserBuyActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found untyped, cast into the activity field,
        // saved for unbind, and then given a listener.
        View view;
        // The description string is used only in the error message when the id is missing or the
        // type does not match.
        target.buyUserTv = Utils.findRequiredViewAsType(source, R.id.buy_user_tv, "field 'buyUserTv'", TextView.class);
        target.buyKemuTv = Utils.findRequiredViewAsType(source, R.id.buy_kemu_tv, "field 'buyKemuTv'", TextView.class);
        target.bugList = Utils.findRequiredViewAsType(source, R.id.bug_list, "field 'bugList'", SuperExpanableView.class);
        view = Utils.findRequiredView(source, R.id.zaixian_ly, "field 'zaixianLy' and method 'onViewClicked'");
        target.zaixianLy = Utils.castView(view, R.id.zaixian_ly, "field 'zaixianLy'", RelativeLayout.class);
        zaixianLyView = view;
        // The listener receives both this binding and the activity. The same listener class is
        // shared by eight of the ten clickable views, so a change to it affects all of them.
        view.setOnClickListener(new UserBuyViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.qq_ly, "field 'qqLy' and method 'onViewClicked'");
        target.qqLy = Utils.castView(view, R.id.qq_ly, "field 'qqLy'", RelativeLayout.class);
        qqLyView = view;
        view.setOnClickListener(new UserBuyViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.call_ly, "field 'callLy' and method 'onViewClicked'");
        target.callLy = Utils.castView(view, R.id.call_ly, "field 'callLy'", RelativeLayout.class);
        callLyView = view;
        // call_ly is one of two views with their own listener class; the other is banci_tv.
        view.setOnClickListener(new UserBuyCallClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.check_xieyi_ly, "field 'checkXieyiLy' and method 'onViewClicked'");
        target.checkXieyiLy = Utils.castView(view, R.id.check_xieyi_ly, "field 'checkXieyiLy'", LinearLayout.class);
        checkXieyiLyView = view;
        view.setOnClickListener(new UserBuyViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.user_xy_commit, "field 'userXyCommit' and method 'onViewClicked'");
        target.userXyCommit = Utils.castView(view, R.id.user_xy_commit, "field 'userXyCommit'", TextView.class);
        userXyCommitView = view;
        view.setOnClickListener(new UserBuyViewClickListener(this, target));
        // Views that take no clicks are found and cast in one call and get no listener, so unbind
        // has nothing to detach for them.
        target.xieYiParentLy = Utils.findRequiredViewAsType(source, R.id.xie_yi_parent_ly, "field 'xieYiParentLy'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.banci_tv, "field 'banciTv' and method 'onViewClicked'");
        target.banciTv = Utils.castView(view, R.id.banci_tv, "field 'banciTv'", TextView.class);
        banciTvView = view;
        view.setOnClickListener(new UserBuyBanciClickListener(this, target));
        target.biaoqianLy = Utils.findRequiredViewAsType(source, R.id.biaoqian_ly, "field 'biaoqianLy'", WarpLinearLayout.class);
        target.jineTv = Utils.findRequiredViewAsType(source, R.id.jine_tv, "field 'jineTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.weixin_pay_ly, "field 'weixinPayLy' and method 'onViewClicked'");
        target.weixinPayLy = Utils.castView(view, R.id.weixin_pay_ly, "field 'weixinPayLy'", RelativeLayout.class);
        weixinPayLyView = view;
        view.setOnClickListener(new UserBuyViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ali_pay_ly, "field 'aliPayLy' and method 'onViewClicked'");
        target.aliPayLy = Utils.castView(view, R.id.ali_pay_ly, "field 'aliPayLy'", RelativeLayout.class);
        aliPayLyView = view;
        view.setOnClickListener(new UserBuyViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pay_button, "field 'payButton' and method 'onViewClicked'");
        target.payButton = Utils.castView(view, R.id.pay_button, "field 'payButton'", Button.class);
        payButtonView = view;
        view.setOnClickListener(new UserBuyViewClickListener(this, target));
        target.buyParentLy = Utils.findRequiredViewAsType(source, R.id.buy_parent_ly, "field 'buyParentLy'", LinearLayout.class);
        target.xieYiBuy = Utils.findRequiredViewAsType(source, R.id.xie_yi_buy, "field 'xieYiBuy'", WebView.class);
        target.xieYiImg = Utils.findRequiredViewAsType(source, R.id.xie_yi_img, "field 'xieYiImg'", ImageView.class);
        target.weiXinUimg = Utils.findRequiredViewAsType(source, R.id.wei_xin_uimg, "field 'weiXinUimg'", ImageView.class);
        target.aliUimg = Utils.findRequiredViewAsType(source, R.id.ali_uimg, "field 'aliUimg'", ImageView.class);
        target.ubIm = Utils.findRequiredViewAsType(source, R.id.ub_im, "field 'ubIm'", ImageView.class);
        target.kmIm = Utils.findRequiredViewAsType(source, R.id.km_im, "field 'kmIm'", ImageView.class);
        target.buyKemuTvOnline = Utils.findRequiredViewAsType(source, R.id.buy_kemu_tv_online, "field 'buyKemuTvOnline'", TextView.class);
        // Kept as a plain View with no cast, so any view type under this id is accepted;
        // buyKemuVCode below is bound the same way.
        target.buyKemuVOnline = Utils.findRequiredView(source, R.id.buy_kemu_v_online, "field 'buyKemuVOnline'");
        target.buyKemuRlOnline = Utils.findRequiredViewAsType(source, R.id.buy_kemu_rl_online, "field 'buyKemuRlOnline'", RelativeLayout.class);
        target.buyKemuTvCode = Utils.findRequiredViewAsType(source, R.id.buy_kemu_tv_code, "field 'buyKemuTvCode'", TextView.class);
        target.buyKemuVCode = Utils.findRequiredView(source, R.id.buy_kemu_v_code, "field 'buyKemuVCode'");
        target.buyKemuRlCode = Utils.findRequiredViewAsType(source, R.id.buy_kemu_rl_code, "field 'buyKemuRlCode'", RelativeLayout.class);
        target.zaixianIm = Utils.findRequiredViewAsType(source, R.id.zaixian_im, "field 'zaixianIm'", ImageView.class);
        target.qqIm = Utils.findRequiredViewAsType(source, R.id.qq_im, "field 'qqIm'", ImageView.class);
        target.callIm = Utils.findRequiredViewAsType(source, R.id.call_im, "field 'callIm'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.buy_close, "field 'buyClose' and method 'onViewClicked'");
        target.buyClose = Utils.castView(view, R.id.buy_close, "field 'buyClose'", ImageView.class);
        buyCloseView = view;
        view.setOnClickListener(new UserBuyViewClickListener(this, target));
        target.bc = Utils.findRequiredViewAsType(source, R.id.bc_, "field 'bc'", TextView.class);
        target.fuWy = Utils.findRequiredViewAsType(source, R.id.fu_wy, "field 'fuWy'", TextView.class);
        target.bcTime = Utils.findRequiredViewAsType(source, R.id.bc_time, "field 'bcTime'", TextView.class);
        target.yhqTv = Utils.findRequiredViewAsType(source, R.id.yhq_tv, "field 'yhqTv'", TextView.class);
        target.linLy = Utils.findRequiredViewAsType(source, R.id.lin_ly, "field 'linLy'", LinearLayout.class);
        target.buyKemuEtCode = Utils.findRequiredViewAsType(source, R.id.buy_kemu_et_code, "field 'buyKemuEtCode'", EditText.class);
        target.buyKemuBtnActivation = Utils.findRequiredViewAsType(source, R.id.buy_kemu_btn_activation, "field 'buyKemuBtnActivation'", Button.class);
        target.buyKemuLlConsultation = Utils.findRequiredViewAsType(source, R.id.buy_kemu_ll_consultation, "field 'buyKemuLlConsultation'", LinearLayout.class);
        target.bannerUserBuy = Utils.findRequiredViewAsType(source, R.id.banner_userBuy, "field 'bannerUserBuy'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBuyActivity target = this.target;
        // A second call, or any call after the target was cleared, throws here rather than failing
        // later on a null field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips on every later call.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views. Activity code
        // that touches these fields afterwards sees null.
        target.buyUserTv = null;
        target.buyKemuTv = null;
        target.bugList = null;
        target.zaixianLy = null;
        target.qqLy = null;
        target.callLy = null;
        target.checkXieyiLy = null;
        target.userXyCommit = null;
        target.xieYiParentLy = null;
        target.banciTv = null;
        target.biaoqianLy = null;
        target.jineTv = null;
        target.timeTv = null;
        target.weixinPayLy = null;
        target.aliPayLy = null;
        target.payButton = null;
        target.buyParentLy = null;
        target.xieYiBuy = null;
        target.xieYiImg = null;
        target.weiXinUimg = null;
        target.aliUimg = null;
        target.ubIm = null;
        target.kmIm = null;
        target.buyKemuTvOnline = null;
        target.buyKemuVOnline = null;
        target.buyKemuRlOnline = null;
        target.buyKemuTvCode = null;
        target.buyKemuVCode = null;
        target.buyKemuRlCode = null;
        target.zaixianIm = null;
        target.qqIm = null;
        target.callIm = null;
        target.buyClose = null;
        target.bc = null;
        target.fuWy = null;
        target.bcTime = null;
        target.yhqTv = null;
        target.linLy = null;
        target.buyKemuEtCode = null;
        target.buyKemuBtnActivation = null;
        target.buyKemuLlConsultation = null;
        target.bannerUserBuy = null;

        // Listeners are removed through the saved views, because the activity fields are already
        // null at this point. This also drops the views' references to the listeners, which hold
        // this binding and the activity.
        zaixianLyView.setOnClickListener(null);
        zaixianLyView = null;
        qqLyView.setOnClickListener(null);
        qqLyView = null;
        callLyView.setOnClickListener(null);
        callLyView = null;
        checkXieyiLyView.setOnClickListener(null);
        checkXieyiLyView = null;
        userXyCommitView.setOnClickListener(null);
        userXyCommitView = null;
        banciTvView.setOnClickListener(null);
        banciTvView = null;
        weixinPayLyView.setOnClickListener(null);
        weixinPayLyView = null;
        aliPayLyView.setOnClickListener(null);
        aliPayLyView = null;
        payButtonView.setOnClickListener(null);
        payButtonView = null;
        buyCloseView.setOnClickListener(null);
        buyCloseView = null;
    }
}
