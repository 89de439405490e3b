/*
 * Builds the purchase screen's network calls on one Retrofit API that is created from the
 * activity: charge-code activation, three kinds of Alipay order, and the purchase agreement. The
 * three Alipay calls start from the same order map, each with its own type value and extra keys,
 * and all three post to the same pay path. User id, app id and guid are read from the UserSession
 * singleton when each call is made, so they follow whichever session is current. fillHtmlTemplate
 * then fills the fetched agreement HTML with this user's account and subject name.
 */
package app.mvp.model;

import android.app.Activity;

import app.data.ACache;
import app.data.UserSession;

import com.google.gson.Gson;
import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.ChargeCodeActivationBean;
import com.norvetec.baodian.entity.ZfbPayBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 购买页的数据：激活码、支付宝下单、购买协议
 */
public class UserBuyModel {

    private static final String USER = "https://user.service.example";
    private static final String PAY = "https://pay.service.example";

    public Gson gson = new Gson();
    private final RetrofitCommonApiInterfaces api;

    public UserBuyModel(Activity activity) {
        // The activity is only passed to CommonHttpUtils. The API proxy is created once and reused
        // for every call on this model.
        api = new CommonHttpUtils(activity).getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }

    public int getUserId() {
        return UserSession.getInstance().getUserID();
    }

    public int getAppId() {
        return UserSession.getInstance().getAppID();
    }

    public String getAppCName2() {
        return UserSession.getInstance().loadLoginInfo().getAppCName();
    }

    //激活码充值
    public Observable<ChargeCodeActivationBean> activateChargeCode(String code) {
        // The user id and the app's English name are read from the session at call time, not when
        // the model is built.
        return api.postChargeCodeActivation(PAY + "/api/newvncode", getUserId(), code, UserSession.getInstance().getAppEName(), "9080");
    }

    /**
     * Returns a new map holding the fields every Alipay order shares. Each caller then adds its
     * own keys; for example, getAlipay uses type normal and adds appEName and appVer.
     */
    private Map<String, Object> order(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userID", getUserId());
        map.put("appID", getAppId());
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("payType", "alipay_app");
        map.put("type", type);
        return map;
    }

    //支付宝下单
    public Observable<ZfbPayBean> getAlipay(Object appEName, Object appVer) {
        Map<String, Object> map = order("normal");
        map.put("appEName", appEName);
        map.put("appVer", appVer);
        return api.zfbNormalPay(PAY + "/api/pay/alipay", map);
    }

    //补差价
    public Observable<ZfbPayBean> getChaJiaAlipay(Object banCi, Object appVer) {
        Map<String, Object> map = order("difference");
        map.put("banCi", banCi);
        map.put("appVer", appVer);
        return api.zfbDifferencePay(PAY + "/api/pay/alipay", map);
    }

    //论文
    public Observable<ZfbPayBean> getLunWenAlipay(Object banCi, Object discountID) {
        Map<String, Object> map = order("paper");
        map.put("banCi", banCi);
        map.put("discountID", discountID);
        return api.zfbPaperPay(PAY + "/api/pay/alipay", map);
    }

    //购买协议
    public Observable<AgreementInfoBean.Agreement> loadAgreement(Object appID, Object appVer) {
        // Both values are sent as strings, and the version goes under the key vn.
        Map<String, String> map = new HashMap<>();
        map.put("appID", String.valueOf(appID));
        map.put("vn", String.valueOf(appVer));
        // bean.getData() is written back to JSON and parsed again, so it is read as an Agreement
        // whatever type Gson first gave it.
        return api.getNoWriteAgreementInfo(USER + "/api/newauth/html", map)
                .map(bean -> gson.fromJson(gson.toJson(bean.getData()), AgreementInfoBean.Agreement.class));
    }

    /**
     * 协议模板：12345678900 换成账号，kemu 换成科目名（去掉［］后的部分），987654321 换成 text
     */
    public String fillHtmlTemplate(String html, String text) {
        String name = getAppCName2();
        // Only the part before the first full-width bracket is kept, so 内科学［中级］ becomes 内科学. A
        // name without that bracket is kept whole.
        if (name.indexOf("［") != -1) {
            name = name.substring(0, name.indexOf("［"));
        }
        // The replacements run left to right: kemu is filled in before every literal name is
        // removed, and text is inserted last.
        return html.replace("12345678900", ACache.getInstance().getAsString("USER_ID")).replace("kemu", name)
                .replace("name", "").replace("987654321", text);
    }
}
