/*
 * Builds a two-page about screen: a tab strip over a pager whose pages are inflated up front and
 * kept in views, with their labels kept in titles. The first page holds the agreement, privacy, QQ
 * copy, call and account-copy click targets, and each gets a listener that takes this activity.
 * The second page hosts a WebView that shows a bundled HTML asset. AboutUsAdapter reads both lists
 * by position, so views and titles must stay the same length and in the same order.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.listener2.AboutUsAgreementClickListener;
import app.ui.listener2.AboutUsPrivacyClickListener;
import app.ui.listener2.AboutUsCopyQqClickListener;
import app.ui.listener2.CallClickListener;
import app.ui.listener2.AboutUsCopyClickListener;
import app.ui.listener2.AboutUsWebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.norvetec.baodian.R;
import com.norvetec.baodian.utils.NoScrollViewPager;

import java.util.ArrayList;

public class AboutUsActivity extends DbaseActivity {

    @BindView(R.id.aboutTablay)
    public TabLayout aboutTablay;
    @BindView(R.id.aboutViewPager)
    public NoScrollViewPager aboutViewPager;
    /**
     * Pages for the pager, indexed by position: index 0 is the software page and index 1 is the
     * company page; titles holds their labels at the same indexes.
     */
    public ArrayList<View> views;
    public ArrayList<String> titles;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        views = new ArrayList<>();
        titles = new ArrayList<>();
        View aboutViewLeft = LinearLayout.inflate(this, R.layout.about_software, null);
        View aboutViewRight = LinearLayout.inflate(this, R.layout.company_introduction, null);
        WebView aboutWebView = aboutViewRight.findViewById(R.id.about_webView);
        // The WebView is configured and loaded while its page is still detached; the adapter later
        // adds this same view to the pager.
        setupWebView(aboutWebView);
        views.add(aboutViewLeft);
        views.add(aboutViewRight);
        titles.add("关于软件");
        titles.add("公司介绍");
        RelativeLayout qyQQ = (RelativeLayout) aboutViewLeft.findViewById(R.id.qyQQ);
        RelativeLayout qyCall = (RelativeLayout) aboutViewLeft.findViewById(R.id.qyCall);
        RelativeLayout wxGzh = (RelativeLayout) aboutViewLeft.findViewById(R.id.wxGzh);

        TextView qyXy1 = (TextView) aboutViewLeft.findViewById(R.id.qyXy1);
        TextView qyXy2 = (TextView) aboutViewLeft.findViewById(R.id.qyXy2);
        qyXy1.setOnClickListener(new AboutUsAgreementClickListener(this));
        qyXy2.setOnClickListener(new AboutUsPrivacyClickListener(this));
        qyQQ.setOnClickListener(new AboutUsCopyQqClickListener(this));
        qyCall.setOnClickListener(new CallClickListener(this));
        wxGzh.setOnClickListener(new AboutUsCopyClickListener(this));
        setContentTitle("关于我们");
        // Tabs are added by hand first. setupWithViewPager then ties the strip to the pager, and
        // once the adapter is set the tab labels follow the adapter's getPageTitle, which reads
        // the same titles list.
        aboutTablay.addTab(aboutTablay.newTab().setText(titles.get(0)));
        aboutTablay.addTab(aboutTablay.newTab().setText(titles.get(1)));
        aboutTablay.setupWithViewPager(aboutViewPager);
        aboutViewPager.setAdapter(new AboutUsAdapter());
    }

    private void setupWebView(WebView webView) {
        // Cached resources are used whenever they are present, even if expired, and the network is
        // used only on a cache miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置允许JS弹窗
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);//启用webview对Html5 Application Cache特性
        final WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // A wide viewport combined with overview mode lays the page out at its declared width and
        // then zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //当前页面的url
        String loadUrl = "file:///android_asset/CompanyIntroduction.html";
        webView.loadUrl(loadUrl);
        webView.setWebViewClient(new AboutUsWebViewClient(this));
    }

    public class AboutUsAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Pages are keyed by the View itself, because instantiateItem returns the view it
            // added, so an identity comparison is enough.
            return view == o;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Reuses the view created in onCreate instead of inflating a new one, so each position
            // always maps to the same View instance.
            View view = views.get(position);
            container.addView(view);
            return view;
        }
    }
}
