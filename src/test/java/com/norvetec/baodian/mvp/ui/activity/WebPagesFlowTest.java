package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.click;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.billy.cc.core.component.CC;
import com.blankj.utilcode.util.EncryptUtils;
import com.fenvatec.ksbao.modulethree.view.WebViewActivity;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MiriNiaUiBean;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Exam guide down to a guide page; the clinical-case, ability-test, study-report pages from the stand-in server and their gobuy/back bridge calls; the banners' event page and class details page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    static Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    private static void logIn() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // a new user who has chosen the subject 101 (HSZG)
        StubServer.startLocal().store.register("13900000028", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
        LoginActivity login = FlowTests.logIn("13900000028");
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /** the page the web screen the last component call started loads */
    private static WebViewActivity webPage() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
    }

    private static HomeFragment homeOf(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** where the home menu shows this function point, -1 while it does not */
    private static int menuIndex(HomeFragment home, String functionPoint) {
        List<MiriNiaUiBean> menu = home.viewModel.getUiData().getValue().homeListDatas.getValue();
        for (int i = 0; menu != null && i < menu.size(); i++) if (functionPoint.equals(menu.get(i).functionPoint.get())) return i;
        return -1;
    }

    /** the page comes from the server; its gobuy opens the buy screen and closes the page */
    private static void buyFrom(WebViewActivity page, String urlPart) {
        assertServed(loadedUrl(page, R.id.webView), urlPart);
        page.toAndroidListener("{\"tag\":\"gobuy\"}");
        assertEquals(UserBuyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** lays the home list out and taps the view showing text */
    private static void tap(HomeFragment home, String text) {
        FlowTests.layout(home.binding.recyclerView);
        ArrayList<View> found = new ArrayList<>();
        home.binding.recyclerView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** swipes the home banner to this page and taps it */
    private static void tapBanner(HomeFragment home, int page) {
        FlowTests.layout(home.binding.recyclerView);
        ViewPager pager = (ViewPager) ((ViewGroup) home.binding.recyclerView.findViewById(R.id.home_banner)).getChildAt(0);
        pager.setCurrentItem(page, false);
        FlowTests.layout(home.binding.recyclerView);
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == page * pager.getWidth()) pager.getChildAt(i).performClick();
    }

    private static String loadedUrl(Activity a, int webViewId) {
        return shadowOf((WebView) a.findViewById(webViewId)).getLastLoadedUrl();
    }

    private static void assertServed(String url, String part) {
        assertTrue(url, url.startsWith(System.getProperty("baodian.server") + "/"));
        assertTrue(url, url.contains(part));
    }

    @Test
    public void examGuideDownToItsPage() throws Exception {
        logIn();
        // the menus' 考试指南 (the home menu shows its first ten entries, here without it)
        ExamGuideActivity guide = Robolectric.buildActivity(ExamGuideActivity.class).setup().get();
        idleUntil(() -> guide.mRecyclerView.getAdapter().getItemCount() > 0);
        Intent next = click(guide, guide.mRecyclerView, "考试指南");
        assertEquals(ExamGuideTwoActivity.class.getName(), next.getComponent().getClassName());
        ExamGuideTwoActivity section = Robolectric.buildActivity(ExamGuideTwoActivity.class, next).setup().get();
        assertEquals(2, section.mRecyclerView.getAdapter().getItemCount());
        FlowTests.layout(section.mRecyclerView);
        section.mRecyclerView.getChildAt(0).performClick();
        WebViewActivity page = webPage();
        WebView web = page.findViewById(R.id.webView);
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("具有护理专业学历"));
    }

    @Test
    public void webPagesLoadFromServerAndBridgeReachesApp() throws Exception {
        logIn();
        // the main screen loads the user's function points and the home banners
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = homeOf(main);
        assertTrue(idleUntil(() -> home.functionPointUtil.cache.getAsString(home.functionPointUtil.cacheKey) != null));
        assertTrue(idleUntil(() -> home.viewModel.getUiData().getValue().bannerDatas.getValue() != null));

        // the home menu's clinical cases: the page's gobuy opens the buy screen and closes the page; the ability test as the menus call it
        assertTrue(idleUntil(() -> menuIndex(home, "ClinicalCase") >= 0));
        tap(home, home.viewModel.getUiData().getValue().homeListDatas.getValue().get(menuIndex(home, "ClinicalCase")).name.get());
        buyFrom(webPage(), "#/login?");
        CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity").addParam(app.getString(R.string.intent_tag_tag), "ZNCPpoint").build().call();
        assertServed(loadedUrl(webPage(), R.id.webView), "clientType=android_ys");

        // the study report (from the chapter list's statistics header)
        Study_Presentation_Activity report = Robolectric.buildActivity(Study_Presentation_Activity.class).setup().get();
        assertServed(loadedUrl(report, R.id.studyWebView), "suggestVr=");
        report.toAndroidListener("{\"tag\":\"gobuy\"}");
        assertEquals(UserBuyActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        assertTrue(report.isFinishing());

        // a banner opens its event page, which shows the event's picture from the server (picture only: no button)
        tapBanner(home, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Popular_Events_Activity.class.getName(), next.getComponent().getClassName());
        Popular_Events_Activity event = Robolectric.buildActivity(Popular_Events_Activity.class, next).setup().get();
        assertServed(shadowOf(event.xiangqingImage).getLastLoadedUrl(), "/events/1.jpg");
        assertEquals(View.GONE, event.nextTiYan.getVisibility());
        assertFalse(event.tiyan.isShown());

        // a banner naming the class details page opens it on the banner's version, among the server's classes
        Thread.sleep(600); // the banner takes one tap in 500 ms
        tapBanner(home, 1);
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> details.binding != null));
        assertEquals(3, details.binding.tabLayout.getTabCount());
        assertEquals(2, details.binding.viewPager.getCurrentItem()); // after the first group's 基础版 and 教材班
    }
}
