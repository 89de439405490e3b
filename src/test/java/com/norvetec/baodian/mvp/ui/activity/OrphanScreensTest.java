/*
 * Robolectric tests that launch screens straight from hand-built intents, with no navigation
 * leading to them, and check what they show or where they go next. One StubServer is started for
 * the class; tests that need a member first call logIn, which registers a fixed phone with appID
 * 101 and signs in, so the screens opened afterwards load with a session. open turns string
 * key/value pairs into extras and sets up the activity, and shows lays out the window and searches
 * its views for a visible TextView whose text contains the wanted string.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.layout;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.data.UserSession;

import com.blankj.utilcode.util.EncryptUtils;
import com.fenvatec.ksbao.modulesix.view.FractionThreeActivity;
import com.fenvatec.ksbao.modulesix.view.SixtyFractionActivity;
import com.fenvatec.ksbao.moduleseven.view.SearchClassActivity;
import com.fenvatec.ksbao.moduleseven.view.SelectSubjectActivity;
import com.fenvatec.ksbao.moduleseven.view.SubjectDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Screens nothing in the program starts open when started by their intent and show what they load (from the stand-in server where they load anything). */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    /**
     * Static so the single server started in startServer serves every test here; logIn reads its
     * store and the report-page test compares against its url().
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    /**
     * Each calling test registers the same phone again with password MD5 of "123456" and appID
     * 101, then asserts the login screen moves on to MainActivity, which is how a signed-in
     * session is known to exist before the next screen opens.
     */
    private static void logIn() throws Exception {
        server.store.register("13900000020", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
        LoginActivity login = FlowTests.logIn("13900000020");
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /**
     * Extras are read as key, value pairs, so they must come in even numbers: with an odd count
     * the last key reads extras[i + 1] past the end and throws. Every value goes in as a String,
     * which is why tests needing int extras build their intent by hand.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** whether the laid-out screen shows a text view holding text */
    private static boolean shows(Activity activity, String text) {
        // The decor view is laid out before the search so lists such as RecyclerViews have created
        // their item views; without layout they have no children to search.
        View root = activity.getWindow().getDecorView();
        layout(root);
        return shows(root, text);
    }

    /**
     * Depth-first search that stops at the first match; a TextView counts only if it is shown and
     * its text contains the string (a substring, not equality), and every ViewGroup is searched
     * child by child.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void guidePermissionsAndMaintenanceScreens() throws Exception {
        GuideActivity guide = open(GuideActivity.class);
        // idleUntil returns whether the condition came true, so asserting it fails the test when
        // the guide never reaches its three pages.
        assertTrue(idleUntil(() -> guide.binding.viewPager.getAdapter().getItemCount() == 3));
        assertTrue(shows(guide, "跳过"));

        SystemPermissionsActivity permissions = open(SystemPermissionsActivity.class);
        assertTrue(shows(permissions, "系统权限（已开启 "));
        assertTrue(shows(permissions, "相机") && shows(permissions, "通知"));


        // the time the maintenance notice carries is shown; refresh asks the server, which is up: back to the splash
        SystemMaintenanceActivity maintenance = open(SystemMaintenanceActivity.class, "intent_tag_time", "02:00-04:00");
        // The time passed as the intent_tag_time extra appears as-is on the maintenance screen.
        assertTrue(shows(maintenance, "02:00-04:00"));
        maintenance.refreshButton.performClick();
        assertEquals(SplashActivity.class.getName(), nextStarted(maintenance).getComponent().getClassName());
    }

    @Test
    public void moduleSixResultAndChapterScreens() throws Exception {
        // Built by hand because both extras are ints, which open cannot pass; this screen is
        // checked before logIn, so it needs no signed-in member.
        Intent result = new Intent(ApplicationProvider.getApplicationContext(), FractionThreeActivity.class)
                .putExtra("intent_tag_position", 2).putExtra("intent_tag_time", 1);
        FractionThreeActivity three = Robolectric.buildActivity(FractionThreeActivity.class, result).setup().get();
        // With position 2 and time 1 the result screen's answer progress reads 66.
        assertEquals(66, three.getViewModel().getBean().getAnswerProgress().get());
        assertTrue(shows(three, "需牢记"));

        logIn();
        // The intent_tag_name value shows as the screen's title, checked after the chapter names
        // have loaded.
        SixtyFractionActivity sixty = open(SixtyFractionActivity.class, "intent_tag_name", "秒夺60分秘笈");
        assertTrue(idleUntil(() -> shows(sixty, "基础护理学") && shows(sixty, "内科护理学")));
        assertTrue(shows(sixty, "秒夺60分秘笈"));
    }

    @Test
    public void moduleSevenCategoryAndSubjectScreens() throws Exception {
        logIn();
        SelectSubjectActivity select = open(SelectSubjectActivity.class);
        // Both category levels come from the server after sign-in, so the wait lasts until the top
        // level and a subject under it are shown.
        assertTrue(idleUntil(() -> shows(select, "职业资格") && shows(select, "护士执业资格")));
        assertTrue(shows(select, "护理") && shows(select, "主管护师"));

        SearchClassActivity search = open(SearchClassActivity.class);
        // Waits for the search view model's first state before typing, so the text change is
        // handled by a screen that has finished loading.
        assertTrue(idleUntil(() -> search.getViewModel().getStateLiveData().getValue() != null));
        search.binding.searchEt.setText("会计");
        assertTrue(idleUntil(() -> shows(search, "初级会计")));

        // Hand-built for the int class id 111; the name extra is what the details screen shows as
        // its heading.
        Intent classIntent = new Intent(ApplicationProvider.getApplicationContext(), SubjectDetailsActivity.class)
                .putExtra("intent_tag_id", 111).putExtra("intent_tag_name", "护理");
        SubjectDetailsActivity details = Robolectric.buildActivity(SubjectDetailsActivity.class, classIntent).setup().get();
        assertTrue(idleUntil(() -> details.binding.recyclerview.getAdapter().getItemCount() == 1));
        // The recycler view is laid out so its single item view exists before shows searches it.
        layout(details.binding.recyclerview);
        assertTrue(shows(details, "护理") && shows(details.binding.recyclerview, "护士执业资格"));
    }

    @Test
    public void nursePractitionerReportPage() throws Exception {
        logIn();
        Nurse_Practitioner_Activity page = open(Nurse_Practitioner_Activity.class);
        // The report page loads from the server's base address and carries the session's guid as a
        // query parameter.
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url()) && url.contains("guid=" + UserSession.getInstance().getGuid()));
        // the page's buy button goes through its JS bridge to the buy screen
        page.toAndroidListener("{\"tag\":\"gobuy\"}");
        assertEquals(UserBuyActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
