/*
 * Drives the payment flow of the buy-details screen and the account cache kept around it.
 * createPayment turns the chosen channel and a PriceListBean into a channel name, a JSON content
 * string and a list of content types. It hands them to the ZfbPayRequestFunction,
 * ZfbPayStatusFilter and ZfbPayObserver chain, which reaches back through the static
 * startOrderQuery, requestWeChatSign and getActivity bridges to run the private Alipay order query
 * and WeChat signing steps here. saveUserInfo and updateSubjectInfo rewrite the stored login info
 * from UserSession, the first after wiping the cache and the second when switching subject.
 */
package app.presenter;

import com.norvetec.baodian.entity.PayResult;
import app.course.catalog.CourseCatalog;
import app.data.ACache;
import app.data.UserSession;
import app.pay.PaySigner;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.network.netrequest.CacheManageUtil;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyDetailsPresenter extends RetrofitBasePresenter {
    /**
     * Screen that receives the order-query toasts; also serves as the context for the cache
     * helpers.
     */
    public BuyDetailsActivity activity;
    /**
     * Holds the WeChat signing subscription so getMingShiList can cancel it; clear() disposes what
     * it holds and leaves the container usable for later adds.
     */
    public CompositeDisposable disposables;

    public BuyDetailsPresenter(@NotNull BuyDetailsActivity activity) {
        super(activity);
        this.activity = activity;
        disposables = new CompositeDisposable();
    }

    @Override
    public void getMingShiList() {
        super.getMingShiList();
        // Runs after the base call and disposes any WeChat signing request still pending.
        disposables.clear();
    }

    public void clearCache() {
        CacheManageUtil.getInstance(activity).clearChangeFunction();
    }

    /**
     * position picks the channel: 0 gives "weixin", and every other value gives "alipay_app".
     */
    public void createPayment(final int position, final PriceListBean priceListBean) {
        //position  0微信 1 支付宝

        final String paymentChannel = position == 0 ? "weixin" : "alipay_app";

        StringBuilder contentStr = new StringBuilder();
        // Collects "protocol" and/or "deliver"; when neither block runs it stays empty and content
        // is "".
        ArrayList<String> contentType = new ArrayList<>();
        // The verName must equal one of the protocol version names.
        if (CourseCatalog.getInstance().getProtocolVerNames().contains(priceListBean.getVerName())) {
            contentType.add("protocol");
            // The opening brace comes from whichever block runs first, and the closing brace is
            // added exactly once below. With only this block the content is
            // {"id":"<idCard>","lastName":"<nameUser>"}. With both blocks the deliver fields follow
            // after a comma.
            contentStr.append("{");
            String idCard = priceListBean.getIdCard();
            String lastName = priceListBean.getNameUser();
            contentStr.append("\"id\":\"" + idCard + "\",");
            contentStr.append("\"lastName\":\"" + lastName + "\"");
        }
        // Delivery fields are added only when appVer is 72. For appVer 72 and a verName outside
        // the protocol list, contentType is [deliver] and content is
        // {"name":"<acceptName>","address":"<address>","details":"<xxAddress>","phone":"<phoneNum>"}.
        if (priceListBean.getAppVer() == 72) {
            contentType.add("deliver");
            if (contentStr.length() == 0) {
                contentStr.append("{");
                contentStr.append("\"name\":\"" + priceListBean.getAcceptName() + "\",");
            } else
                contentStr.append(",\"name\":\"" + priceListBean.getAcceptName() + "\",");
            contentStr.append("\"address\":\"" + priceListBean.getAddress() + "\",");
            contentStr.append("\"details\":\"" + priceListBean.getXxAddress() + "\",");
            contentStr.append("\"phone\":\"" + priceListBean.getPhoneNum() + "\"");

            contentStr.append("}");
        } else {
            // Closes the object that the protocol block opened; when neither block ran, nothing is
            // appended.
            if (contentStr.length() > 0)
                contentStr.append("}");
        }

        String content = contentStr.toString();
        Timber.d("---content:--" + content);
        Timber.d("---contentType:--" + contentType.toString());
        // The pipeline starts from a single item. Its subscription is not added to disposables, so
        // getMingShiList does not cancel it.
        Observable.just(3).flatMap(new ZfbPayRequestFunction(this, priceListBean, paymentChannel, content, contentType))
                .filter(new ZfbPayStatusFilter(this))
                .subscribe(new ZfbPayObserver(this, position));
    }


    /**
     * Rebuilds the login info from the current UserSession values after wiping the whole ACache,
     * keeping only the saved account and password.
     */
    public void saveUserInfo() {
        UserSession userSession = UserSession.getInstance();
        ACache aCache = ACache.get(activity);
        int appId = userSession.getAppID();
        String appCName = userSession.getAppCName();
        String appEName = userSession.getAppEName();
        String nickName = userSession.getNickName();
        String appName = userSession.getAppName();
        int appVn = userSession.getAppVn();
        String guid = userSession.getGuid();
        int userId = userSession.getUserID();
        // These two reads must come before aCache.clear() below, because the clear removes the
        // entries.
        String userId1 = aCache.getAsString("USER_ID");
        String psd = aCache.getAsString("USER_PSD");

        // Built from the session before the clear, so nothing held in the cache is needed to
        // restore it.
        UserLoginBean.UserLoginInfo userLoginInfo = new UserLoginBean.UserLoginInfo();
        userLoginInfo.setAppID(appId);
        userLoginInfo.setAppCName(appCName);
        userLoginInfo.setAppEName(appEName);
        userLoginInfo.setNickName(nickName);
        userLoginInfo.setAppName(appName);
        userLoginInfo.setAppVn(appVn);
        userLoginInfo.setGuid(guid);
        userLoginInfo.setUserID(userId);
        userLoginInfo.setUserPhone(userSession.getUserPhone());
        aCache.clear();
        //清空缓存后重新存入账号和密码
        aCache.put("USER_ID", userId1);
        aCache.put("USER_PSD", psd);
        // Writes the rebuilt info into the session only after the cache has been refilled.
        UserSession.getInstance().setLoginInfo(userLoginInfo);
    }

    /**
     * Switches the stored login info to another subject; a null arBean leaves everything
     * unchanged.
     */
    public void updateSubjectInfo(SubjectBean.DataBean.ArBean arBean) {
        if (arBean != null) {
            clearCache();
            // The cache and session resets come before loadLoginInfo, so the info edited below is
            // read after both resets.
            UserSession.getInstance().retainBasicInfo();

            UserLoginBean.UserLoginInfo loginInfo = UserSession.getInstance().loadLoginInfo();
            loginInfo.setAppID(arBean.getAppID());
            loginInfo.setAppEName(arBean.getAppEName());
            loginInfo.setAppName(arBean.getAppName());
            // The Chinese app name comes from getCName on the subject bean.
            loginInfo.setAppCName(arBean.getCName());

            UserSession.getInstance().setLoginInfo(loginInfo);
        }
    }

    /**
     * Runs AlipayOrderFunction on an io thread with the given order string and shows the outcome
     * on the main thread.
     */
    private void queryOrder(String str) {
        Observable.just(str)
                .subscribeOn(Schedulers.io())
                .flatMap(new AlipayOrderFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                // PayResultObserver belongs to the buy page (BuyPresenter); this screen only shows the outcome.
                .subscribe(msg -> activity.showToast("9000".equals(new PayResult((Map<String, String>) msg.obj).getResultStatus()) ? "支付成功" : "支付失败"),
                        throwable -> Timber.e(throwable));
    }

    /**
     * Asks the sign endpoint to sign a WeChat payment request for prepay_id and hands the reply to
     * WechatPayConsumer on the main thread.
     */
    private void signWeChatOrder(String prepay_id) {
        new PaySigner(activity);
        // The same nonceStr and timeStamp1 go into the sign params and into WechatPayConsumer, so
        // both use identical values.
        String nonceStr = PaySigner.createNonceStr();
        String timeStamp1 = String.valueOf(PaySigner.createTimeStamp());

        Map<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("noncestr", nonceStr);
        params.put("package", "Sign=WXPay");
        params.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
        params.put("prepayid", prepay_id);
        params.put("timestamp", timeStamp1);
        params.put("AgentNo", "9080");

        Disposable disposable = getCurrentUser().getWeiXinSign("https://pay.example:8878/WxSign.aspx", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WechatPayConsumer(this, prepay_id, nonceStr, timeStamp1),
                        new SignatureErrorConsumer(this));
        // Tracked so that getMingShiList can dispose the request while it is in flight.
        disposables.add(disposable);
    }

    /**
     * Static bridges let the request-chain classes reach this presenter's private query step.
     */
    public static void startOrderQuery(BuyDetailsPresenter $this, String alipayOrderId) {
        $this.queryOrder(alipayOrderId);
    }

    /**
     * Bridge into the private WeChat signing step for the given prepay id.
     */
    public static void requestWeChatSign(BuyDetailsPresenter $this, String wechatPayId) {
        $this.signWeChatOrder(wechatPayId);
    }

    /**
     * Bridge that exposes the screen to the request-chain classes.
     */
    public static BuyDetailsActivity getActivity(BuyDetailsPresenter $this) {
        return $this.activity;
    }
}
