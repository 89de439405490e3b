/*
 * Runs a course purchase screen: it shows a chosen price plan or its agreement page and takes
 * payment by WeChat, Alipay or a 20-character recharge code. onPriceClick or onPriceLongClick
 * stores the plan in priceList, which setViews, doInBackground and onLoadMore later read. For
 * WeChat, onRefresh creates wxApi and payReq, and flag 1 of execute creates an order. Then either
 * the response already holds a signed request, or sendWxPayRequest uses flag 2 to fetch the
 * signature before sendReq. Alipay runs as one Rx chain in onLoadMore ending in PayResultObserver,
 * and setListener wires button clicks that validate and activate the recharge code.
 */
package app.ui.callback2;

import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jess.arms.integration.AppManager;
import app.course.catalog.CourseCatalog;
import app.data.ACache;
import app.data.UserSession;
import app.mirinia.DateUtil;
import app.pay.PaySigner;
import com.google.gson.Gson;
import app.log.Logger;
import app.mvp.contract.PriceListContract;
import app.presenter.PriceListPresenter;
import com.jakewharton.rxbinding3.view.RxView;
import app.ui.dialog.AlertDialogBuilder;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AgreementInfoBean;
import com.norvetec.baodian.entity.ChargeCodeActivationBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.ZfbPayBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.network.async.InitView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BuyPresenter extends BaseParamTaskPresenter implements
        PriceListContract.PriceListPresenter, InitView {
    public UserBuyActivity activity;
    /**
     * Plan chosen by onPriceClick or onPriceLongClick; it is null until one of them runs, and
     * setViews, doInBackground and onLoadMore all read it.
     */
    public PriceListBean priceList;
    public PaySigner paySigner;
    /**
     * Holds the click and agreement subscriptions so onDestroy can dispose them together.
     */
    public CompositeDisposable disposables;
    /**
     * Shared WeChat request: created in onRefresh, filled by sendWxPayRequest or handleWeixinInfo,
     * and given its signature in onSuccess case 2.
     */
    public PayReq payReq;
    public IWXAPI wxApi;
    public WebView webView;
    /**
     * Required length is counted after every separator is removed, so "ABCD EFGH IJKL MNOP QRST"
     * (24 characters) counts as 20 and passes.
     */
    public int codeLength = 20;
    /**
     * Group separator that insertSpaces inserts; it is stripped before the length check and before
     * the code is sent.
     */
    public String separator = " ";
    public PriceListPresenter payApi;

    /**
     * disposables must exist before setListener runs, because setListener adds its subscriptions
     * to it straight away.
     */
    public BuyPresenter(UserBuyActivity activity) {
        super(activity);
        this.activity = activity;
        disposables = new CompositeDisposable();
        webView = activity.getXieYiBuy();
        payApi = new PriceListPresenter(activity);
        paySigner = new PaySigner(activity);
        setListener();
    }

    /**
     * Static accessors that expose the host screen and the payment API to other classes in this
     * package.
     */
    public static UserBuyActivity activityOf(BuyPresenter buyPresenter) {
        return buyPresenter.activity;
    }

    public static PriceListPresenter payApiOf(BuyPresenter buyPresenter) {
        return buyPresenter.payApi;
    }

    /**
     * Wires three click streams, each keeping only the first click in any 500 ms window. Two of
     * them switch tabs and only log errors; the activation button runs validate, activate and
     * report.
     */
    @Override
    public void setListener() {
        Disposable dOnline = RxView.clicks(activity.buyKemuRlOnline)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        activity.showOnlineTab();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.debug(throwable.getMessage());
                    }
                });
        disposables.add(dOnline);
        Disposable dCode = RxView.clicks(activity.buyKemuRlCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        activity.showCodeTab();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.debug(throwable.getMessage());
                    }
                });
        disposables.add(dCode);
        // Subscribing on the main thread is needed because RxView sets the view's click listener
        // when subscribed.
        Disposable dGet = RxView.clicks(activity.buyKemuBtnActivation).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(
                            Object o) throws Exception {
                        // Shows a dialog and emits false for an empty or wrong-length code,
                        // otherwise emits true; the filter below drops false, so no request is
                        // sent for bad input.
                        if (StringUtils.isEmpty(activity.buyKemuEtCode.getText()
                                .toString().
                                        trim())) {
                            new AlertDialogBuilder(activity).create().setMessage("充值码不能为空")
                                    .setPosButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();
                        } else if (activity.buyKemuEtCode.getText().toString().replace(separator, "").length()
                                != codeLength) {
                            new AlertDialogBuilder(activity).create().setMessage("请输入20位长度的充值码")
                                    .setPosButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();
                        } else {
                            return Observable.just(true);
                        }
                        return Observable.just(false);
                    }
                })
                .filter(new Predicate<Boolean>() {
                    @Override
                    public boolean test(Boolean aBoolean) throws Exception {
                        return aBoolean;
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<ChargeCodeActivationBean>>() {
                    @Override
                    public ObservableSource<ChargeCodeActivationBean> apply(Boolean aBoolean) throws Exception {
                        // The code is sent with separators removed. A failed request is logged and
                        // turned into an empty stream, so the outer click subscription is not
                        // terminated and later clicks still work.
                        return payApi.activateChargeCode(activity.buyKemuEtCode.getText().toString()
                                .replace(separator, "")).subscribeOn(Schedulers.io())
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<ChargeCodeActivationBean>>() {
                                    @Override
                                    public ObservableSource<ChargeCodeActivationBean> apply(Throwable throwable) throws Exception {
                                        Logger.debug(throwable.getMessage());
                                        return Observable.empty();
                                    }
                                });

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChargeCodeActivationBean>() {
                    @Override
                    public void accept(ChargeCodeActivationBean bean) throws Exception {
                        // Status 200 shows the activated course, version name and formatted end
                        // time, and confirming the dialog restarts into the main screen through
                        // activateAndEnter. Any other status shows the server's message.
                        if (bean.getStatus() == 200) {
                            String endTime = DateUtil.formatTime(bean.getData().getEndTime());
                            String message = "您已成功充值" + bean.getData().getAppCName() + "-" + bean.getData().getVnName() + ",班次使用到期时间" + endTime + "";
                            new AlertDialogBuilder(activity).create().setMessage(message)
                                    .setPosButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            activity.showToast("充值成功");
                                            activateAndEnter();
                                        }
                                    })
                                    .show();


                        } else {
                            new AlertDialogBuilder(activity).create().setMessage(bean.getMsg())
                                    .setPosButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            activity.showToast("充值失败");
                                        }
                                    })
                                    .show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.debug(throwable.getMessage());
                    }
                });
        disposables.add(dGet);
        activity.buyKemuEtCode.addTextChangedListener(new BuyCodeTextWatcher(this));
    }

    /**
     * Handles the result for the same flag that doInBackground switched on: 1 is the order
     * response and 2 is the signature response. A null result is ignored.
     */
    @Override
    public void onSuccess(int flag, Object result, Map<String, Object> params) throws Exception {
        if (result == null) {
            return;
        }
        switch (flag) {
            case 1:
                String resultS = (String) result;
                Log.e("weix", "" + resultS);
                handleOrderResponse(resultS);
                break;
            case 2:
                Log.e("---1111", "-----" + result + "---");
                // Gson turns the JSON into a Map; Status is read as a String, and only "1" or
                // "200" counts as success. The pay button is made clickable again in every branch
                // so the user can retry.
                Map<String, Object> mapR = payApi.gson.fromJson((String) result, Map.class);
                if (mapR.containsKey("Data") && mapR.containsKey("Status")) {
                    String status = (String) mapR.get("Status");
                    if (status != null && status.length() > 0 && (status.equals("1") || status.equals("200"))) {
                        String sign = (String) mapR.get("Data");
                        // The signature completes the payReq that sendWxPayRequest filled, and
                        // sendReq then hands it to WeChat.
                        payReq.sign = sign;
                        activity.getPayButton().setClickable(true);
                        Log.e("---", "-----" + sign + "---" + wxApi.sendReq(payReq));
                    } else {
                        activity.getPayButton().setClickable(true);
                    }

                } else {
                    activity.getPayButton().setClickable(true);
                }
                break;
        }
    }

    /**
     * When the comma-delimited string from appendExtraCodes contains ",9080,", the response is
     * passed to handleWeixinInfo, which reads a complete signed request from it. Otherwise status
     * is read from the parsed map; Gson yields numbers as Double, so 200.0 becomes 200. A 200
     * response's prepay_id is then signed and sent through sendWxPayRequest, provided WeChat is
     * installed.
     */
    private void handleOrderResponse(String response) {
        if (CourseCatalog.getInstance().appendExtraCodes().indexOf(",9080,") != -1) {
            handleWeixinInfo(response); //得到微信支付数据
            return;
        }
        Map<String, Object> rst = payApi.gson.fromJson(response, Map.class);
        int status = Double.valueOf((double) rst.get("status")).intValue();
        if (status == 200) {
            Map<String, Object> data = (Map<String, Object>) rst.get("data");
            String name = payApi.getAppCName2();
            if (name.indexOf("［") != -1) { //去掉［科目四］
                name = name.substring(0, name.indexOf("［"));
            }
            String title = name;
            if (data.containsKey("price") && data.get("price").toString() != "") {
                title = name + "-" + priceList.getVerName();
            }
            String prepayId = (String) data.get("prepay_id");

            wxApi.registerApp("YOUR_WX_APP_ID");
            if (paySigner.isWxAppInstalled(activity, wxApi)) {
                sendWxPayRequest(prepayId);
            } else {
                activity.getPayButton().setClickable(true);
            }
        } else {
            activity.getPayButton().setClickable(true);
        }
    }

    /**
     * Resets local state after activation while keeping the user's identity. Session fields and
     * the cached USER_ID and USER_PSD are read first, because aCache.clear() wipes the whole
     * cache. The two credentials are then written back and the session gets rebuilt login info.
     * Finally every activity is closed and MainActivity starts fresh.
     */
    private void activateAndEnter() {
        UserSession session = UserSession.getInstance();
        ACache aCache = ACache.get(activity);
        int appid = session.getAppID();
        String appccname = session.getAppCName();
        String appename = session.getAppEName();
        String nickname = session.getNickName();
        String appname = session.getAppName();
        int appVn = session.getAppVn();
        String guid = session.getGuid();
        int userid = session.getUserID();
        String useid = aCache.getAsString("USER_ID");
        String userpsd = aCache.getAsString("USER_PSD");
        //清空所有数据
        UserLoginBean.UserLoginInfo userLogin = new UserLoginBean.UserLoginInfo();
        userLogin.setAppID(appid);
        userLogin.setAppCName(appccname);
        userLogin.setAppEName(appename);
        userLogin.setNickName(nickname);
        userLogin.setAppName(appname);
        userLogin.setAppVn(appVn);
        userLogin.setGuid(guid);
        userLogin.setUserID(userid);
        userLogin.setUserPhone(session.getUserPhone());
        aCache.clear();
        //再存入
        aCache.put("USER_ID", useid);
        aCache.put("USER_PSD", userpsd);
        //更新缓存
        UserSession.getInstance().setLoginInfo(userLogin);
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        //清空Activity栈
        AppManager.getAppManager().killAll();
        activity.startActivity(intent);
    }

    /**
     * Flag 1 picks an order endpoint from the plan, always with the "weixin" channel. Paper plans
     * (isLunWen) call getPayLun with the discount ID, buy type 3 calls getPayChaJ with the plan
     * version, and any other plan calls getPay by app name. Flag 2 fetches a signature for the
     * prepay ID, nonce and timestamp that sendWxPayRequest put in params.
     */
    @Override
    public Object doInBackground(int flag, Map<String, Object> params) throws Exception {
        switch (flag) {
            case 1:
                Object response;
                if (priceList.isLunWen()) {
                    response = examApi.getPayLun(payApi.getUserId(), payApi.getAppId(),
                            priceList.getBanCiF(), priceList.getDiscountIDLW(), "weixin");
                } else if (priceList.getTypeBuyBotton() == 3) {
                    response = examApi.getPayChaJ(payApi.getUserId(), payApi.getAppId(),
                            priceList.getBanCiF(), priceList.getAppVer(), "weixin");
                } else {
                    response = examApi.getPay(payApi.getUserId(), priceList.getAppEName(), priceList.getAppVer(), "weixin");
                }
                return response;
            case 2:
                String prepayid = (String) params.get("prepayid");
                String nonceStr = (String) params.get("nonceStr");
                String timeStamp = (String) params.get("timeStamp");
                Log.e("----", "prepayid:" + prepayid);
                Log.e("----", "nonceStr:" + nonceStr);
                Log.e("----", "timeStamp:" + timeStamp);
                return examApi.getWeiXinSign(nonceStr, prepayid, timeStamp);
            default:
                return super.doInBackground(flag, params);
        }

    }

    /**
     * Alipay checkout as one chain. The constant 3 is the buy type compared with getTypeBuyBotton,
     * so the same three order variants are chosen as in doInBackground flag 1. Responses whose
     * status is not 200 are dropped by the filter.
     */
    @Override
    public void onLoadMore() {

        Observable.just(3)
                .flatMap(new Function<Integer, Observable<ZfbPayBean>>() {
                    @Override
                    public Observable<ZfbPayBean> apply(final Integer buyType) throws Exception {
                        if (priceList.isLunWen()) {
                            return payApi.payZfbPaper(priceList.getBanCiF(), priceList.getDiscountIDLW());
                        } else if (priceList.getTypeBuyBotton() == buyType) {
                            return payApi.payZfbDifference(priceList.getBanCiF(), priceList.getAppVer());
                        } else {
                            return payApi.payZfbNormal(priceList.getAppEName(),
                                    priceList.getAppVer());
                        }
                    }
                })
                .filter(new Predicate<ZfbPayBean>() {
                    @Override
                    public boolean test(ZfbPayBean zfbPayBean) throws Exception {
                        Logger.debug(zfbPayBean.toString());

                        return zfbPayBean.getStatus() == 200;
                    }
                })
                .flatMap(new Function<ZfbPayBean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(ZfbPayBean zfbPayBean) throws Exception {
                        String s = zfbPayBean.getData().getAlipay();
                        return Observable.just(s);
                    }
                })
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        // Keeps the text after the first '?', so "x?a=1&b=2" becomes "a=1&b=2".
                        // With no '?', indexOf gives -1 and the whole string is kept.
                        String payInfo = s.substring(s.indexOf("?") + 1);

                        // The io scheduler here moves emission, and with it the blocking payV2
                        // call below, off the main thread.
                        return Observable.just(payInfo)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<Message>>() {
                    @Override
                    public ObservableSource<Message> apply(String payParam) throws Exception {
                        //支付参数
                        PayTask alipay = new PayTask(activity);
                        // payV2 blocks until the payment flow ends and returns its result fields
                        // as a map. That map is wrapped in a Message with what = 1 and delivered
                        // to PayResultObserver on the main thread.
                        Map<String, String> result = alipay.payV2(payParam, true);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        //需要发射数据到下游
                        return Observable.just(msg);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayResultObserver(this));

    }

    /**
     * clear() disposes the click and agreement subscriptions but leaves the container usable.
     */
    public void onDestroy() {
        disposables.clear();
    }

    @Override
    public void initUtil() {

    }

    @Override
    public void findViews() {

    }

    @Override
    public void netForView() {

    }

    /**
     * Fills the buy panel from priceList. Old tag views are removed first so repeated calls do not
     * pile up tags, and the tag row is hidden when there are none.
     */
    @Override
    public void setViews() {

        activity.getBuyParentLy().setVisibility(View.VISIBLE);
        activity.getBanciTv().setText(priceList.getVerName());
        activity.getJineTv().setText(priceList.getGouMaiJia());
        List<String> biaoqian = priceList.getBiaoQianList();
        activity.getBiaoqianLy().removeAllViews();
        if (biaoqian != null && biaoqian.size() > 0) {
            activity.getBiaoqianLy().setVisibility(View.VISIBLE);
            for (int i = 0; i < biaoqian.size(); i++) {
                TextView tv1 = new TextView(activity);
                tv1.setText(biaoqian.get(i));
                tv1.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                tv1.setTextSize(11);
                tv1.setBackground(activity.getResources().getDrawable(R.drawable.buy_biaoqian_bg));
                activity.getBiaoqianLy().addView(tv1);
            }
        } else {
            activity.getBiaoqianLy().setVisibility(View.GONE);
        }
        activity.getTimeTv().setText(priceList.getEndTime());
    }

    @Override
    public void onTitleSelected(String title) {

    }

    /**
     * Skips the agreement: hides it and shows the buy panel for the chosen plan at once.
     */
    @Override
    public void onPriceLongClick(PriceListBean priceInfo) {

        priceList = priceInfo;
        activity.getXieYiParentLy().setVisibility(View.GONE);
        setViews();
    }

    /**
     * Loads the plan's agreement HTML, hides the buy panel and renders the HTML in the WebView
     * with JavaScript on and a single-column layout. The loading indicator is dismissed on both
     * success and error.
     */
    @Override
    public void onPriceClick(PriceListBean priceInfo) {
        priceList = priceInfo;
        activity.showLoading();
        disposables.add(payApi.loadAgreement(priceInfo.getAppVer(),
                priceInfo.getAppID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AgreementInfoBean.DataBean>() {
                    @Override
                    public void accept(AgreementInfoBean.DataBean result) throws Exception {
                        activity.setContentTitle("专属保障协议");
                        activity.getXieYiParentLy().setVisibility(View.VISIBLE);
                        activity.getBuyParentLy().setVisibility(View.GONE);
                        activity.dismissLoading();
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.loadDataWithBaseURL(null,
                                payApi.fillHtmlTemplate(result.getHtml(),
                                        ""), "text/html",
                                "utf-8", null);
                        WebSettings settings = webView.getSettings();
                        settings.setLayoutAlgorithm
                                (WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        activity.dismissLoading();
                        Logger.debug(throwable.getMessage());
                    }
                }));
    }

    /**
     * Starts WeChat checkout. It creates fresh wxApi and payReq objects, which every later WeChat
     * step uses, then requests an order with flag 1.
     */
    @Override
    public void onRefresh() {
        HashMap<String, Object> params = new HashMap<>();
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false);
        payReq = new PayReq();
        execute(1, params);
    }

    /**
     * The nonce and timestamp made here go into both params and payReq, so the signature fetched
     * with flag 2 matches the fields WeChat receives. packageValue is fixed as Sign=WXPay, and
     * sign is filled later in onSuccess case 2.
     */
    private void sendWxPayRequest(String prepayId) {
        String nonceStr = PaySigner.createNonceStr();
        String timeStamp = String.valueOf(PaySigner.createTimeStamp());

        Map<String, Object> params = new HashMap<>();
        params.put("prepayid", prepayId);

        params.put("nonceStr", nonceStr);
        params.put("timeStamp", timeStamp);

        payReq.partnerId = "YOUR_WX_PARTNER_ID";
        payReq.appId = "YOUR_WX_APP_ID";
        payReq.prepayId = prepayId;
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        params.put("req", payReq);
        execute(2, params);
    }

    /**
     * Copies every request field, including sign, from the response into payReq (req is the same
     * object) and sends it at once, with no signing round trip. A non-200 status or an empty map
     * only re-enables the pay button.
     */
    private void handleWeixinInfo(String mStrRet) {

        Gson parser = new Gson();
        ZfbPayBean jBean = parser.fromJson(mStrRet, ZfbPayBean.class);
        PayReq req = payReq;
        if (jBean.getStatus() == 200) {
            Map<String, String> map = jBean.getData().getWeixinInfo();
            if (map != null && map.size() > 0) {
                String appId = map.get("appid");        //商户app_id
                String partnerId = map.get("partnerid");        //商户号
                String prepayId = map.get("prepay_id");    //预支付交易会话ID
                String packageValue = map.get("package");   //扩展字段
                String timeStamp = map.get("timeStamp");    //时间
                String nonceStr = map.get("nonceStr");  //随机字符串
                String sign = map.get("sign");          //签名
                req.partnerId = partnerId;
                req.appId = appId;
                req.prepayId = prepayId;
                req.packageValue = packageValue;
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.sign = sign;
                activity.getPayButton().setClickable(true);
                wxApi.sendReq(req);
            } else {
                activity.getPayButton().setClickable(true);
            }
        } else {
            activity.getPayButton().setClickable(true);
        }
    }

    /**
     * Static entry point to insertSpaces for other classes.
     */
    public static String formatCode(BuyPresenter buyPresenter,String string) {
        return buyPresenter.insertSpaces(string);
    }


    /**
     * Splits a query string into a map, so "a=1&b=2" gives {a=1, b=2}. Input lacking either '&' or
     * '=' yields null, so a single pair such as "a=1" is not parsed. A value containing its own
     * '=' is cut there ("k=x=y" stores k to x), and a later duplicate key overwrites the earlier
     * one.
     */
    public static Map<String, String> parseQuery(String url) {
        Map<String, String> map = null;
        if (url != null && url.contains("&") && url.contains("=")) {
            map = new HashMap<>();
            String[] params = url.split("&");
            for (String param : params) {
                String[] lists = param.split("=");
                map.put(lists[0], lists[1]);
            }
        }
        return map;
    }

    // Groups the code into blocks of four characters joined by the separator
    String insertSpaces(String s) {
        char[] chars;
        String s1;
        StringBuilder s2 = new StringBuilder();
        // Existing separators are stripped first, so regrouping is stable: "ABCDE FG" becomes
        // "ABCDEFG" and then "ABCD EFG". A separator goes before each index 4, 8, 12 and so on.
        s1 = s.replace(separator, "");
        chars = s1.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i % 4 == 0 && i > 0) {
                s2.append(separator).append(chars[i]);
            } else {
                s2.append(chars[i]);
            }
        }
        return s2.toString();
    }

    /**
     * Joins the pairs with '&' in the map's key iteration order, without URL encoding, so {a=1,
     * b=2} can give "a=1&b=2". The map needs at least one entry, because the last key is read at
     * index size - 1.
     */
    public static String joinQuery(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        StringBuilder builder = new StringBuilder();
        int i = 0;
        while (i < keys.size() - 1) {
            String key = keys.get(i);
            builder.append(buildQueryPair(key, map.get(key), false));
            builder.append("&");
            i++;
        }
        String key = keys.get(keys.size() - 1);
        builder.append(buildQueryPair(key, map.get(key), false));
        return builder.toString();
    }

    /**
     * Builds key=value and URL-encodes only the value, and only when urlEncode is set: ("a", "x
     * y", true) gives "a=x+y". If the encoding is unsupported, the raw value is appended.
     */
    public static String buildQueryPair(String key, String value, boolean urlEncode) {
        StringBuilder builder = new StringBuilder();
        builder.append(key).append("=");
        if (urlEncode) {
            try {
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }
}
