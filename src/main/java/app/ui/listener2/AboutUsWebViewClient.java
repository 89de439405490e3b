/*
 * WebView client for the about-us screen that keeps every link from loading inside the WebView.
 */
package app.ui.listener2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

public class AboutUsWebViewClient extends WebViewClient {

    private final AboutUsActivity activity;

    public AboutUsWebViewClient(AboutUsActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView that the URL was handled, so a tapped link leaves the
        // current page showing.
        return true;
    }
}
