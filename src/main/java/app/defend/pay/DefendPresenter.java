/*
 * Builds the RxJava pipelines behind this screen: an upgrade URL fetched from the price list, a
 * WeChat Pay request built either through a unified order or from an existing prepay id, and an
 * audio upload to OSS. Each pipeline chains the small Function and Predicate classes in this
 * package. Those classes hold a reference back to this presenter for network access, the activity
 * and OSS signing. Requests are subscribed on the io scheduler; the pay chains then observe on the
 * main thread, while the upload chain stays on io.
 */
package app.defend.pay;

import app.callback.PlaybackListener;
import app.data.UserSession;
import app.pay.PaySigner;
import app.presenter.RetrofitBasePresenter;

import com.google.gson.Gson;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.norvetec.defend.bean.MoNiDataBean;
import com.norvetec.defend.mvp.ui.DefendActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 模拟点播详情
 */
public class DefendPresenter extends RetrofitBasePresenter {

    /**
     * Held so helper classes can reach the activity through getActivity, which supplies the OSS
     * client context and the WeChat API context.
     */
    public DefendActivity activity;

    public DefendPresenter(@NotNull DefendActivity view) {
        super(view);
        activity = view;
    }

    /**
     * 获取页面 activity
     */
    public static DefendActivity getActivity(DefendPresenter presenter) {
        return presenter.activity;
    }

