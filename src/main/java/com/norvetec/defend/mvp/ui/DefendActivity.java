/*
 * Opens the defend web page inside a WebView and lets that page call back into the app. onCreate
 * asks DefendPresenter for the page address, shows a loader until the answer or an error arrives,
 * and loads the address only if it is non-empty. The page calls toAndroidListener with a JSON
 * string whose tag picks a payment request or an audio upload; payment requests end in pay, which
 * hands them to the WeChat SDK. Every subscription joins one CompositeDisposable that onDestroy
 * clears.
 */
package com.norvetec.defend.mvp.ui;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.callback.PlaybackListener;
import app.defend.pay.DefendPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.fenvatec.ksbao.baselib.network.ServerInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvetec.defend.bean.MoNiDataBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

/**
 * 模拟答辩：按价格列表取答辩页地址，在页面里打开；页面经 KtJsUtil 调起微信支付和录音上传。
 */
public class DefendActivity extends BaseActivityA {

    public WebView webView;
    public DefendPresenter presenter;
    public CompositeDisposable disposables = new CompositeDisposable();
    /** 录音上传的结果：onSaved 带上传后的地址 */
    public final PlaybackListener uploadListener = new PlaybackListener() {
        @Override
        public void onSaved(String filePath, int audioLen, String styleType) {
            ToastUtils.showShort("上传成功");
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onError() {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defend);
        webView = findViewById(R.id.defend_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link loads inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // Exposes this activity to page scripts as KtJsUtil; only @JavascriptInterface methods
        // such as toAndroidListener are callable, and they need JavaScript enabled above.
        webView.addJavascriptInterface(this, "KtJsUtil");
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        presenter = new DefendPresenter(this);
        showLoading();
        disposables.add(presenter.getUrl().subscribe(url -> {
            // Hidden on both success and error so the loader never stays up.
            hideLoading();
            // 价格列表里没有答辩班次时地址为空，页面留空
            if (!url.isEmpty()) {
                webView.loadUrl(ServerInterceptor.url(url));
            }
        }, throwable -> {
            hideLoading();
            Timber.d(throwable.toString());
        }));
    }

    /**
     * 页面调用。tag "wxPay"：按 appName、orderID、price 下单并调起微信支付；"wxPrepay"：按 prepay_id 调起；
     * "uploadAudio"：上传 filePath 的录音（MoNiDataBean 的字段，time 为录音时长）。
     */
    @JavascriptInterface
    public void toAndroidListener(String json) {
        JsonObject bean = JsonParser.parseString(json).getAsJsonObject();
        // A missing tag makes get return null and getAsString throw; an unknown tag matches no
        // case and does nothing.
        switch (bean.get("tag").getAsString()) {
            case "wxPay":
                // The whole JSON string goes to the presenter, which emits the PayReq passed to
                // pay.
                disposables.add(presenter.createAppPayRequest(json).subscribe(this::pay, throwable -> Timber.d(throwable.toString())));
                break;
            case "wxPrepay":
                disposables.add(presenter.createPrepayPayRequest(json).subscribe(this::pay, throwable -> Timber.d(throwable.toString())));
                break;
            case "uploadAudio":
                // time 是 LiveData，单独取出
                long time = bean.remove("time").getAsLong();
                MoNiDataBean moNi = new Gson().fromJson(bean, MoNiDataBean.class);
                // Bridge calls arrive on a WebView background thread, and LiveData.setValue must
                // run on the main thread, so this hop is needed.
                runOnUiThread(() -> {
                    moNi.getTime().setValue(time);
                    // filePath is still in bean because only time was removed.
                    disposables.add(presenter.uploadAudio(moNi, bean.get("filePath").getAsString(), uploadListener).subscribe(uploaded -> { }, throwable -> Timber.d(throwable.toString())));
                });
                break;
        }
    }

    private void pay(PayReq req) {
        // A WeChat API instance is created for each request from that request's own appId.
        WXAPIFactory.createWXAPI(this, req.appId, false).sendReq(req);
    }

    @Override
    public void onDestroy() {
        // Clearing first disposes pending subscriptions so late results do not touch this finished
        // page.
        disposables.clear();
        super.onDestroy();
    }
}
