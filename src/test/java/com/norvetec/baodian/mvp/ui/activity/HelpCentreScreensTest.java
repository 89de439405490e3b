/*
 * Each case logs a fresh account in, builds one help-centre screen from its intent and compares
 * what it shows with the arrays seeded in the stub server's store, read through seed. Screen
 * contents are checked by laying out the whole window and searching its views for an exact text,
 * and row taps go through FlowTests.click, which returns the intent the tap starts. The question
 * detail and feedback form cases instead poll the user's feedback list on the server until an
 * entry with the expected text appears.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.click;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.layout;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.EncryptUtils;
import com.norvetec.baodian.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The help-centre screens, each started by its intent: the grid and questions, the search results, an answer and the app check show
 *  what the server holds; the feedback form's text reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreScreensTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    /**
     * Runs before each case on the class-wide server, with the same phone every time.
     */
    @Before
    public void logIn() throws Exception {
        server.store.register("13900000707", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
        LoginActivity login = FlowTests.logIn("13900000707");
        // The login must have started its next screen before the screen under test is built, so
        // that the screen loads its data as the logged-in user.
        nextStarted(login);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string; unlike
     * FlowTests.textIn, a partial match is not enough.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static boolean shows(Activity a, String text) {
        // The window is laid out on the tall screen first, so that list rows exist as child views
        // to be searched.
        View root = a.getWindow().getDecorView();
        layout(root);
        return shows(root, text);
    }

    /**
     * Reads field key of item i in the seeded array named list, as a string; the index must exist.
     */
    private static String seed(String list, int i, String key) {
        return server.store.arr(list).get(i).getAsJsonObject().get(key).getAsString();
    }

    @Test
    public void centreListsFunctionsAndQuestions() throws Exception {
        ServiceCenterActivity centre = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.service_list);
        // The functions and the questions share one adapter, so the wait ends only once both have
        // arrived.
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == server.store.arr("helpFunctions").size() + server.store.arr("helpQuestions").size()));
        assertTrue(shows(centre, seed("helpFunctions", 0, "key")));
        assertTrue(shows(centre, seed("helpQuestions", 0, "title")));
        // The second function opens the question list, carrying that function's value as the
        // search input.
        Intent open = click(centre, list, seed("helpFunctions", 1, "key"));
        assertEquals(ServiceQuestionListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(seed("helpFunctions", 1, "value"), open.getStringExtra(IMTAG.questionInputValue));
    }

    @Test
    public void searchListsMatchingQuestions() throws Exception {
        Intent search = new Intent().putExtra(IMTAG.questionInputValue, "支付");
        ServiceQuestionListActivity found = Robolectric.buildActivity(ServiceQuestionListActivity.class, search).setup().get();
        RecyclerView list = found.findViewById(R.id.show_list);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() > 0));
        // The search text matches exactly one seeded question, the second, whose row opens its
        // details with id 2.
        assertEquals(1, list.getAdapter().getItemCount());
        Intent open = click(found, list, seed("helpQuestions", 1, "title"));
        assertEquals(QuestionDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra(IMTAG.questionId, 0));
    }

    @Test
    public void detailsShowTheAnswer() throws Exception {
        Intent question = new Intent().putExtra(IMTAG.questionId, 2);
        QuestionDetailsActivity details = Robolectric.buildActivity(QuestionDetailsActivity.class, question).setup().get();
        // Id 2 loads the second seeded question, so its content and title appear.
        assertTrue(idleUntil(() -> shows(details, seed("helpQuestions", 1, "content"))));
        assertTrue(shows(details, seed("helpQuestions", 1, "title")));
        // a question asked about it reaches the server, headed by its title
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.ask_question).performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof LessonFeedBackDialog));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.easy_input)).setText("还是不行");
        ask.findViewById(R.id.easy_submit).performClick();
        // The server's entry joins the question's title and the typed text with one space.
        assertTrue(idleUntil(() -> feedbackHolds(seed("helpQuestions", 1, "title") + " 还是不行")));
    }

    /** read under the store's lock, as the server writes it */
    private static boolean feedbackHolds(String content) {
        synchronized (server.store) {
            // Users are keyed by phone; the account exists because the @Before step registers it.
            return server.store.users.get("13900000707").feedback.stream().anyMatch(f -> f.get("FeedbackContent").getAsString().equals(content));
        }
    }

    @Test
    public void checkAppShowsTheServiceState() throws Exception {
        ServiceCheckAppActivity check = Robolectric.buildActivity(ServiceCheckAppActivity.class).setup().get();
        // Passes once the app-check screen shows the service state text.
        assertTrue(idleUntil(() -> shows(check, "服务正常")));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        Intent from = new Intent().putExtra(IMTAG.questionFrom, "常见问题");
        ServiceFeedBackActivity form = Robolectric.buildActivity(ServiceFeedBackActivity.class, from).setup().get();
        ((EditText) form.findViewById(R.id.fankui_content)).setText("视频打不开");
        form.findViewById(R.id.submit_btn).performClick();
        // As with the question detail, the entry is the questionFrom extra, a space, then the
        // typed text; the form then finishes itself.
        assertTrue(idleUntil(() -> feedbackHolds("常见问题 视频打不开")));
        assertTrue(idleUntil(form::isFinishing));
    }
}
