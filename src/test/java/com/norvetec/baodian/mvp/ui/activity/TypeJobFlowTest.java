package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;

import app.data.UserSession;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import server.StubServer;

/** Choosing an occupation, its exam category and a subject opens the main screen for that subject (the server records it); later the subject is switched through the title, through the search (no match: the empty state) and through the opened subjects. */
@RunWith(RobolectricTestRunner.class)
public class TypeJobFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    static boolean hasItems(RecyclerView list) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    /** lays the screen out and clicks the row showing text */
    static boolean clickText(Activity activity, String text) {
        View v = find(layout(activity), text);
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v != null) v.performClick();
        return v != null;
    }

    static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && (text + " ").startsWith(((TextView) v).getText().toString().split(" ")[0] + " ")) return v;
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
        StubServer.User user = StubServer.startLocal().store.register("13900000705", EncryptUtils.encryptMD5ToString("123456"));
        LoginActivity login = FlowTests.logIn("13900000705");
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
        assertEquals(101, user.appID);

        // later, through the title: 护理 -> 主管护师
        MainTwoActivity main = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        main.binding.shortTitle.performClick();
        main.binding.frameLayout.performClick();
        NewSwitchSubjects chooser = open(NewSwitchSubjects.class, nextStarted(main));
        assertTrue(idleUntil(() -> clickRow(chooser, chooser.getLeftList(), "护理")));
        NewSwitchSubjectsSeckend classes = open(NewSwitchSubjectsSeckend.class, nextStarted(chooser));
        // the class row loads its subjects from the server: tapped again until they show (a busy machine may miss one)
        assertTrue(idleUntil(() -> {
            if (clickRow(classes, classes.getFourList(), "主管护师")) return true;
            clickText(classes, "主管护师");
            return false;
        }));
        open(MainTwoActivity.class, nextStarted(classes));
        assertEquals(102, user.appID);

        // through the search: no match shows the empty state, a match switches
        chooser.getSearchView().performClick();
        Toggle_Search_Activity search = open(Toggle_Search_Activity.class, nextStarted(chooser));
        // the search reacts to typing once the subject list has come back from the server
        assertTrue(idleUntil(() -> !shadowOf(search.switchSou).getWatchers().isEmpty()));
        search.switchSou.setText("没有这个科目");
        assertTrue(idleUntil(() -> search.noContent.isShown()));
        search.switchSou.setText("执业药师");
        assertTrue(idleUntil(() -> clickRow(search, search.getSouList(), "执业药师")));
        // (the user has bought 护士执业资格)
        JsonObject vip = new JsonObject();
        vip.addProperty("vn", 2);
        vip.addProperty("vnName", "VIP版");
        vip.addProperty("endTime", "2099-12-31");
        user.vip.put("HSZG", vip);
        MainTwoActivity mine = open(MainTwoActivity.class, nextStarted(search));
        assertEquals(201, user.appID);

        // through the opened subjects (我的 -> 已开通科目): the bought 护士执业资格
        assertTrue(idleUntil(() -> UserSession.getInstance().getAppVnName() != null));
        mine.findViewById(com.norvetec.baodian.R.id.main_rb_three).performClick();
        assertTrue(idleUntil(() -> clickText(mine, "已开通科目")));
        Intent opened = nextStarted(mine);
        OpenSubjectActivity subjects = open(OpenSubjectActivity.class, opened);
        assertTrue(idleUntil(() -> clickText(subjects, "护士执业资格-VIP版")));
        shadowOf(mine).receiveResult(opened, shadowOf(subjects).getResultCode(), shadowOf(subjects).getResultIntent());
        assertTrue(idleUntil(() -> user.appID == 101));
    }

    /** clicks the row of a list view that shows text */
    static boolean clickRow(Activity activity, ListView list, String text) {
        layout(activity);
        for (int i = 0; i < list.getChildCount(); i++)
            if (find(list.getChildAt(i), text) != null) return list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
        return false;
    }
}
