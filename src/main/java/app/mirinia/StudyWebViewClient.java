/*
 * Keeps links inside the study report WebView and ties the activity's loading dialog to page
 * loads. onPageStarted shows the dialog and onPageFinished hides it.
 */
package app.mirinia;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvetec.baodian.mvp.ui.activity.Study_Presentation_Activity;

/**
 * 学习报告页：链接在本页内打开，页面加载时显示加载框。
 */
public class StudyWebViewClient extends WebViewClient {

    private final Study_Presentation_Activity activity;

    public StudyWebViewClient(Study_Presentation_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true means the URL was already loaded into this view, so no other app opens
        // it.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each page start, including a link followed by shouldOverrideUrlLoading, shows the dialog
        // again.
        activity.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.dismissLoading();
    }
}
