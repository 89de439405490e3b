/*
 * Connects BuyDetailsActivity's public view fields to the views of a hierarchy and wires click
 * listeners on seven of them, in the form ButterKnife produces for a bound class. The constructor
 * looks up each id in the source view, checks its type and assigns it to the target. For each
 * clickable id it also keeps the view in a field of its own and sets a listener built from this
 * binding and the target. unbind reverses all of this: it nulls the target's fields, detaches
 * every stored listener and drops the stored views, and it can succeed only once.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.ui.listener2.BuyDetailsAliPayClickListener;
import app.ui.listener2.BuyDetailsBackClickListener;
import app.ui.listener2.BuyDetailsBuyClickListener;
import app.ui.listener2.BuyDetailsAddressClickListener;
import app.ui.listener2.BuyDetailsDiscountClickListener;
import app.ui.listener2.BuyDetailsInfoClickListener;
import app.ui.listener2.BuyDetailsWxPayClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;

public class BuyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already released.
   */
  public BuyDetailsActivity target;

  /**
   * The seven view fields keep each clickable view so unbind can still detach its listener after
   * the target's matching field has been nulled.
   */
  public View infoTvView;

  public View backImgView;

  public View courseAddressView;

  public View buyTvView;

  public View aliPayLyView;

  public View wxPayLyView;

  public View discountLyView;

  @UiThread
  public BuyDetailsActivity_ViewBinding(BuyDetailsActivity target) {
    // The window's decor view is the lookup root, so the activity's content must already be set,
    // or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyDetailsActivity_ViewBinding(final BuyDetailsActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view: it is found as a plain View, then cast,
    // stored and given a listener.
    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // appears only in that error message. Lookups run in order, so a failure partway leaves the
    // earlier fields assigned and their listeners set.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.recycleList = Utils.findRequiredViewAsType(source, R.id.buy_ly, "field 'recycleList'", NestedScrollView.class);
    target.payBtnLy = Utils.findRequiredViewAsType(source, R.id.pay_btn_ly, "field 'payBtnLy'", LinearLayout.class);
    target.gmjTV = Utils.findRequiredViewAsType(source, R.id.gmj_tv, "field 'gmjTV'", TextView.class);
    target.shiyongLy = Utils.findRequiredViewAsType(source, R.id.shiyong_ly, "field 'shiyongLy'", LinearLayout.class);
    // The description names both the field and onViewClicked because this view is both a bound
    // field and a click target.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    // Each click listener is constructed with this binding and the target, and unbind later
    // replaces it on the view with null.
    view.setOnClickListener(new BuyDetailsBackClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onViewClicked'");
    target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", TextView.class);
    buyTvView = view;
    view.setOnClickListener(new BuyDetailsBuyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.course_address, "field 'addressLy' and method 'onViewClicked'");
    target.addressLy = Utils.castView(view, R.id.course_address, "field 'addressLy'", ConstraintLayout.class);
    courseAddressView = view;
    view.setOnClickListener(new BuyDetailsAddressClickListener(this,target));
    target.banci_Address = Utils.findRequiredViewAsType(source, R.id.banci_address, "field 'banci_Address'", TextView.class);
    target.addressShow = Utils.findRequiredViewAsType(source, R.id.banci_address_show, "field 'addressShow'", TextView.class);
    target.gmLy = Utils.findRequiredViewAsType(source, R.id.content_ly, "field 'gmLy'", ConstraintLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_ty, "field 'titleTv'", TextView.class);
    target.biaoQianLy = Utils.findRequiredViewAsType(source, R.id.biaoqian_wrap, "field 'biaoQianLy'", WarpLinearLayout.class);
    target.contentLy = Utils.findRequiredViewAsType(source, R.id.show_content_ly, "field 'contentLy'", LinearLayout.class);
    target.monneyLy = Utils.findRequiredViewAsType(source, R.id.buy_monney, "field 'monneyLy'", RelativeLayout.class);
    target.monneyTv = Utils.findRequiredViewAsType(source, R.id.monney_tv, "field 'monneyTv'", TextView.class);
    target.endTimeLy = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTimeLy'", RelativeLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discount_ly, "field 'discountLy' and method 'onViewClicked'");
    target.discountLy = Utils.castView(view, R.id.discount_ly, "field 'discountLy'", RelativeLayout.class);
    discountLyView = view;
    view.setOnClickListener(new BuyDetailsDiscountClickListener(this,target));
    target.userInfoLy = Utils.findRequiredViewAsType(source, R.id.user_info_ly, "field 'userInfoLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.info_tv, "field 'infoTv' and method 'onViewClicked'");
    target.infoTv = Utils.castView(view, R.id.info_tv, "field 'infoTv'", TextView.class);
    infoTvView = view;
    view.setOnClickListener(new BuyDetailsInfoClickListener(this,target));
    target.buySelLy = Utils.findRequiredViewAsType(source, R.id.buy_sel_ly, "field 'buySelLy'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_pay_ly, "field 'wxPayLy' and method 'onViewClicked'");
    target.wxPayLy = Utils.castView(view, R.id.wx_pay_ly, "field 'wxPayLy'", ConstraintLayout.class);
    wxPayLyView = view;
    view.setOnClickListener(new BuyDetailsWxPayClickListener(this,target));
    target.wxSel = Utils.findRequiredViewAsType(source, R.id.wx_sel, "field 'wxSel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ali_pay_ly, "field 'aliPayLy' and method 'onViewClicked'");
    target.aliPayLy = Utils.castView(view, R.id.ali_pay_ly, "field 'aliPayLy'", ConstraintLayout.class);
    aliPayLyView = view;
    view.setOnClickListener(new BuyDetailsAliPayClickListener(this,target));
    target.aliSel = Utils.findRequiredViewAsType(source, R.id.ali_sel, "field 'aliSel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first so its fields can still be cleared through it after
    // this.target is nulled.
    BuyDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // These lines null all 26 view fields the constructor assigned, so the target no longer
    // references the hierarchy through them. The presenter field is not touched.
    target.titleTxt = null;
    target.recycleList = null;
    target.payBtnLy = null;
    target.gmjTV = null;
    target.shiyongLy = null;
    target.backImg = null;
    target.buyTv = null;
    target.addressLy = null;
    target.banci_Address = null;
    target.addressShow = null;
    target.gmLy = null;
    target.titleTv = null;
    target.biaoQianLy = null;
    target.contentLy = null;
    target.monneyLy = null;
    target.monneyTv = null;
    target.endTimeLy = null;
    target.endTimeTv = null;
    target.discountLy = null;
    target.userInfoLy = null;
    target.infoTv = null;
    target.buySelLy = null;
    target.wxPayLy = null;
    target.wxSel = null;
    target.aliPayLy = null;
    target.aliSel = null;

    // Listeners are removed through the stored views, because the target's fields were nulled
    // above. Each view then drops its listener, and the binding drops the view.
    backImgView.setOnClickListener(null);
    backImgView = null;
    buyTvView.setOnClickListener(null);
    buyTvView = null;
    courseAddressView.setOnClickListener(null);
    courseAddressView = null;
    discountLyView.setOnClickListener(null);
    discountLyView = null;
    infoTvView.setOnClickListener(null);
    infoTvView = null;
    wxPayLyView.setOnClickListener(null);
    wxPayLyView = null;
    aliPayLyView.setOnClickListener(null);
    aliPayLyView = null;
  }
}
