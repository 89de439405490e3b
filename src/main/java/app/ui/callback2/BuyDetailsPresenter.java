/*
 * Fills the purchase details screen from the PriceListBean passed as JSON and keeps the chosen
 * payment type. It opens the agreement and address screens for result, using request codes 1 and
 * 2. onSelectResult and onAddressResult write their data into the same bean that buy later hands
 * to payApi. loadData must run first, because showInfo and both result handlers read bean without
 * a null check, while buy returns early when it is null.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;

/**
 * 购买详情页：显示所选班次（上一页以 JSON 放在 "data" 里），选支付方式，
 * 需要时先填考生信息（协议页）和收货地址，再由 app.presenter.BuyDetailsPresenter 下单。
 */
public class BuyDetailsPresenter {
    public BuyDetailsActivity activity;
    public app.presenter.BuyDetailsPresenter payApi;
    public PriceListBean bean;
    /**
     * 0 微信，1 支付宝
     */
    public int payType = 0;

    public BuyDetailsPresenter(BuyDetailsActivity activity) {
        this.activity = activity;
        this.payApi = new app.presenter.BuyDetailsPresenter(activity);
    }

    public void loadData() {
        // With no "data" extra, Gson returns null for the null string and the screen stays
        // unfilled.
        bean = new Gson().fromJson(activity.getIntent().getStringExtra("data"), PriceListBean.class);
        if (bean == null) {
            return;
        }
        activity.getTitleTv().setText(bean.getVerName());
        activity.getGmjTV().setText(bean.getGouMaiJia());
        activity.getMonneyTv().setText(bean.getGouMaiJia());
        activity.getEndTimeTv().setText(bean.getEndTime());
        if (bean.getBiaoQianList() != null) {
            // Tag views are appended, not replaced, so each call adds one TextView per label.
            for (String tag : bean.getBiaoQianList()) {
                TextView tv = new TextView(activity);
                tv.setText(tag);
                activity.getBiaoQianLy().addView(tv);
            }
        }
        // 72 班次要寄送教材，需要收货地址
        activity.getAddressLy().setVisibility(bean.getAppVer() == 72 ? View.VISIBLE : View.GONE);
        activity.getUserInfoLy().setVisibility(bean.isShowXY() ? View.VISIBLE : View.GONE);
        // Each load resets the choice to WeChat (0).
        selectPayType(0);
    }

    public void selectPayType(int type) {
        payType = type;
        activity.getWxSel().setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
        // Any type other than 0 marks Alipay. INVISIBLE keeps the layout space of the hidden mark.
        activity.getAliSel().setVisibility(type == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 考生信息：打开协议页（tag 2），确认后带回内容和姓名
     */
    public void showInfo() {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), 2);
        intent.putExtra(activity.getResources().getString(R.string.intent_tag_vn), bean.getAppVer());
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 收货地址页（Receipt_address_Activity，按类名打开），返回码 200 时带回收件人、电话和地址
     */
    public void selectCourseAddress() {
        Intent intent = new Intent();
        // The class is named by a string, so renaming that activity breaks this without a compile
        // error.
        intent.setClassName(activity, "com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity");
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Both values are stored on the bean, but only the name is shown.
     */
    public void onSelectResult(String id, String name) {
        bean.setIdCard(id);
        bean.setNameUser(name);
        activity.getInfoTv().setText(name);
    }

    public void onAddressResult(String receiptName, String phone, String address, String addressC) {
        bean.setAcceptName(receiptName);
        bean.setPhoneNum(phone);
        bean.setAddress(address);
        bean.setXxAddress(addressC);
        // Shows the name, the phone and the detailed address addressC. address is stored but not
        // displayed.
        activity.getAddressShow().setText(receiptName + " " + phone + " " + addressC);
    }

    public void buy() {
        if (bean == null) {
            return;
        }
        // The bean carries any info and address filled in by the result handlers.
        payApi.createPayment(payType, bean);
    }
}
