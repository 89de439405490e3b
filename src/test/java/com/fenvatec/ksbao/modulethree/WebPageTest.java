package com.fenvatec.ksbao.modulethree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.billy.cc.core.component.CC;
import com.fenvatec.ksbao.modulethree.view.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** A home-tab entry opens the orientation test page through ComponentThree; the page's back call closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    @Test
    public void orientationTestPageLoadsFromServerAndGoesBack() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(CC.obtainBuilder("ComponentThree").setActionName("WebViewActivity")
                .addParam("intent_tag_tag", "OrientationTest").build().call().isSuccess());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, started).setup();
        WebViewActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.webView);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("baodian.server", "http://127.0.0.1")));
        assertTrue(url, url.contains("goPage=newUser"));

        activity.toAndroidListener("{\"tag\":\"back\"}");
        assertTrue(activity.isFinishing());
    }
}
