/*
 * Two flows run as logged-in accounts against the stub server, building each screen by hand from
 * the intent the previous one started. myTab waits for the "my" tab's fragment in the main
 * screen's navigation host and taps its row by text; tabs builds a fresh feedback screen and reads
 * its two tab titles. The first case changes the user's feedback on the server between two tabs
 * calls, and the second preloads two feedback entries before login, one with a teacher's reply and
 * one without.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.click;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.EncryptUtils;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.TheQuestionPresenter;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.IsTeacherAnswerFragment;
import com.norvetec.baodian.mvp.ui.fragment.feedbackfragment.NotalkAnswerFragment;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.adapter.SystemInformationAdapter;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import server.StubServer;

/** From the "my" tab: system messages list what the server holds; a question report shows under "unanswered" until the server holds a teacher's reply; a picture sent with it reaches the server; the contact list dials the service phone. */
@RunWith(RobolectricTestRunner.class)
public class MessageFeedbackFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    /** opens the row of the main screen's "my" tab showing this text */
    private static Intent myTab(MainTwoActivity main, String row) throws Exception {
        // A one-slot array lets the lambda hand the started intent back out.
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            // The current destination of the navigation host inside main_fragment; it may be
            // missing or have no view early on, hence the checks.
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            // click returns null while no row shows the text, so the wait retries until the list
            // has the row and the tap started something; if it never does, null is returned and
            // the caller fails on it.
            return f != null && f.getView() != null && (next[0] = click(main, f.getView().findViewById(R.id.recyclerView), row)) != null;
        });
        return next[0];
    }

    private static String tabs() throws Exception {
        Intent mine = new Intent().putExtra("STATUS_MESSAGE", "Test_Questions");
        // A new screen on each call, so the counts reflect the server's feedback at that moment.
        TheQuestionActivity feedback = Robolectric.buildActivity(TheQuestionActivity.class, mine).setup().get();
        idleUntil(() -> feedback.answerTab.getTabCount() > 0);
        // Both titles joined by a space, for example "未回复(1) 已回复(0)".
        return feedback.answerTab.getTabAt(0).getText() + " " + feedback.answerTab.getTabAt(1).getText();
    }

    @Test
    public void messagesAndFeedback() throws Exception {
        StubServer.User user = server.store.register("13900000713", EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        LoginActivity login = FlowTests.logIn("13900000713");
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // taken here, so a tab tap dropped by the list's double-tap guard is retried instead of answered by this
        shadowOf(login).getNextStartedActivity();

        // the system messages the server holds, from the main screen's "my" tab
        MainTwoActivity main = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        // The third bottom button switches the main screen to the "my" tab that myTab searches.
        main.findViewById(R.id.main_rb_three).performClick();
        Intent open = myTab(main, "系统消息");
        assertEquals(SystemInformationActivity.class.getName(), open.getComponent().getClassName());
        SystemInformationActivity messages = Robolectric.buildActivity(SystemInformationActivity.class, open).setup().get();
        idleUntil(() -> messages.mRecyclerView.getAdapter().getItemCount() > 0);
        AbaseBean first = ((SystemInformationAdapter) messages.mRecyclerView.getAdapter()).getItem(0);
        // One row per seeded message, the first showing the first message's title.
        assertEquals(server.store.arr("messages").size(), messages.mRecyclerView.getAdapter().getItemCount());
        assertEquals(server.store.arr("messages").get(0).getAsJsonObject().get("title").getAsString(), first.getName());

        // a question on the answer page, reported from its feedback screen
        Intent paper = new Intent().putExtra("Avtivity", "PLAN").putExtra("bookID", 1000).putExtra("bookName", "基础护理学");
        // The shared QuestionBankBean outlives each case, so the wait below could otherwise pass
        // on stale pages.
        QuestionBankBean.getInstance().getPagerDatas().clear(); // not the pages an earlier test left
        // The answer page in PLAN mode for book 1000 fills the shared pages that the feedback
        // screen reports on.
        Robolectric.buildActivity(AnswerPageActivity.class, paper).setup();
        idleUntil(() -> QuestionBankBean.getInstance().getPagerDatas().size() > 0);
        AnswerFeedBackActivity report = Robolectric.buildActivity(AnswerFeedBackActivity.class).setup().get();
        // a picture picked for the report is uploaded to the server
        report.insertImage.performClick();
        // The insert tap starts the picture picker; its intent is taken so that the result can be
        // answered to it.
        Intent picker = shadowOf(report).getNextStartedActivity();
        File picture = File.createTempFile("feedback", ".png");
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        // The picker's result carries one media item whose path and compressed path both name the
        // empty temp file.
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // (kept at its own address, with the user's question)
        idleUntil(() -> user.misc.values().stream().anyMatch(v -> v.endsWith("/" + picture.getName())));
        // The stored address is the server's base URL plus a path; cutting the base off gives the
        // key the file store uses, so this checks that the upload itself landed.
        assertTrue(user.misc.values().stream().anyMatch(v -> v.endsWith("/" + picture.getName()) && server.store.files.containsKey(v.substring(server.url().length()))));
        report.errorTextBox.setChecked(true);
        report.commitFeedback.performClick();
        idleUntil(() -> user.feedback.size() > 0);
        // Ticking the error-text box and submitting adds exactly one feedback entry for the user.
        assertEquals(1, user.feedback.size());

        // my feedback: unanswered first; once the server holds a teacher's reply, answered
        assertEquals("未回复(1) 已回复(0)", tabs());
        JsonObject reply = new JsonObject();
        reply.addProperty("TeacherName", "王老师");
        reply.addProperty("ReplyContent", "已更正，谢谢反馈。");
        // A reply in replyList and a TeacherName on the entry together move it from unanswered to
        // answered here.
        user.feedback.get(0).getAsJsonArray("replyList").add(reply);
        user.feedback.get(0).addProperty("TeacherName", "王老师");
        assertEquals("未回复(0) 已回复(1)", tabs());

        // the contact list, from the "my" tab: the service phone row opens the dialler
        Intent contact = myTab(main, "客服中心");
        assertEquals(ContactServiceActivity.class.getName(), contact.getComponent().getClassName());
        ContactServiceActivity service = Robolectric.buildActivity(ContactServiceActivity.class, contact).setup().get();
        // The service phone row starts the dialler with a tel: URI rather than placing a call.
        Intent dial = click(service, service.contactcerviceRv, "客服电话");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:400-000-0000"), dial.getData());
    }

    /** a system message row opens to its text; the unanswered tab lists only the report without a reply; a thread row of the answered tab shows the teacher's reply */
    @Test
    public void messageAndThreadOpen() throws Exception {
        String phone = "13900000104";
        StubServer.User user = server.store.register(phone, EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        JsonObject thread = com.google.gson.JsonParser.parseString("{\"ErrorTestFeedbackID\": 1, \"AllTestID\": 1, \"TeacherName\": \"王老师\","
                + " \"replyList\": [{\"TeacherName\": \"王老师\", \"ReplyContent\": \"已更正，谢谢反馈。\"}]}").getAsJsonObject();
        user.feedback.add(thread);
        user.feedback.add(com.google.gson.JsonParser.parseString("{\"ErrorTestFeedbackID\": 2, \"AllTestID\": 2, \"TeacherName\": \"\", \"replyList\": []}").getAsJsonObject());
        // Both entries are in place before login, so the first fetch sees them.
        FlowTests.nextStarted(FlowTests.logIn(phone));

        SystemInformationActivity messages = Robolectric.buildActivity(SystemInformationActivity.class).setup().get();
        idleUntil(() -> messages.mRecyclerView.getAdapter().getItemCount() > 0);
        String title = server.store.arr("messages").get(0).getAsJsonObject().get("title").getAsString();
        // The returned intent is ignored; the tap opens the row in place, which the lines below
        // check on the first row.
        click(messages, messages.mRecyclerView, title);
        View row = messages.mRecyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.simulationexam_rl_tag).getVisibility());
        assertEquals(server.store.arr("messages").get(0).getAsJsonObject().get("content").getAsString(), ((TextView) row.findViewById(R.id.simulationexam_tv_tag)).getText().toString());

        TheQuestionActivity feedback = Robolectric.buildActivity(TheQuestionActivity.class, new Intent().putExtra("STATUS_MESSAGE", "Test_Questions")).setup().get();
        // The answered fragment at index 1 is used below, so both tabs must exist first.
        idleUntil(() -> feedback.answerTab.getTabCount() > 1);
        assertEquals("未回复(1)", feedback.answerTab.getTabAt(0).getText().toString());
        // The pager's adapter hands out the fragments by index: 0 unanswered, 1 answered.
        NotalkAnswerFragment unanswered = (NotalkAnswerFragment) ((TheQuestionPresenter.MyFragAdapter) feedback.answerPager.getAdapter()).getItem(0);
        idleUntil(() -> unanswered.getRecyclerView().getAdapter() != null);
        // Only the entry with an empty replyList is listed as unanswered.
        assertEquals(1, unanswered.getRecyclerView().getAdapter().getItemCount());
        IsTeacherAnswerFragment answered = (IsTeacherAnswerFragment) ((TheQuestionPresenter.MyFragAdapter) feedback.answerPager.getAdapter()).getItem(1);
        idleUntil(() -> answered.getRecyclerView().getAdapter() != null);
        // The answered row is found by the reply text it contains, and tapping it opens an
        // AlertDialog listing the thread's replies.
        click(feedback, answered.getRecyclerView(), "已更正");
        ListView replies = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Builds the first reply's row directly from the dialog list's adapter, without a layout
        // pass.
        View replyRow = replies.getAdapter().getView(0, null, replies);
        assertEquals("已更正，谢谢反馈。", ((TextView) replyRow.findViewById(R.id.teacherMessage)).getText().toString());
        assertEquals("王老师", ((TextView) replyRow.findViewById(R.id.teacherName)).getText().toString());
    }
}
