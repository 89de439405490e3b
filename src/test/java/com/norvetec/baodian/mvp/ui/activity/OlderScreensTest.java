package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.DatePicker;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

import server.StubServer;

/**
 * Screens nothing opens any more, started by their intents: the feedback list shows the replies to a report and opens its question; the plan-time screen
 * shows the hours of a book's plan and submits the picked date, which the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    /** a member of 护士执业资格, signed in */
    private static StubServer.User signIn(String phone) throws Exception {
        StubServer.User u = server.store.users.containsKey(phone) ? server.store.users.get(phone)
                : server.store.register(phone, EncryptUtils.encryptMD5ToString("123456"));
        u.appID = 101;
        LoginActivity login = FlowTests.logIn(phone);
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return u;
    }

    @Test
    public void feedbackList() throws Exception {
        StubServer.User u = signIn("13800000032");
        u.feedback.clear();
        JsonObject report = new JsonObject(), reply = new JsonObject();
        report.addProperty("ErrorTestFeedbackID", 1);
        report.addProperty("AllTestID", 2);
        report.addProperty("ChildTableID", 0);
        report.addProperty("FeedbackContent", "答案有误");
        reply.addProperty("FeedbackContent", "答案有误");
        reply.addProperty("ReplyContent", "已更正，谢谢反馈。");
        JsonArray replies = new JsonArray();
        replies.add(reply);
        report.add("replyList", replies);
        u.feedback.add(report);

        FeedBackListActivity feedback = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        idleUntil(() -> feedback.feedListView.getAdapter() != null);
        assertEquals(1, feedback.feedListView.getAdapter().getCount());
        FeedTalkListBean.DataBean.RowsBean.ReplyListBean shown = (FeedTalkListBean.DataBean.RowsBean.ReplyListBean) feedback.feedListView.getAdapter().getItem(0);
        assertEquals("已更正，谢谢反馈。", shown.getReplyContent());
        // "查看" opens the reported question
        feedback.intentLookAnswer.performClick();
        Intent question = nextStarted(feedback);
        assertEquals(AnswerPageActivity.class.getName(), question.getComponent().getClassName());
        assertEquals(2, question.getIntExtra("AllTestID", 0));
    }

    @Test
    public void planTimeSubmitted() throws Exception {
        StubServer.User u = signIn("13800000033");
        // 基础护理学's plan: its two chapters, one a day, two hours each
        u.misc.put("plan:1000", "{\"start\":\"" + LocalDate.now() + "\",\"done\":[]}");
        u.misc.remove("examTime");

        SetStudyPlanTimeActivity plan = Robolectric.buildActivity(SetStudyPlanTimeActivity.class, new Intent().putExtra("bookID", 1000)).setup().get();
        idleUntil(() -> plan.setPlanTip.getText().toString().contains("小时"));
        assertEquals("完成本书计划共需4小时", plan.setPlanTip.getText().toString());

        // a finish date picked from the date: with the app's clock an hour on, eleven days on is ten days away, and four hours over
        // ten days are 0.4 an hour a day; submitting it is kept by the server
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + Duration.ofHours(1).toMillis());
        LocalDate end = LocalDate.now().plusDays(11);
        // the date shows in the row whose tap opens the picker
        assertEquals(plan.planDate, plan.setPlanData.getParent());
        plan.planDate.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(end.toString(), plan.setPlanData.getText().toString());
        assertTrue(plan.showPlanTimes.getText().toString(), plan.showPlanTimes.getText().toString().contains("平均每天复习时间约为0.4小时"));
        plan.startPlanTxt.performClick();
        // runs the click guard's re-enable too, which later tests' clicks need
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> u.misc.containsKey("examTime"));
        assertEquals(end.toString(), u.misc.get("examTime"));
    }
}
