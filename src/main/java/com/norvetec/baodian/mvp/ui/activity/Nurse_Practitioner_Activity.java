/*
 * Hosts a WebView page and handles the messages that page sends back to native code. onCreate
 * binds the view, stores the "STATE" extra and creates a NursePractitionerPresenter around this
 * activity. loadPage configures the WebView, computes vipFlag from stateType and loads one of two
 * pages, so it needs onCreate to have run first. The page calls toAndroidListener through the
 * "KtJsUtil" bridge with a JSON tag that picks a navigation action. The back key behaves
 * differently depending on the app's English name from UserSession.
 */
package com.norvetec.baodian.mvp.ui.activity;

import com.fenvatec.ksbao.baselib.network.ServerInterceptor;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ActivityNotFoundException;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.data.ACache;
import app.data.UserSession;
import app.mirinia.NurseWebViewClient;
import app.ui.callback.ToAndroidCallback;
import app.ui.callback2.NursePractitionerPresenter;
import app.ui.dialog.AlertDialogBuilder;
import app.ui.listener2.QuitCancelListener;
import app.ui.listener2.QuitConfirmListener;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.JsinteractiveBean;

public class Nurse_Practitioner_Activity extends AppCompatActivity implements ToAndroidCallback {

    @BindView(R.id.nurse_webView)
    public WebView webView;
    /**
     * Sent as the isVip query parameter. It is 1 or 0 only when stateType is "BL_BD" and otherwise
     * keeps the default 0.
     */
    public int vipFlag;
    public NursePractitionerPresenter activityHelper;
    /**
     * Holds the "STATE" intent extra and is null when the launching intent has none.
     */
    public String stateType;

    /**
     * Configures caching, storage, layout and the bridge, then loads a URL with data as its guid
     * parameter. Settings are applied before loadUrl so the first request already uses them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadPage(String data) {

        //启用webView的调试模式，需chrome 经过设置后可在url chrome://inspect/#devices中看到
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Remote inspection is turned on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // A fully transparent background lets the activity layout show through until the page
        // paints.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));

        //将钩子与Js连接
        webView.addJavascriptInterface(this, "KtJsUtil");
        //通知webView支持JS脚本,即支持JS语法
        webView.getSettings().setJavaScriptEnabled(true);
        // Page script may open windows without a user gesture.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setDomStorageEnabled(true);
        // 最大缓存大小：
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        // 设置缓存路径：
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        // The application cache lives in the app's cache directory and is limited to the 8 MB set
        // just above.
        webView.getSettings().setAppCachePath(appCachePath);

        // getDir creates the directory if needed, under the app's private data area.
        String path = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setDatabasePath(path);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        // 设置支持缓存：
        webView.getSettings().setAppCacheEnabled(true);
        // LOAD_DEFAULT serves cached resources according to their HTTP cache headers.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置字体显示倍数:

        webView.getSettings().setTextZoom(100);

        // Together with wide viewport and overview mode below, pages are laid out to the screen
        // width at 100% text zoom.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setWebViewClient(new NurseWebViewClient(this));
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources, such as
            // images, on API 21+.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // For example, stateType "BL_BD" with the "BaseTest" permission gives vipFlag 1, and
        // without it gives 0. A null or different stateType leaves vipFlag unchanged.
        if (stateType != null) {
            if (stateType.equals("BL_BD")) {
                boolean b = UserSession.getInstance().hasFpPermission("BaseTest");
                if (b) {
                    vipFlag = 1;
                } else {
                    vipFlag = 0;
                }
            }
        }

        UserSession userSession = UserSession.getInstance();
        // Under app name "ZY_HS_YTMJ" only the guid and client type are sent. Otherwise the URL
        // also carries user id, app id, app name, vipFlag, and a URL-encoded nickname and label.
        if ("ZY_HS_YTMJ".equals(UserSession.getInstance().getAppEName())) {
            webView.loadUrl(ServerInterceptor.url("https://mobile.learning.example/v2/?KsbaoGUID=" + data + "&clientType=android_ys"));
            Log.e("SHSHFFSKHFS", "https://mobile-test.learning.example/v2/?clientType=android_ys");
        } else {
            webView.loadUrl(ServerInterceptor.url("https://report.learning.example/?guid=" +
                    data + "&clientType=android_ys" + "&userID=" +
                    userSession.getUserID() + "&userName=" +
                    EncodeUtils.urlEncode(userSession.getNickName()) + "&appID=" +
                    userSession.getAppID() + "&appEName=" +
                    userSession.getAppEName() + "&from=portal.learning.example&freeTry=&isVip=" + vipFlag + "&suggestVr=" +
                    EncodeUtils.urlEncode("推荐班次")));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse_practitioner);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Read here so that loadPage can use it later.
        stateType = intent.getStringExtra("STATE");
        activityHelper = new NursePractitionerPresenter(this);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled; auto-repeat events skip straight to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ("ZY_HS_YTMJ".equals(UserSession.getInstance().getAppEName())) {
                // Under that app name, a back press on the first page's URL shows a quit
                // confirmation whose buttons go to QuitConfirmListener and QuitCancelListener.
                if (webView != null && !StringUtils.isEmpty(webView.getUrl()) && webView.getUrl().contains("mobile.learning.example/v2/")) {

                    new AlertDialogBuilder(this).create()
                            .setTitle(getResources().getString(R.string.main_quit_title))
                            .setMessage(getResources().getString(R.string.main_quit_msg))
                            .setPosButton(getResources().getString(R.string.alivc_dialog_sure), new QuitConfirmListener(this))
                            .setNegButton(getResources().getString(R.string.alivc_dialog_cancle), new QuitCancelListener(this))
                            .show();
                } else {
                    // Steps back in page history and consumes the key only when history exists.
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }

            } else {
                // Under any other app name, back closes the activity directly.
                finish();
            }

        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * The page calls this with JSON that is parsed into JsinteractiveBean. The switch on its tag
     * picks an action, and an unmatched tag does nothing.
     */
    @Override
    @JavascriptInterface
    public void toAndroidListener(String json) {
        Log.e("AHDAHDSSHFJSHFSD", json);

        JsinteractiveBean bean = new Gson().fromJson(json, JsinteractiveBean.class);

        switch (bean.getTag()) {
            case "back":
                //后退按钮
                if ("ZY_HS_YTMJ".equals(UserSession.getInstance().getAppEName())) {
                    // Under that app name, "back" opens TypeJobActivity before closing this
                    // screen.
                    Intent intent_ed = new Intent(Nurse_Practitioner_Activity.this, TypeJobActivity.class);
                    startActivity(intent_ed);
                    finish();
                } else {
                    finish();
                }

                break;
            case "gobuy":
                //跳转购买页面
                startActivity(new Intent(Nurse_Practitioner_Activity.this, UserBuyActivity.class));
                finish();
                break;
            // Login is started first, then the cache is cleared and every activity tracked by
            // AppManager is killed.
            case "gologin":
                //未登录情况 到登录页面
                startActivity(new Intent(Nurse_Practitioner_Activity.this, LoginActivity.class));
                ACache.getInstance().clear();
                AppManager.getAppManager().killAll();
                break;
            //加QQ群
            case "addQQgroup":
                Log.e("AFJDKAGDJKAGJKLAD", "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + bean.getAndroidKey());
                // Builds an implicit intent from a fixed deep link with the page's androidKey
                // appended. When no installed app handles it, the exception is logged and nothing
                // else happens.
                Intent intent = new Intent();
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + bean.getAndroidKey()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AFJDKAGDJKAGJKLAD", "no activity for add-group intent", e);
                }

                break;
        }
    }
}
