package com.norvetec.baodian.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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

/** The occupation chooser lists the server's occupations; choosing one, its exam category and a subject opens the main screen for that subject (the server records it). */
@RunWith(RobolectricTestRunner.class)
public class TypeJobFlowTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    static boolean idleUntil(Supplier<Boolean> ready) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (ready.get()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        return false;
    }

    static Intent nextStarted(Activity activity) throws Exception {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static boolean hasItems(RecyclerView list) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /** lays the screen out and clicks the row showing text */
    static boolean clickText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v != null) v.performClick();
        return v != null;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void choosesOccupationCategoryAndSubject() throws Exception {
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SPStaticUtils.put("AgreementPolicy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.userNumEt.setText("13800000000");
        login.passEt.setText("123456");
        login.loginBtn.performClick();
        assertNotNull(nextStarted(login));

        TypeJobActivity activity = Robolectric.buildActivity(TypeJobActivity.class).setup().get();
        assertTrue(idleUntil(() -> hasItems(activity.typjobNewList)));

        // 医学类 -> 护理 -> 护士执业资格 -> the subject 护士执业资格
        assertTrue(clickText(activity, "医学类"));
        ExamCategoryActivity category = open(ExamCategoryActivity.class, nextStarted(activity));
        assertTrue(idleUntil(() -> clickText(category, "护理")));
        ExamCategoryActivity nursing = open(ExamCategoryActivity.class, nextStarted(category));
        assertTrue(idleUntil(() -> clickText(nursing, "护士执业资格")));
        RegisterExamActivity register = open(RegisterExamActivity.class, nextStarted(nursing));
        assertTrue(idleUntil(() -> hasItems(register.getExamRecyclerView())));
        assertTrue(clickText(register, "护士执业资格"));
        open(MainActivity.class, nextStarted(register));
        assertEquals(101, StubServer.startLocal().store.users.get("13800000000").appID);
    }
}
