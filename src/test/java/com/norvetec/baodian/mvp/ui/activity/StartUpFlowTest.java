package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.JsonParser;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.entity.MainUiBean;
import com.norvetec.baodian.entity.MiriNiaUiBean;
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;
import com.norvetec.baodian.mvp.ui.fragment.HomeTwoFragment;
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment;
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment;
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment;
import com.norvetec.baodian.mvp.ui.views.PhoneCode;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import server.StubServer;

/** Log in on the login screen -> the main screen; the next start from the launcher logs in by itself -> the same; skip on the splash -> the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class StartUpFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    @Test
    public void loginThenStartReachesMain() throws Exception {
        // a user who has chosen a subject goes to the main screen
        StubServer.startLocal().store.register("13900000712", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
        LoginActivity login = FlowTests.logIn("13900000712");
        Intent next = nextStarted(login);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // the stored user logs in by itself: no login screen, the main screen;
        // on a fresh install the agreement is asked first, and agreeing keeps it
        SPStaticUtils.remove("AgreementPolicy");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) again.presenter2.agreementDialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(1).performClick();
        assertTrue(SPStaticUtils.getBoolean("AgreementPolicy"));
        next = nextStarted(again);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        SplashActivity skipped = Robolectric.buildActivity(SplashActivity.class).setup().get();
        skipped.jump.performClick();
        next = shadowOf(skipped).getNextStartedActivity();
        assertEquals(MainTwoActivity.class.getName(), next.getComponent().getClassName());
        MainTwoActivity main = Robolectric.buildActivity(MainTwoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // it opens on the user's subject
        assertTrue(idleUntil(() -> "护士执业资格".contentEquals(main.binding.shortTitle.getText())));
        assertNull(nextStarted(skipped)); // the skipped splash's countdown logs in no more behind it
    }

    /** A wrong password is refused with the server's message; log in, then log out on the "my" tab: the login screen opens and the next start no longer logs in by itself. */
    @Test
    public void wrongPasswordRefusedThenLogOut() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SPStaticUtils.put("AgreementPolicy", true);
        StubServer.startLocal().store.register("13900000008", EncryptUtils.encryptMD5ToString("123456")).appID = 101;

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.userNumEt.setText("13900000008");
        login.passEt.setText("000000");
        login.loginBtn.performClick();
        idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        login.passEt.setText("123456");
        login.loginBtn.performClick();
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // the home tab shows the server's banners
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> "考前冲刺".equals(firstBanner(home)));
        assertEquals("考前冲刺", firstBanner(home));
        main.findViewById(R.id.main_rb_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.personal_btn_logout).performClick();
        next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next = nextStarted(again);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A member logs in: the main screen's tabs carry their words and open their pages (the course tab lists its courses, one opens); the title, bought subjects, banners, notice and my-tab rows show; the newer main screen recommends the server's courses. */
    @Test
    public void memberMainScreen() throws Exception {
        StubServer.User user = StubServer.startLocal().store.register("13900000101", EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        StubServer.startLocal().store.clicks.put("type:101:3", 5); // 考点精讲's taps in the subject
        user.vip.put("HSZG", JsonParser.parseString("{vn: 2, vnName: 'VIP版', endTime: '2099-12-31'}").getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(FlowTests.logIn("13900000101"))).setup().get();
        idleUntil(() -> "护士执业资格-VIP版".contentEquals(main.binding.textViewTwo.getText()) && ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("护士执业资格-VIP版", main.binding.textViewTwo.getText().toString());
        assertEquals("护士执业资格-VIP版", main.adapter.getData().get(0).title.get());
        assertEquals("题库更新", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dial_tv_title)).getText().toString());
        HomeFragment home = (HomeFragment) tab(main);
        idleUntil(() -> "考前冲刺".equals(firstBanner(home)));
        assertEquals("考前冲刺", firstBanner(home));

        int[] ids = {R.id.main_rb_three, R.id.main_rb_two, R.id.main_rb_four};
        String[] words = {"题库", "课程", "我的"};
        Class<?>[] pages = {QuestionFragment.class, CourseFragment.class, PersonalFragment.class};
        for (int i = 0; i < ids.length; i++) {
            RadioButton b = main.findViewById(ids[i]);
            assertEquals(View.VISIBLE, b.getVisibility());
            assertEquals(words[i], b.getText().toString());
            b.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], tab(main).getClass());
            if (i == 1) courseTab(main);
        }
        RecyclerView rows = tab(main).getView().findViewById(R.id.personal_rv_list);
        FlowTests.layout(rows);
        assertEquals(6, rows.getChildCount());
        assertEquals("已开通科目", ((TextView) rows.getChildAt(0).findViewById(R.id.personal_item_tv_name)).getText().toString());

        MainTwoActivity two = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        HomeTwoFragment homeTwo = (HomeTwoFragment) two.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> homeTwo.recommendCourseAdapter.getItemCount() > 0);
        assertEquals("基础版", homeTwo.recommendCourseAdapter.data.get(0).getTitle());
    }

    /** a user logs out before the main screen has loaded: the ended screen empties the app-wide bean's course list and posts none into it later, where the next user's course tab would show it */
    @Test
    public void endedMainScreenPostsNoCourses() throws Exception {
        StubServer.startLocal().store.register("13900000107", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextStarted(FlowTests.logIn("13900000107"))).create();
        main.destroy();
        FlowTests.settle();
        assertNull(MainUiBean.getInstance().courseListDatas.getValue());
    }

    /** the http clients' shared disk cache is found corrupt (its journal left empty by another client's rebuild) and cleared as the main screen loads: the login stays, so the notice still shows */
    @Test
    public void loginOutlivesAClearedHttpCache() throws Exception {
        StubServer.startLocal().store.register("13900000111", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
        LoginActivity login = FlowTests.logIn("13900000111");
        Intent next = nextStarted(login);
        java.nio.file.Files.write(new java.io.File(login.getCacheDir(), "journal").toPath(), new byte[0]);
        Robolectric.buildActivity(MainActivity.class, next).setup();
        assertTrue(idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
    }

    /** 题库 -> 论文指导 opens the paper-video menu, which lists the subject's videos */
    @Test
    public void paperGuideFromQuestionTab() throws Exception {
        StubServer.User user = StubServer.startLocal().store.register("13900000105", EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        user.vip.put("HSZG", JsonParser.parseString("{vn: 2, vnName: 'VIP版', endTime: '2099-12-31'}").getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(FlowTests.logIn("13900000105"))).setup().get();
        main.findViewById(R.id.main_rb_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = tab(main).getView().findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> ((QuestionFragment) tab(main)).fPListAdapter.getItemCount() > 0));
        Intent open = FlowTests.click(main, rows, "论文指导");
        assertEquals(VideoMenuListActivity.class.getName(), open.getComponent().getClassName());
        VideoMenuListActivity menu = Robolectric.buildActivity(VideoMenuListActivity.class, open).setup().get();
        assertTrue(idleUntil(() -> menu.otherMenuList.getAdapter() != null && menu.otherMenuList.getAdapter().getCount() > 0));
    }

    /** 题库: a user with no exam date gets no count; 设置 -> a date ten days ahead stores it and counts ten, and the next start reads it back */
    @Test
    public void examDateFromQuestionTab() throws Exception {
        StubServer.User user = StubServer.startLocal().store.register("13900000106", EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        QuestionFragment question = questionTab(FlowTests.logIn("13900000106"));
        RecyclerView rows = question.getView().findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> daysLeft(rows) != null));
        idleUntil(20, () -> false);
        assertEquals("", daysLeft(rows));

        // 设置's date picker hands the picked day to the tab's listener (Robolectric cannot lay out the picker's calendar)
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        day.add(Calendar.MINUTE, -1);
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        List<Throwable> thrown = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> thrown.add(e));
        try {
            ReflectionHelpers.<OnTimeSelectListener>getField(question.pvTime, "listener").onTimeSelect(day.getTime(), rows);
            assertEquals("10", daysLeft(rows));
            assertTrue(idleUntil(300, () -> user.misc.containsKey("examTime")));
            idleUntil(20, () -> false);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(Collections.emptyList(), thrown);
        assertTrue(user.misc.get("examTime").startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime())));
        // (the course list, the main screen's last request, lands before the next test's screen: the shared bean counts its posts)
        int[] courseLists = {0};
        androidx.lifecycle.Observer<List<MiriNiaUiBean>> counter = list -> courseLists[0]++;
        MainUiBean.getInstance().courseListDatas.observeForever(counter);
        RecyclerView again = questionTab(FlowTests.logIn("13900000106")).getView().findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> "10".equals(daysLeft(again))));
        assertTrue(idleUntil(() -> courseLists[0] >= 2));
        MainUiBean.getInstance().courseListDatas.removeObserver(counter);
    }

    /** a user with an exam date twenty days ahead logs out on 我的; on 题库, the next user, who has set none, gets no count */
    @Test
    public void loggedOutExamDateGoes() throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 20);
        day.add(Calendar.MINUTE, -1);
        StubServer.User dated = StubServer.startLocal().store.register("13900000109", EncryptUtils.encryptMD5ToString("123456"));
        dated.appID = 101;
        dated.misc.put("examTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(day.getTime()));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, nextStarted(FlowTests.logIn("13900000109"))).setup();
        main.get().findViewById(R.id.main_rb_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = tab(main.get()).getView().findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> "20".equals(daysLeft(rows))));
        main.get().findViewById(R.id.main_rb_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.personal_btn_logout).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        main.pause().stop().destroy();

        StubServer.startLocal().store.register("13900000110", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
        RecyclerView next = questionTab(FlowTests.logIn("13900000110")).getView().findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> daysLeft(next) != null));
        idleUntil(20, () -> false);
        assertEquals("", daysLeft(next));
    }

    private static QuestionFragment questionTab(LoginActivity login) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
        main.findViewById(R.id.main_rb_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (QuestionFragment) tab(main);
    }

    private static String daysLeft(RecyclerView rows) {
        FlowTests.layout(rows);
        TextView days = rows.findViewById(R.id.qstion_btn_settime);
        return days == null ? null : days.getText().toString();
    }

    /** the course tab lists the subject's six courses by name, with the server's count; 免费课程 opens its videos */
    private static void courseTab(MainActivity main) throws Exception {
        RecyclerView courses = tab(main).getView().findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> courses.getAdapter().getItemCount() == 6));
        FlowTests.layout(courses);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < courses.getChildCount(); i++) names.add(((TextView) courses.getChildAt(i).findViewById(R.id.course_item_name)).getText().toString());
        assertEquals(Arrays.asList("考点精讲", "真题解析", "考前冲刺", "真题精讲", "错题精讲", "免费课程"), names);
        assertEquals("已有5人学习过", ((TextView) courses.getChildAt(0).findViewById(R.id.course_item_number)).getText().toString());
        assertEquals(VideoPlayerActivity.class.getName(), FlowTests.click(main, courses, "免费课程").getComponent().getClassName());
    }

    private static Fragment tab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String firstBanner(HomeFragment home) {
        List<ADSItemBeans> banners = ReflectionHelpers.getField(home.homeBannerAdapter, "data");
        return banners == null || banners.isEmpty() ? null : banners.get(0).title;
    }

    /** the learn tab once it shows the exam date the server has (none yet: no positive count) */
    private static LearnFragment learnTab(MainTwoActivity main) throws Exception {
        main.navController.navigate(R.id.learnFragment);
        shadowOf(Looper.getMainLooper()).idle();
        LearnFragment learn = (LearnFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> ReflectionHelpers.getField(learn.learnTimeAdapter, "data") != null);
        return learn;
    }

    private static long daysShown(LearnFragment learn) {
        return ((AbaseBean) ReflectionHelpers.getField(learn.learnTimeAdapter, "data")).longTime;
    }

    /** On the learn tab an exam date ten days ahead is picked: ten days are counted down, and the next start reads the date back from the server. */
    @Test
    public void examDateCountdown() throws Exception {
        StubServer.User user = StubServer.startLocal().store.register("13900000018", EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        LoginActivity login = FlowTests.logIn("13900000018");
        assertNotNull(nextStarted(login));

        LearnFragment learn = learnTab(Robolectric.buildActivity(MainTwoActivity.class).setup().get());
        // the date picker hands the picked day to the tab's listener (Robolectric cannot lay out the picker's calendar)
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 10);
        day.add(Calendar.MINUTE, -1); // within the same millisecond as "now" the count would be one more
        ReflectionHelpers.<OnTimeSelectListener>getField(learn.pvTime, "listener").onTimeSelect(day.getTime(), learn.getView());
        assertEquals(10, daysShown(learn));
        idleUntil(300, () -> user.misc.containsKey("examTime"));

        // the next start reads the date back from the server (the tab may first show its empty count)
        LearnFragment again = learnTab(Robolectric.buildActivity(MainTwoActivity.class).setup().get());
        idleUntil(() -> daysShown(again) == 10);
        assertEquals(10, daysShown(again));
    }

    /** Quick login: a refused code empties the boxes, a digit is deleted with the delete key, and after 重新获取验证码 the new code logs in. */
    @Test
    public void quickLoginRetried() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SPStaticUtils.put("AgreementPolicy", true);
        StubServer server = StubServer.startLocal();
        server.store.register("13900000051", EncryptUtils.encryptMD5ToString("123456")).appID = 101;

        QuickLoginActivity quick = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        quick.phoneEt.setText("13900000051");
        quick.checkLoginBtn.performClick();
        assertTrue(idleUntil(() -> server.store.smsCodes.containsKey("13900000051")));
        String first = server.store.smsCodes.get("13900000051");
        type(quick, first.equals("000000") ? "111111" : "000000");
        assertTrue(idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("______", boxes(quick)); // the refused code is gone

        type(quick, "12");
        PhoneCode.getEditText(quick.phoneCode).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("1_____", boxes(quick));

        quick.getLoginCodeBtn.performClick();
        assertTrue(idleUntil(() -> !first.equals(server.store.smsCodes.get("13900000051"))));
        assertEquals("______", boxes(quick)); // a new request starts empty
        type(quick, server.store.smsCodes.get("13900000051"));
        Intent next = nextStarted(quick);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** types each digit into the code boxes' hidden field, as the keyboard does */
    private static void type(QuickLoginActivity quick, String digits) {
        for (char c : digits.toCharArray()) PhoneCode.getEditText(quick.phoneCode).setText(String.valueOf(c));
    }

    private static String boxes(QuickLoginActivity quick) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 6; i++) shown.append(((TextView) quick.phoneCode.getChildAt(i)).getText());
        return shown.toString();
    }
}
