/*
 * Wraps the purchase-page requests in Observables over one Retrofit service created from
 * CommonHttpUtils. Each call passes an absolute URL built from one of two base hosts. The three
 * Alipay order calls share the parameter map from order(), differ in their type value and extra
 * fields, and all go to the same path. Session values such as appID, userID and guid are read when
 * a call is made.
 */
package app.presenter;

import android.app.Activity;

import app.data.UserSession;

import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.BannerBean;
import com.norvetec.baodian.entity.ChargeCodeActivationBean;
import com.norvetec.baodian.entity.ZfbPayBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 购买页的接口：班次价格、论文价格、支付宝下单、激活码、广告和购买协议
 */
public class ApiRepository {

    private static final String PAY = "https://pay.service.example";
    private static final String USER = "https://user.service.example";

    private final RetrofitCommonApiInterfaces api;
    private final CommonHttpUtils httpUtils;

    public ApiRepository(Activity activity) {
        httpUtils = new CommonHttpUtils(activity);
        // Created once per repository; getApiService hands out this same instance.
        api = httpUtils.getRetrofit().create(RetrofitCommonApiInterfaces.class);
    }

    public RetrofitCommonApiInterfaces getApiService() {
        return api;
    }

    //班次价格列表
    public Observable<ResponseBody> setIntentClassData(Map<String, String> params) {
        return api.getFpPermissionThree(PAY + "/api/pricelist", params);
    }

    //论文价格列表
    public Observable<ResponseBody> setIntentLunWenClassDatatwo() {
        // Passes the session's appID and userID along with a fixed agent code.
        return api.getLunWenPricetwo(PAY + "/api/discountlist", UserSession.getInstance().getAppID(), "9080",
                UserSession.getInstance().getUserID());
    }

    /**
     * Common fields of every Alipay order; guid is read from the current session at call time, and
     * type is normal, paper or difference depending on the caller.
     */
    private Map<String, Object> order(int userID, int appID, String type, String payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userID", userID);
        map.put("appID", appID);
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("payType", payType);
        map.put("type", type);
        return map;
    }

    public Observable<ZfbPayBean> zfbNormalPay(int userID, String appEName, int appVer, String payType) {
        // Unlike the paper and difference orders, the appID here comes from the session, not from
        // a parameter.
        Map<String, Object> map = order(userID, UserSession.getInstance().getAppID(), "normal", payType);
        map.put("appEName", appEName);
        map.put("appVer", appVer);
        return api.zfbNormalPay(PAY + "/api/pay/alipay", map);
    }

    public Observable<ZfbPayBean> zfbPaperPay(int userID, int appID, int banCi, int discountID, String payType) {
        Map<String, Object> map = order(userID, appID, "paper", payType);
        map.put("banCi", banCi);
        map.put("discountID", discountID);
        return api.zfbPaperPay(PAY + "/api/pay/alipay", map);
    }

    public Observable<ZfbPayBean> zfbDifferencePay(int userID, int appID, int banCi, int appVer, String payType) {
        Map<String, Object> map = order(userID, appID, "difference", payType);
        map.put("banCi", banCi);
        map.put("appVer", appVer);
        return api.zfbDifferencePay(PAY + "/api/pay/alipay", map);
    }

    //激活码充值
    public Observable<ChargeCodeActivationBean> postChargeCodeActivation(int userID, String code, String appEName, String agentCode) {
        return api.postChargeCodeActivation(PAY + "/api/newvncode", userID, code, appEName, agentCode);
    }

    /**
     * Goes through CommonHttpUtils rather than the Retrofit service used by the other calls.
     */
    public Observable<BannerBean> setBuyAndKaoBanner(Map<String, String> params) {
        return httpUtils.setBuyAndKaoBanner(params);
    }

    //购买协议
    public Observable<AgreementInfoBean> getNoWriteAgreementInfo(int protocolID, int appID) {
        // Both values are sent as strings, with protocolID under the key vn.
        Map<String, String> map = new HashMap<>();
        map.put("appID", String.valueOf(appID));
        map.put("vn", String.valueOf(protocolID));
        return api.getNoWriteAgreementInfo(USER + "/api/newauth/html", map);
    }
}
