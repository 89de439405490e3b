package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.entity.QuestionBankBean;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.mistake.view.QuestionBankPageView;
import server.StubServer;

/** The home screen's plan card opens the plan screen; its assessment draws up a book's plan on the server; the plan's day tasks open, and a task marked complete stays complete. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    /** clicks the button of the plan-screen row showing this book and returns the screen it starts */
    private static Intent clickBook(DrowUpPlanActivity plans, String book, int button) {
        layout(plans.recyclerView);
        for (int i = 0; i < plans.recyclerView.getChildCount(); i++) {
            View row = plans.recyclerView.getChildAt(i);
            TextView name = row.findViewById(button == R.id.btn_u_txt ? R.id.plan_up_name : R.id.plan_down_name);
            if (name != null && book.equals(name.getText().toString())) {
                row.findViewById(button).performClick();
                return shadowOf(plans).getNextStartedActivity();
            }
        }
        return null;
    }

    @Test
    public void drawUpOpenAndCompleteATask() throws Exception {
        StubServer.User user = server.store.register("13900000711", EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        LoginActivity login = FlowTests.logIn("13900000711");
        Intent main = FlowTests.nextStarted(login);

        // the home screen's plan card asks for a plan; its button opens the plan screen
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(idleUntil(() -> {
            layout(home.getWindow().getDecorView());
            return home.findViewById(R.id.learning_plan_tv_right) != null;
        }));
        assertEquals("您未开启学习计划，快去量身定制吧～", ((TextView) home.findViewById(R.id.learning_plan_tv_content)).getText().toString());
        TextView button = home.findViewById(R.id.learning_plan_tv_right);
        assertEquals("立即定制", button.getText().toString());
        button.performClick();
        Intent card = FlowTests.nextStarted(home);
        assertEquals(DrowUpPlanActivity.class.getName(), card.getComponent().getClassName());

        // the plan screen lists the subject's books; one without a plan offers the assessment
        DrowUpPlanActivity plans = Robolectric.buildActivity(DrowUpPlanActivity.class, card).setup().get();
        idleUntil(() -> plans.recyclerView.getAdapter() != null && plans.recyclerView.getAdapter().getItemCount() > 0);
        Intent assess = clickBook(plans, "内科护理学", R.id.btn_d_txt);
        assertNotNull(assess);
        assertEquals(AnswerPageActivity.class.getName(), assess.getComponent().getClassName());
        assertEquals("PLAN", assess.getStringExtra("Avtivity"));

        // the assessment opens on the answer page; handing it in (its result page) draws up the plan on the server
        Robolectric.buildActivity(AnswerPageActivity.class, new Intent(assess)).setup();
        idleUntil(() -> QuestionBankBean.getInstance().getTiKuInfo() != null && QuestionBankBean.getInstance().getMaps() != null);
        assertEquals(1100, QuestionBankBean.getInstance().getTiKuInfo().get("planID"));
        Robolectric.buildActivity(PlanCPResultActivity.class, assess.setClass(plans, PlanCPResultActivity.class)).setup();
        idleUntil(() -> user.misc.containsKey("plan:1100"));

        // back on the plan screen the book has its plan: it opens the day tasks
        DrowUpPlanActivity plans2 = Robolectric.buildActivity(DrowUpPlanActivity.class).setup().get();
        idleUntil(() -> plans2.recyclerView.getAdapter() != null && plans2.recyclerView.getAdapter().getItemCount() > 0);
        Intent open = clickBook(plans2, "内科护理学", R.id.btn_u_txt);
        assertNotNull(open);
        assertEquals(StudyPlanActivity.class.getName(), open.getComponent().getClassName());

        StudyPlanActivity days = Robolectric.buildActivity(StudyPlanActivity.class, open).setup().get();
        idleUntil(() -> days.presenter.adapter.getItemCount() > 0);
        DaysPlanListBean.DayItemPlanBean today = days.presenter.adapter.getItem(0);
        assertFalse(today.isFinish());

        // the day's one task is its 考核: the hidden video and test sections show no 标题; tapping the name folds the tasks
        layout(days.planList);
        View row = days.planList.getChildAt(0);
        assertFalse(row.findViewById(R.id.title_name).isShown());
        assertFalse(row.findViewById(R.id.title_test_name).isShown());
        assertTrue(row.findViewById(R.id.kh_text).isShown());
        row.findViewById(R.id.plan_item_name).performClick();
        assertFalse(row.findViewById(R.id.kh_text).isShown());

        // marking today's task complete is confirmed, reported, and stays complete on a new visit
        layout(days.planList);
        days.planList.getChildAt(0).findViewById(R.id.finish_ly).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        idleUntil(() -> user.misc.get("plan:1100").contains("[0]"));
        StudyPlanActivity later = Robolectric.buildActivity(StudyPlanActivity.class, open).setup().get();
        idleUntil(() -> later.presenter.adapter.getItemCount() > 0);
        assertTrue(later.presenter.adapter.getItem(0).isFinish());
    }

    /** writes the answer into question i's input on the answer page */
    private static void write(AnswerPageActivity page, int i, String answer) {
        page.viewPager.setCurrentItem(i, false);
        QuestionBankPageView view = (QuestionBankPageView) AnswerPageActivity.getPresenter(page).pagerViews.get(i);
        for (int k = 0; k < view.contentList.getAdapter().getItemCount(); k++) {
            view.contentList.scrollToPosition(k);
            layout(view.view);
            TextView input = view.view.findViewById(R.id.item_question_et_answer);
            if (input != null && input.isShown()) {
                input.setText(answer);
                return;
            }
        }
        throw new AssertionError("no input on question " + i);
    }

    @Test
    public void assessmentOpensItsPaper() throws Exception {
        StubServer.User user = server.store.register("13900000712", EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        FlowTests.nextStarted(FlowTests.logIn("13900000712"));
        DrowUpPlanActivity plans = Robolectric.buildActivity(DrowUpPlanActivity.class).setup().get();
        idleUntil(() -> plans.recyclerView.getAdapter() != null && plans.recyclerView.getAdapter().getItemCount() > 0);

        // 内科护理学's 去测评: both questions answered, 提交 and its 确定 hand the paper in, which draws up the plan
        AnswerPageActivity test = Robolectric.buildActivity(AnswerPageActivity.class, clickBook(plans, "内科护理学", R.id.btn_d_txt)).setup().get();
        idleUntil(() -> test.viewPager.getAdapter() != null && test.viewPager.getAdapter().getCount() == 2);
        write(test, 0, "低浓度");
        write(test, 1, "深吸气后屏气，再用力咳出。");
        assertTrue(test.submitLayout.isShown());
        test.submitLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        Intent result = FlowTests.nextStarted(test);
        assertEquals(PlanCPResultActivity.class.getName(), result.getComponent().getClassName());
        Robolectric.buildActivity(PlanCPResultActivity.class, result).setup().get().findViewById(R.id.start_plan).performClick();
        assertTrue(idleUntil(() -> user.misc.containsKey("plan:1100")));

        // the plan screen's row now reads 完成计划 and opens the plan's days
        DrowUpPlanActivity plans2 = Robolectric.buildActivity(DrowUpPlanActivity.class).setup().get();
        idleUntil(() -> plans2.recyclerView.getAdapter() != null && plans2.recyclerView.getAdapter().getItemCount() > 0);
        layout(plans2.recyclerView);
        assertEquals("完成计划", ((TextView) plans2.recyclerView.getChildAt(0).findViewById(R.id.btn_u_txt)).getText().toString());
        StudyPlanActivity days = Robolectric.buildActivity(StudyPlanActivity.class, clickBook(plans2, "内科护理学", R.id.btn_u_txt)).setup().get();
        idleUntil(() -> days.presenter.adapter.getItemCount() > 0);

        // 去考核 opens the day's chapter (呼吸系统, two questions) on the answer page
        layout(days.planList);
        days.planList.getChildAt(0).findViewById(R.id.kh_ic).performClick();
        Intent kh = FlowTests.nextStarted(days);
        assertEquals("PLANKH", kh.getStringExtra("Avtivity"));
        AnswerPageActivity answer = Robolectric.buildActivity(AnswerPageActivity.class, kh).setup().get();
        idleUntil(() -> answer.viewPager.getAdapter() != null && answer.viewPager.getAdapter().getCount() > 0);
        assertEquals(2, answer.viewPager.getAdapter().getCount());
    }
}
