/*
 * Shows a web-based study report in a WebView and lets the page trigger navigation in the app.
 * loadPresentation configures the WebView, registers this activity as the JavaScript object
 * "KtJsUtil" and loads a URL whose query carries user, app and membership values. The page calls
 * toAndroidListener with a JSON string, which is parsed into JsinteractiveBean. Its tag chooses
 * the action: close, open the purchase or login screen, or launch a group-join link. onCreate
 * binds the WebView and creates StudyPresentationPresenter with this activity, so loadPresentation
 * must run after onCreate.
 */
package com.norvetec.baodian.mvp.ui.activity;

import com.fenvatec.ksbao.baselib.network.ServerInterceptor;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.data.UserSession;
import app.mirinia.StudyWebViewClient;
import app.ui.callback.ToAndroidCallback;
import app.ui.callback2.StudyPresentationPresenter;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.EncodeUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.JsinteractiveBean;

public class Study_Presentation_Activity extends DbaseActivity implements ToAndroidCallback {
    @BindView(R.id.studyWebView)
    public WebView webView;

    public StudyPresentationPresenter presenter;

    public void loadPresentation(String guid, int userID, String userName, int appID, String appEName) {
        // Remote inspection of the page is turned on only for debuggable builds on API 19 and
        // later, where this method exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // 0 is a fully transparent color, so the activity background shows through until the page
        // paints.
        webView.setBackgroundColor(0); // 设置背景色
        //这里设置js交互，第二个参数是前端在window上调用的对象名
        webView.addJavascriptInterface(this, "KtJsUtil");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MB application cache limit.
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();

        webView.getSettings().setAppCachePath(cacheDirPath);
        // A private app directory holds the WebView database files enabled below.
        String databasePath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        webView.getSettings().setDatabasePath(databasePath);
        //setAllowFileAccess 设置启用或禁用 WebView 内的文件访问。
        //此启用通过 file:、file:///android_asset/ 和 file:///android_res/ URL 方案访问文件。
        //此设置的默认值因 Android 版本而异
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        //设置缓存模式,一共有四种模式
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置文本的缩放倍数，默认为 100
        webView.getSettings().setTextZoom(100);
        //设置排序的方式,使得页面自适应手机屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webView.setWebViewClient(new StudyWebViewClient(this));

        // Below API 21 this block is skipped and the WebView's default mixed-content handling
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //MIXED_CONTENT_ALWAYS_ALLOW：允许从任何来源加载内容，即使起源是不安全的；
            //MIXED_CONTENT_NEVER_ALLOW：不允许Http和Https混合，即不允许从安全的来源去加载一个不安全的内容；
            //MIXED_CONTENT_COMPATIBILITY_MODE：WebView将尝试以最兼容的方式来混合内容。某些内容将被允许，而其它内容将被阻止。
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }

        // Set to 1 when the user holds the "BaseTest" permission, otherwise 0, and sent as the
        // isVip query value.
        int isVip = 0;
        if(UserSession.getInstance().hasFpPermission(("BaseTest"))){
            isVip = 1;
        }

        webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // Only userName and the fixed suggestVr label are URL-encoded; guid and appEName are
        // inserted as given, so they must already be URL-safe. For userID 42 and appID 7 the query
        // contains "&userID=42" and "&appID=7".
        webView.loadUrl(ServerInterceptor.url("https://study-report.example/?guid="+guid+"&userID="+userID+"&userName="+EncodeUtils.urlEncode(userName)+"&appID="+appID+"&appEName="+appEName+"&from=portal.example&freeTry=&isVip="+isVip+"&suggestVr="+EncodeUtils.urlEncode("推荐班次")+"&clientType=android_ys"));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study__presentation_);
        ButterKnife.bind(this);
        presenter = new StudyPresentationPresenter(this);
        setTitleVisibility(View.GONE);
    }

    /**
     * The WebView calls this on its own background thread, not the main thread, so any view work
     * added here must be posted to the UI thread.
     */
    @JavascriptInterface
    @Override
    public void toAndroidListener(String str) {
        // Gson throws JsonSyntaxException on malformed JSON, and a null input yields null data.
        JsinteractiveBean data = new Gson().fromJson(str, JsinteractiveBean.class);

        Log.e("SJFSKGFSJKLFGSJFGSJK", data.getTag());
        // The tag must be non-null because a switch on a null String throws NullPointerException;
        // tags not listed here do nothing.
        switch (data.getTag()) {
            case "back":
                context.finish();
                break;
            case "gobuy":
                // Opens the purchase screen and closes this one, so going back from the purchase
                // screen skips the report.
                Intent buy = new Intent(context, UserBuyActivity.class);
                startActivity(buy);
                context.finish();
                break;
            case "gologin":
                Intent login = new Intent(context, LoginActivity.class);
                context.startActivity(login);
                context.finish();
                break;
            case "addQQgroup":
                String key = data.getAndroidKey();
                Log.e("AFJDKAGDJKAGJKLAD", "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key);

                Intent intent = new Intent();
                // The key is appended unencoded as the last parameter of an inner URL that is
                // already percent-encoded.
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AFJDKAGDJKAGJKLAD", "no activity for add-group intent", e);
                }
                break;
        }
    }
}