    /**
     * 生成订单号
     * @return
     */
    public String generateOrderNo(){
        // The result is a 14-digit yyyyMMddHHmmss timestamp followed by a random number from 0 to
        // 999 without padding, so it is 15 to 17 digits long.
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System
                .currentTimeMillis())) + new Random().nextInt(1000);
        return time;
    }

    /**
     * 获取支付价格列表
     */
    public Observable<String> getUrl() {

        Map<String,String> map = new HashMap<>(7);
        map.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        map.put("guid",UserSession.getInstance().getGuid());
        map.put("agentCode", "9080");
        map.put("withPoint", "1");
        map.put("groups", "[2]");

        // Despite the price list endpoint, the chain emits only the upgrade URL that
        // UpgradeUrlMapper extracts, or an empty string when no entry matches.
        Observable<String> uri = getCurrentUser()
                .getFpPermissionThree("https://pay-api.example/api/pricelist",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new BodyToStringMapper(this)) // body 转 string
                .flatMap(new UpgradeUrlMapper(this)); // 获取 app 升级 url

        return uri;
    }

    /**
     * 微信支付<p>
     *     下单获取 prepay id
     */
    public Observable<PayReq> createAppPayRequest(String json){

        // For null or empty json Gson returns null, and the guard below keeps that null map from
        // being read.
        Map map = new Gson().fromJson(json, Map.class);

        if(!StringUtils.isEmpty(json)) {

            String appName = (String) map.get("appName");
            String orderID = (String) map.get("orderID");
            double price = (Double) map.get("price");

            String body = null;
            try {

                // Re-decodes the name's bytes as UTF-8 and then strips every space, giving the
                // body field that is sent for signing.
                body = new String(appName.getBytes(), "utf-8");

                body = body.replaceAll(" ", "");

                final Map<String, String> params = new HashMap<>();
                params.put("appid", "YOUR_WX_APP_ID");
                params.put("body", body);
                params.put("mch_id", "YOUR_WX_MCH_ID");
                params.put("nonce_str", PaySigner.createNonceStr());
                params.put("notify_url", "https://pay.example:8878/WxNotify.aspx");
                params.put("out_trade_no", orderID + "APP");
                params.put("spbill_create_ip", PaySigner.getClientIp());
                // Example: a price of 0.1 multiplies to 10.000000000000002, which Math.round turns
                // into 10 fen.
                params.put("total_fee", Math.round(price * 100) + "");//价格的单位为分，此处的price单位为元，所以price需*100
                params.put("trade_type", "APP");
                params.put("AgentNo", "9080");

                // The sign endpoint returns a Status and a Data signature. The status filter and
                // the emptiness filter drop failures. UnifiedOrderPoster then adds the sign and
                // posts the XML order, PrepayIdParser reads prepay_id, and PrepayRequestBuilder
                // signs the final PayReq. A filtered failure completes without emitting any
                // PayReq.
                Observable<PayReq> uri = getCurrentUser()
                        .getWeiXinSign("https://pay.example:8878/WxSign.aspx", params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new PayStatusFilter(this)) // 状态校验
                        .flatMap(new DataFieldMapper(this)) // Data 字段获取
                        .filter(new NonEmptyFilter(this)) // Data 不为空检查
                        .flatMap(new UnifiedOrderPoster(this, params)) // 提交统一下单
                        .flatMap(new PrepayIdParser(this)) // 获取预支付 id
                        .flatMap(new PrepayRequestBuilder(this)); // 创建请求实体


                return uri;

            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();

                // Callers get null here, and also for empty json, instead of an Observable, so
                // they must check before subscribing.
                return null;
            }
        }

        return null;
    }

    /**
     * 微信支付：根据 prepay id 创建支付请求
     *
     * @param json
     * @return
     */
    public Observable<PayReq> createPrepayPayRequest(String json) {

        final Map map = new Gson().fromJson(json, Map.class);

        if (!StringUtils.isEmpty(json)) {

            String prepayId = (String) map.get("prepay_id");

            if(!StringUtils.isEmpty(prepayId)){

                PaySigner paySigner = new PaySigner(activity);

                // The nonce and timestamp are created once and passed to WxPayRequestMapper, so
                // the PayReq carries exactly the values that were signed.
                final String current_nonceStr = PaySigner.createNonceStr();
                final String current_timeStamp = String.valueOf(PaySigner.createTimeStamp());

                Map<String, String> signParams = new HashMap<>();
                signParams.put("appid", "YOUR_WX_APP_ID");
                signParams.put("noncestr", current_nonceStr);
                signParams.put("package", "Sign=WXPay");
                signParams.put("partnerid", "YOUR_WX_MCH_ID");
                signParams.put("prepayid", prepayId);
                signParams.put("timestamp", current_timeStamp);
                signParams.put("AgentNo", "9080");

                Observable<PayReq> result = getCurrentUser()
                        .getWeiXinSign("https://pay.example:8878/WxSign.aspx", signParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new WxPayRequestMapper(this, prepayId, current_nonceStr, current_timeStamp));//签名生成及其他参数创建

                return result;
            }
        }

        // Reached for empty json or a missing prepay_id; subscribers receive a PayReq with no
        // fields set instead of an error.
        return Observable.just(new PayReq());
    }

    /**
     * oss 签名
     * @param signParam
     * @return
     */
    public static String fetchOssSign(DefendPresenter presenter, String signParam, String guid) {

        // Static bridge so OssSignerProvider can reach the private requestOssSign.
        return presenter.requestOssSign(signParam, guid);
    }

    public Observable<Boolean> uploadAudio(MoNiDataBean bean, String filePath, PlaybackListener callback){

        // A null bean emits false and makes no request.
        if(bean == null){
            return Observable.just(false);
        }
        //1.获取上传音频所需数据
        final Observable<Boolean> uploadResult =
                getCurrentUser()
                        .getDefendCallBack("https://video.example/api/oss/audioparam",
                                bean.getGuid())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new DataExtractor(this))
                        .flatMap(new AudioUploader(this,bean,filePath,callback));//上传音频

        // When the audioparam status is not 200, DataExtractor completes empty, so this Observable
        // emits nothing and no upload starts; otherwise it emits true once the upload is queued.
        return uploadResult;
    }

    /**
     * 获取Oss Sign
     * @param signParam
     * @return
     */
    private String requestOssSign(String signParam, String guid){

        Map<String, String> params = new HashMap<>();
        params.put("guid", guid);
        params.put("signParam", signParam);

        try {

            // execute() is synchronous and blocks the thread on which the OSS SDK asks for the
            // signature.
            Response<ResponseBody> response =
                    getCurrentUser()
                            .getDefendOSSSign("https://video.example/api/oss/audiosign",params).execute();

            if(response.isSuccessful()){

                String jsonRes = response.body().string();

                Map map = new Gson().fromJson(jsonRes, Map.class);

                Double status = (Double) map.get("status");
                String msg = (String) map.get("msg");

                // The signature travels in msg. Example: a status of 200.0 gives intValue 200, so
                // msg is returned as the signature.
                if (status != null && 200 == status.intValue()){

                    return msg;

                } else {

                    // On any other status, msg is shown as a toast and the empty string goes back
                    // to the OSS signer.
                    ToastUtils.showShort(msg);

                    return "";
                }

            } else {

                // An unsuccessful HTTP response and an IOException also yield the empty string
                // instead of throwing.
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
