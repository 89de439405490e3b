/*
 * Keeps every link tapped on the nurse practitioner page inside the same WebView.
 */
package app.mirinia;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvetec.baodian.mvp.ui.activity.Nurse_Practitioner_Activity;

/**
 * 执业护士页：链接在本页内打开。
 */
public class NurseWebViewClient extends WebViewClient {

    private final Nurse_Practitioner_Activity activity;

    public NurseWebViewClient(Nurse_Practitioner_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView this client loaded the URL itself, so the link is not
        // handed to an outside browser.
        return true;
    }
}
