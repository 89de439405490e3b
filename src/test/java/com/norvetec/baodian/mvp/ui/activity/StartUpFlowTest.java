package com.norvetec.baodian.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.Supplier;

import server.StubServer;

/** Log in on the login screen -> subject chooser or main screen; the next start from the launcher logs in by itself -> the same; skip on the splash -> the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class StartUpFlowTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    private static Intent nextStarted(android.app.Activity activity, Supplier<Boolean> ready) throws Exception {
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loginThenStartReachesMain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SPStaticUtils.put("AgreementPolicy", true);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.userNumEt.setText("13800000000");
        login.passEt.setText("123456");
        login.loginBtn.performClick();
        Intent next = nextStarted(login, null);
        assertNotNull(next);
        // a user without a subject chooses one first, one with a subject goes to the main screen
        assertTrue(next.getComponent().getClassName().equals(TypeJobActivity.class.getName())
                || next.getComponent().getClassName().equals(MainActivity.class.getName()));

        // the stored user logs in by itself: no login screen (subject chooser or main screen, by the session)
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next = nextStarted(again, null);
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().equals(TypeJobActivity.class.getName())
                || next.getComponent().getClassName().equals(MainActivity.class.getName()));

        SplashActivity skipped = Robolectric.buildActivity(SplashActivity.class).setup().get();
        skipped.jump.performClick();
        next = shadowOf(skipped).getNextStartedActivity();
        assertEquals(MainTwoActivity.class.getName(), next.getComponent().getClassName());
        MainTwoActivity main = Robolectric.buildActivity(MainTwoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(main.isFinishing());
    }
}
