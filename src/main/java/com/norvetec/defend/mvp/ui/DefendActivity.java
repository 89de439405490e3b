package com.norvetec.defend.mvp.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.defend.pay.DefendPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.BaseActivityA;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

/**
 * 模拟答辩：按价格列表取答辩页地址，在页面里打开。
 */
public class DefendActivity extends BaseActivityA {

    public WebView webView;
    public DefendPresenter presenter;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defend);
        webView = findViewById(R.id.defend_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        presenter = new DefendPresenter(this);
        showLoading();
        disposables.add(presenter.getUrl().subscribe(url -> {
            hideLoading();
            // 价格列表里没有答辩班次时地址为空，页面留空
            if (!url.isEmpty()) {
                webView.loadUrl(url);
            }
        }, throwable -> {
            hideLoading();
            Timber.d(throwable.toString());
        }));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
