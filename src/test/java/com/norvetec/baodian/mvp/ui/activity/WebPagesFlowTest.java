package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.click;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.billy.cc.core.component.CC;
import com.blankj.utilcode.util.EncryptUtils;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.modulethree.view.WebViewActivity;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.PopJumpEnum;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.MiriNiaUiBean;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.course.click.BannerClickListener;
import app.course.click.HomeMenuClickListener;
import app.course.click.HomeTwoAdClickListener;
import app.course.click.HomeTwoAdObserver;
import app.course.click.OrientationTestClickListener;
import app.endpoints.Endpoints;
import server.StubServer;

/** Exam guide down to a guide page; the clinical-case, ability-test, orientation-test and study-report pages from the stand-in server and their gobuy/back bridge calls; a banner's event page; the promotion's picture; an ad of a type with no page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesFlowTest {
    static Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        // a user who has chosen the subject 101 (HSZG)
        StubServer.startLocal().store.register("13900000028", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
    }

    private static void logIn() throws Exception {
        app = ApplicationProvider.getApplicationContext();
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
        assertNotNull(home.viewModel.getUiData().getValue().bannerDatas.getValue().get(0).getJumpEnum());

        // the home menu's clinical cases, and the ability test as the menus call it: each page's gobuy opens the buy screen and closes the page
        assertTrue(idleUntil(() -> menuIndex(home, "ClinicalCase") >= 0));
        new HomeMenuClickListener(home).onDebounceClick(home.getView(), menuIndex(home, "ClinicalCase") + 1);
        buyFrom(webPage(), "#/login?");
        CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity").addParam(app.getString(R.string.intent_tag_tag), "ZNCPpoint").build().call();
        buyFrom(webPage(), "clientType=android_ys");

        // the orientation test from the home screen's card; the page's back closes it
        new OrientationTestClickListener(home).onDebounceClick(home.getView(), 0);
        WebViewActivity test = webPage();
        assertServed(loadedUrl(test, R.id.webView), "goPage=newUser");
        test.toAndroidListener("{\"tag\":\"back\"}");
        assertTrue(test.isFinishing());

        // the study report (from the chapter list's statistics header)
        Study_Presentation_Activity report = Robolectric.buildActivity(Study_Presentation_Activity.class).setup().get();
        assertServed(loadedUrl(report, R.id.studyWebView), "suggestVr=");
        report.toAndroidListener("{\"tag\":\"gobuy\"}");
        assertEquals(UserBuyActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        assertTrue(report.isFinishing());

        // a banner opens its event page, which shows the event's picture from the server (picture only: no button)
        new BannerClickListener(home).onDebounceClick(home.getView(), 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Popular_Events_Activity.class.getName(), next.getComponent().getClassName());
        Popular_Events_Activity event = Robolectric.buildActivity(Popular_Events_Activity.class, next).setup().get();
        assertServed(shadowOf(event.xiangqingImage).getLastLoadedUrl(), "/events/1.jpg");
        assertEquals(View.GONE, event.nextTiYan.getVisibility());

        // an ad naming the class details page opens it on the ad's version, among the server's classes
        ADSItemBeans course = new ADSItemBeans();
        course.setJumpEnum(PopJumpEnum.JUMP_ACTIVITY);
        course.setBtnJumpUrl("CourseDetailsActivity");
        course.setJumpData(2);
        main.handleAdClick(course);
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> details.binding != null));
        assertEquals(2, details.binding.tabLayout.getTabCount());
        assertEquals(1, details.binding.viewPager.getCurrentItem());
    }

    @Test
    public void promotionPictureAndUnknownAd() throws Exception {
        logIn();
        Robolectric.buildActivity(SplashActivity.class).setup(); // the app's start sets its file directory
        MainTwoActivity main = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTwoFragment home = (HomeTwoFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();

        // the promotion (picture type 1) opens the picture page, which downloads what the server answers at its address
        AbaseBean promo = new AbaseBean();
        promo.courseType = 1;
        promo.label = "https://cdn.example/ads/promo.jpg";
        new HomeTwoAdClickListener(new HomeTwoAdObserver(home), promo).onViewClick(null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnePictureActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(OnePictureActivity.class, next).setup();
        File picture = new File(Endpoints.CACHED_ID + "/image/download.jpg");
        idleUntil(() -> picture.length() > 0);
        assertTrue(new String(Files.readAllBytes(picture.toPath()), StandardCharsets.UTF_8).contains("/ads/promo.jpg"));

        // an ad naming a page the app does not have says the event is not open and opens nothing
        while (shadowOf(main).getNextStartedActivity() != null) ; // (what the splash's timer started meanwhile)
        AbaseBean unknown = new AbaseBean();
        unknown.courseType = 4;
        unknown.time = "LiveActivity";
        new HomeTwoAdClickListener(new HomeTwoAdObserver(home), unknown).onViewClick(null);
        assertEquals("该活动暂未开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
