package com.norvetec.baodian.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.google.gson.JsonObject;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.adapter.SystemInformationAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

import server.StubServer;

/** System messages list what the server holds; a question report is refused empty, sent when it says what is wrong, and shows under "unanswered" until the server holds a teacher's reply. */
@RunWith(RobolectricTestRunner.class)
public class MessageFeedbackFlowTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    private static void waitFor(Supplier<Boolean> ready) throws Exception {
        for (int i = 0; i < 100 && !ready.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    private static String tabs() throws Exception {
        Intent mine = new Intent().putExtra("STATUS_MESSAGE", "Test_Questions");
        TheQuestionActivity feedback = Robolectric.buildActivity(TheQuestionActivity.class, mine).setup().get();
        waitFor(() -> feedback.answerTab.getTabCount() > 0);
        return feedback.answerTab.getTabAt(0).getText() + " " + feedback.answerTab.getTabAt(1).getText();
    }

    @Test
    public void messagesAndFeedback() throws Exception {
        StubServer.User user = server.store.users.get("13800000000");
        user.appID = 101;
        user.feedback.clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.userNumEt.setText("13800000000");
        login.passEt.setText("123456");
        login.loginBtn.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        // the system messages the server holds
        SystemInformationActivity messages = Robolectric.buildActivity(SystemInformationActivity.class).setup().get();
        waitFor(() -> messages.mRecyclerView.getAdapter().getItemCount() > 0);
        AbaseBean first = ((SystemInformationAdapter) messages.mRecyclerView.getAdapter()).getItem(0);
        assertEquals(server.store.arr("messages").size(), messages.mRecyclerView.getAdapter().getItemCount());
        assertEquals(server.store.arr("messages").get(0).getAsJsonObject().get("title").getAsString(), first.getName());

        // a question on the answer page, reported from its feedback screen
        Intent paper = new Intent().putExtra("Avtivity", "PLAN").putExtra("bookID", 1000).putExtra("bookName", "基础护理学");
        Robolectric.buildActivity(AnswerPageActivity.class, paper).setup();
        waitFor(() -> QuestionBankBean.getInstance().getPagerDatas().size() > 0);
        AnswerFeedBackActivity report = Robolectric.buildActivity(AnswerFeedBackActivity.class).setup().get();
        report.commitFeedback.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.feedback.size());
        report.errorTextBox.setChecked(true);
        report.commitFeedback.performClick();
        waitFor(() -> user.feedback.size() > 0);
        assertEquals(1, user.feedback.size());

        // my feedback: unanswered first; once the server holds a teacher's reply, answered
        assertEquals("未回复(1) 已回复(0)", tabs());
        JsonObject reply = new JsonObject();
        reply.addProperty("TeacherName", "王老师");
        reply.addProperty("ReplyContent", "已更正，谢谢反馈。");
        user.feedback.get(0).getAsJsonArray("replyList").add(reply);
        user.feedback.get(0).addProperty("TeacherName", "王老师");
        assertEquals("未回复(0) 已回复(1)", tabs());
    }
}
