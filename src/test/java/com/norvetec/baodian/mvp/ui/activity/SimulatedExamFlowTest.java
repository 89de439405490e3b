/*
 * Walks the simulated exam screens with Robolectric against the local StubServer. The path runs
 * from the main screen's learn tab to the random exam hub, then through the four-step
 * configuration pager (range, volume, points, order). It ends on the answer page, the hand-in
 * dialog and the result card. A second test covers the 一模练讲评 paper list and its video links. Small
 * helpers lay a window out at a fixed 720×1280 size and search the view tree for a TextView by
 * exact text. They click that view or its nearest clickable ancestor, so each step finds controls
 * by what they display. Each screen is built from the Intent the previous one started, read with
 * FlowTests.nextStarted.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;
import com.norvetec.baodian.mvp.ui.fragment.PointsFragment;
import com.norvetec.baodian.mvp.ui.fragment.RangeFragment;
import com.norvetec.baodian.mvp.ui.fragment.VolumeFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import server.StubServer;

/** From the main screen's 模拟考场: the random exam, its configuration (an empty range is refused), a paper answered under the timer, submitted and scored by the server. */
@RunWith(RobolectricTestRunner.class)
public class SimulatedExamFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server is not kept. The scoring test later calls startLocal() again only to
        // read the question store.
        StubServer.startLocal();
    }

    /** lays the screen out and clicks the view showing text (or its nearest clickable parent) */
    static boolean clickText(Activity activity, String text) {
        // Lays the window out first so RecyclerView rows exist as children for find to search.
        View v = find(layout(activity), text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v != null) v.performClick();
        // Returning whether a view was found lets idleUntil retry until the text appears.
        return v != null;
    }

    /**
     * Dialog variant: there is no layout pass and no climb to a clickable parent, so the matching
     * view itself is clicked.
     */
    static boolean clickText(Dialog dialog, String text) {
        View v = find(dialog.getWindow().getDecorView(), text);
        if (v != null) v.performClick();
        return v != null;
    }

    static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Exact 720×1280 specs give lists a fixed height, so only the rows that fit that size are
        // created.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null
     * when none does. contentEquals compares against any CharSequence, so styled text matches too.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** types text into every row's input of a list */
    static void setAll(Activity activity, RecyclerView list, String text) {
        // Only rows attached by this layout are filled, so rows beyond the 1280-pixel height are
        // left untouched.
        layout(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View input = list.getChildAt(i).findViewById(com.norvetec.baodian.R.id.answerNum);
            ((EditText) input).setText(text);
        }
    }

    @Test
    public void configureTakeAndScoreAnExam() throws Exception {
        // the user studies 护士执业资格 and has its VIP version (the random exam is for VIP users)
        StubServer.User user = FlowTests.vipMember("13900000706");
        LoginActivity login = FlowTests.logIn("13900000706");
        // A non-null next Intent shows that the login succeeded.
        assertNotNull(nextStarted(login));

        // main screen, learn tab: 模拟考场
        MainTwoActivity main = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        main.findViewById(com.norvetec.baodian.R.id.main_rb_two).performClick();
        // Retries until the learn tab shows the 模拟考场 entry and it has been clicked.
        assertTrue(idleUntil(() -> clickText(main, "模拟考场")));
        Intent next = nextStarted(main);
        assertEquals(SimulationExamActivity.class.getName(), next.getComponent().getClassName());
        SimulationExamActivity hub = Robolectric.buildActivity(SimulationExamActivity.class, next).setup().get();
        assertTrue(idleUntil(() -> clickText(hub, "随机模考")));
        next = nextStarted(hub);
        assertEquals(Random_test_Activity.class.getName(), next.getComponent().getClassName());

        // the random exam's configuration: an empty range is refused
        Random_test_Activity random = Robolectric.buildActivity(Random_test_Activity.class, next).setup().get();
        // Waits for the button to have a listener, since a click on a button without one would
        // start nothing.
        assertTrue(idleUntil(() -> random.getModifyConfigButton().hasOnClickListeners()));
        random.getModifyConfigButton().performClick();
        next = nextStarted(random);
        assertEquals(Modify_Configuration_Activity.class.getName(), next.getComponent().getClassName());
        Modify_Configuration_Activity config = Robolectric.buildActivity(Modify_Configuration_Activity.class, next).setup().get();
        assertTrue(idleUntil(() -> find(config.getWindow().getDecorView(), "生命体征") != null));
        // Fragment indices 0 to 3 follow the pager's order: range, volume, points, order.
        RangeFragment range = (RangeFragment) config.getSupportFragmentManager().getFragments().get(0);
        range.getNextButton().performClick();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused != null && refused.isShowing() && find(refused.getWindow().getDecorView(), "请选择抽取科目范围!") != null);
        assertEquals(0, config.randomPager.getCurrentItem());
        refused.dismiss();

        // range: a chapter; volume: one question of each type; points: two per question; order: random
        assertTrue(clickText(config, "生命体征"));
        // with a second chapter checked, binding the rows again keeps each chapter's id once
        assertTrue(clickText(config, "给药护理"));
        // Rebinding all rows must not add a checked chapter's id twice. After layout, getCptIds
        // must read exactly [1001, 1002].
        range.getRangeList().getAdapter().notifyDataSetChanged();
        layout(config);
        assertEquals("[1001, 1002]", config.getCptIds());
        // Clicking 给药护理 again unchecks it, leaving only chapter 1001 for the paper.
        assertTrue(clickText(config, "给药护理"));
        range.getNextButton().performClick();
        assertEquals(1, config.randomPager.getCurrentItem());
        VolumeFragment volume = (VolumeFragment) config.getSupportFragmentManager().getFragments().get(1);
        assertTrue(idleUntil(() -> volume.getVolumeList().getAdapter() != null && volume.getVolumeList().getAdapter().getItemCount() > 0));
        // The number of question types is read from the volume list so the points list can be
        // checked for one row per type.
        int types = volume.getVolumeList().getAdapter().getItemCount();
        // One question of each type. With three types this draws the three-question paper asserted
        // later.
        setAll(config, volume.getVolumeList(), "1");
        volume.getNextButton().performClick();
        assertEquals(2, config.randomPager.getCurrentItem());
        PointsFragment points = (PointsFragment) config.getSupportFragmentManager().getFragments().get(2);
        assertTrue(idleUntil(() -> points.getPointsList().getAdapter() != null && points.getPointsList().getAdapter().getItemCount() == types));
        setAll(config, points.getPointsList(), "2");
        // a type left at no points is refused, the first as well as the last
        ((EditText) points.getPointsList().getChildAt(0).findViewById(com.norvetec.baodian.R.id.answerNum)).setText("0");
        points.getNextButton().performClick();
        Dialog empty = ShadowDialog.getLatestDialog();
        assertTrue(empty.isShowing() && find(empty.getWindow().getDecorView(), "题型数量不能为空,请重新输入") != null);
        empty.dismiss();
        // binding the rows again keeps the typed score
        points.getPointsList().getAdapter().notifyDataSetChanged();
        layout(config);
        assertEquals("0", ((EditText) points.getPointsList().getChildAt(0).findViewById(com.norvetec.baodian.R.id.answerNum)).getText().toString());
        setAll(config, points.getPointsList(), "2");
        points.getNextButton().performClick();
        // The move to the order step is awaited, unlike the earlier steps, which are asserted at
        // once.
        assertTrue(idleUntil(() -> config.randomPager.getCurrentItem() == 3));
        FirstFragment order = (FirstFragment) config.getSupportFragmentManager().getFragments().get(3);
        // Random order is checked, then this fragment's button starts the answer page in SJMK_SELF
        // mode.
        order.getRandomCheckBox().setChecked(true);
        order.getPointsButton().performClick();
        next = nextStarted(config);
        assertEquals(AnswerPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SJMK_SELF", next.getStringExtra("Avtivity"));

        // the paper the server drew by the configuration: answered under the running clock, then handed in
        AnswerPageActivity paper = Robolectric.buildActivity(AnswerPageActivity.class, next).setup().get();
        assertTrue(idleUntil(() -> paper.getViewPager().getAdapter() != null && paper.getViewPager().getAdapter().getCount() > 0));
        // The clock text is read once, and the wait holds until it changes, showing that the timer
        // runs.
        String started = paper.timeText.getText().toString();
        assertTrue(idleUntil(() -> !paper.timeText.getText().toString().equals(started)));
        // drawn from the chosen chapter only: its single-choice, multiple-choice and judgement questions
        List<com.norvetec.baodian.entity.QuestionPagerBean> pagers = com.norvetec.baodian.entity.QuestionBankBean.getInstance().getPagerDatas();
        assertEquals(3, pagers.size());
        for (com.norvetec.baodian.entity.QuestionPagerBean p : pagers) assertEquals(1001, p.getSelfAnswerBean().getCptId());
        // The pager's first child is taken as page 0, and its first child as that page's options
        // list.
        RecyclerView options = (RecyclerView) ((ViewGroup) paper.getViewPager().getChildAt(0)).getChildAt(0);
        // the first page holds the single-choice question the server drew, its right option is clicked
        String right = null, title = ((com.norvetec.baodian.entity.QuestionPagerBean) com.norvetec.baodian.entity.QuestionBankBean.getInstance().getPagerDatas().get(0)).getTitleBean().getTitle();
        for (JsonObject q : StubServer.startLocal().store.questions.values())
            if ("ATEST".equals(q.get("Type").getAsString()) && title.contains(q.get("Title").getAsString()))
                for (com.google.gson.JsonElement o : q.getAsJsonArray("SelectedItems"))
                    if (o.getAsJsonObject().get("ItemName").getAsString().equals(q.get("Answer").getAsString())) right = o.getAsJsonObject().get("Content").getAsString();
        boolean clicked = false;
        // Scrolling to positions 0 to 5 in turn brings the right option into the attached rows,
        // which are all clickText can see.
        for (int i = 0; i < 6 && !clicked; i++) {
            options.scrollToPosition(i);
            clicked = clickText(paper, right);
        }
        assertTrue(clicked);
        // Advancing the main looper 600 ms lets work posted after the click run before the next
        // page is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // the judgement (its answer is 对) answered wrong; the multiple choice left unanswered
        int judgement = 0;
        // Finds the page index of the PDTEST question. The last match wins, and 0 stays if there
        // is none.
        for (int i = 0; i < pagers.size(); i++) if ("PDTEST".equals(pagers.get(i).getSelfAnswerBean().getTestType())) judgement = i;
        paper.getViewPager().setCurrentItem(judgement, false);
        // ViewPager children are not ordered by page, so the options list is taken from the
        // presenter's page views at that index.
        options = ((app.mistake.view.QuestionBankPageView) AnswerPageActivity.getPresenter(paper).pagerViews.get(judgement)).contentList;
        clicked = false;
        for (int i = 0; i < 4 && !clicked; i++) {
            options.scrollToPosition(i);
            clicked = clickText(paper, "错");
        }
        assertTrue(clicked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Submitting shows a dialog, and 继续 on it hands the paper in and starts the result card.
        paper.submitLayout.performClick();
        Dialog handIn = ShadowDialog.getLatestDialog();
        assertTrue(clickText(handIn, "继续"));
        next = nextStarted(paper);
        assertEquals(Result_Card_Activity.class.getName(), next.getComponent().getClassName());
        Result_Card_Activity result = Robolectric.buildActivity(Result_Card_Activity.class, next).setup().get();
        // the one right answer scores the configured two points out of two per question; the judgement is wrong, the multiple choice unanswered
        assertEquals("2.0/6.0分", result.resultScore.getText().toString());
        assertEquals("答对1题  答错1题  未答1题", result.resultStatistics.getText().toString());
    }

    /** a member's 学习 tab: 一模练讲评 lists the paper with its 讲评视频, which opens the paper's video list; the paper opens in its video mode */
    @Test
    public void oneSimulationFromTheLearnTab() throws Exception {
        StubServer.User user = FlowTests.vipMember("13900000746");
        assertNotNull(nextStarted(FlowTests.logIn("13900000746")));
        MainTwoActivity main = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        main.findViewById(com.norvetec.baodian.R.id.main_rb_two).performClick();
        // Retries until the learn fragment's list is laid out and shows the 一模练讲评 card. It climbs
        // to a clickable parent as clickText does, but searches the list alone.
        assertTrue(idleUntil(() -> {
            androidx.fragment.app.Fragment learn = main.getSupportFragmentManager().findFragmentById(com.norvetec.baodian.R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            if (learn == null || learn.getView() == null) return false;
            View list = learn.getView().findViewById(com.norvetec.baodian.R.id.recyclerView);
            FlowTests.layout(list);
            View card = find(list, "一模练讲评");
            while (card != null && !card.isClickable() && card.getParent() instanceof View) card = (View) card.getParent();
            if (card != null) card.performClick();
            return card != null;
        }));
        Intent next = nextStarted(main);
        assertEquals(OneSimulationActivity.class.getName(), next.getComponent().getClassName());
        OneSimulationActivity papers = Robolectric.buildActivity(OneSimulationActivity.class, next).setup().get();
        // Waits for the single paper row before laying the list out.
        assertTrue(idleUntil(() -> papers.adapter.getItemCount() == 1));
        FlowTests.layout(papers.binding.recyclerView);
        View row = papers.binding.recyclerView.getChildAt(0);
        TextView video = row.findViewById(com.norvetec.baodian.R.id.onesimulation_tv_middle), test = row.findViewById(com.norvetec.baodian.R.id.onesimulation_tv_right);
        // isShown also requires every ancestor to be visible, so this checks that the video link
        // is actually displayed.
        assertTrue(video.isShown());
        assertEquals("讲评视频", video.getText().toString());
        assertEquals("未做", test.getText().toString());

        // 讲评视频: the paper's video list
        video.performClick();
        next = nextStarted(papers);
        assertEquals(CurrencyListActivity.class.getName(), next.getComponent().getClassName());
        // The paper's name travels under the key read from the intent_tag_time string resource.
        assertEquals("护士执业资格模拟卷一", next.getStringExtra(papers.getString(com.norvetec.baodian.R.string.intent_tag_time)));
        CurrencyListActivity videos = Robolectric.buildActivity(CurrencyListActivity.class, next).setup().get();
        assertTrue(idleUntil(() -> videos.binding.recyclerView.getAdapter().getItemCount() == 1));
        Intent player = FlowTests.click(videos, videos.binding.recyclerView, "护士执业资格模拟卷一讲评");
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());

        // 未做: the paper opens in its video mode
        Thread.sleep(600);
        test.performClick();
        next = nextStarted(papers);
        assertEquals("YMLJPVideo", next.getStringExtra("Avtivity"));
        AnswerPageActivity paper = Robolectric.buildActivity(AnswerPageActivity.class, next).setup().get();
        // The paper in YMLJPVideo mode is expected to load five pages, with its video layout
        // shown.
        assertTrue(idleUntil(() -> paper.getViewPager().getAdapter() != null && paper.getViewPager().getAdapter().getCount() == 5));
        assertTrue(paper.videoLayout.isShown());
        // its 讲评视频 opens the paper's video list
        assertTrue(clickText(paper, "讲评视频"));
        assertEquals(CurrencyListActivity.class.getName(), nextStarted(paper).getComponent().getClassName());
    }
}
