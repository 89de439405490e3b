package com.norvetec.baodian.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonObject;
import com.norvetec.baodian.entity.MainUiBean;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;

/** What the flow tests share: logging in, running the app's main looper until a step is done, tapping list rows, and ending what a test leaves open. */
public final class FlowTests {
    private FlowTests() {
    }

    /** the app's Rx tasks running now, on any thread */
    private static final AtomicInteger running = new AtomicInteger();

    /**
     * Held by each test class as a {@code @Rule}: all of them share one process, and the app's singletons
     * (MainUiBean, UserSession) outlive each test. After a test, as a user leaving the app would, it ends every
     * screen the test left open, so that their view models are cleared and their observers of the shared beans
     * go. Then it runs the main looper until the work they left in flight has landed: a post left queued when
     * Robolectric clears the looper for the next test would be lost, and a LiveData whose postValue is lost
     * takes no later postValue.
     */
    public static TestRule ends() {
        return new ExternalResource() {
            @Override
            protected void before() {
                RxJavaPlugins.setScheduleHandler(task -> () -> {
                    running.incrementAndGet();
                    try {
                        task.run();
                    } finally {
                        running.decrementAndGet();
                    }
                });
            }

            @Override
            protected void after() {
                Instrumentation app = InstrumentationRegistry.getInstrumentation();
                for (Stage stage : Stage.values()) {
                    if (stage == Stage.PRE_ON_CREATE || stage == Stage.DESTROYED) continue; // (a screen whose onCreate threw was never made)
                    for (Activity screen : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                        if (stage == Stage.RESUMED) app.callActivityOnPause(screen);
                        if (stage != Stage.CREATED && stage != Stage.STOPPED) app.callActivityOnStop(screen);
                        app.callActivityOnDestroy(screen);
                        // as on a device, the ended screen's window goes, so that no late data lays it out again
                        View window = screen.getWindow().peekDecorView();
                        if (window != null && window.isAttachedToWindow()) screen.getWindowManager().removeViewImmediate(window);
                    }
                }
                settle();
                RxJavaPlugins.setScheduleHandler(null);
            }
        };
    }

    /** a new user (password 123456) who studies 护士执业资格 and has its VIP version */
    static StubServer.User vipMember(String phone) throws Exception {
        StubServer.User user = StubServer.startLocal().store.register(phone, EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        JsonObject vip = new JsonObject();
        vip.addProperty("vn", 2);
        vip.addProperty("vnName", "VIP版");
        vip.addProperty("endTime", "2099-12-31");
        user.vip.put("HSZG", vip);
        return user;
    }

    /** runs the main looper until, three rounds in a row, no Rx task of the app is running and nothing waits on the looper (ten seconds at most) */
    static void settle() {
        try {
            for (int quiet = 0, round = 0; quiet < 3 && round < 200; round++) {
                boolean idle = running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
                shadowOf(Looper.getMainLooper()).idle();
                quiet = idle ? quiet + 1 : 0;
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** grants the start-up permissions, accepts the agreement and logs the user in (password 123456) on a new login screen */
    static LoginActivity logIn(String phone) {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SPStaticUtils.put("AgreementPolicy", true);
        // as in a new process: the app's shared MainUiBean outlives each test's application, an earlier user's signed agreement with it
        MainUiBean.getInstance().userAlreadyAgreementData.setValue(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.userNumEt.setText(phone);
        login.passEt.setText("123456");
        login.loginBtn.performClick();
        return login;
    }

    /** idles the main looper (the stand-in server answers on its own threads) until ready holds; false if it never does */
    static boolean idleUntil(BooleanSupplier ready) throws InterruptedException {
        return idleUntil(100, ready);
    }

    static boolean idleUntil(int rounds, BooleanSupplier ready) throws InterruptedException {
        // on a busy machine the server's threads may lag: the wait also lasts as long in real time as the looper's
        long end = System.nanoTime() + rounds * 100_000_000L;
        for (int i = 0; i < rounds || System.nanoTime() < end; i++) {
            if (ready.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        return false;
    }

    /** the next screen the activity starts, once it has started one */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** lays a view out on a tall screen, so that a list shows all its rows */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 2560);
    }

    /** clicks the row of the list showing this text and returns the screen it starts */
    static Intent click(Activity activity, ViewGroup list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof ViewGroup && textIn((ViewGroup) row, text)) {
                row.performClick();
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        return null;
    }

    private static boolean textIn(ViewGroup g, String text) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
            if (v instanceof ViewGroup && textIn((ViewGroup) v, text)) return true;
        }
        return false;
    }
}
