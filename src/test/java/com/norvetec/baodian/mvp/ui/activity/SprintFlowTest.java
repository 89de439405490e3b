/*
 * Follows the sprint package screens with Robolectric against the local StubServer. The user is
 * registered in the stub's store and given the seed member's VIP entries. The test logs in and
 * lets MainActivity cache the user's subjects in ACache. It then opens SprintPackageActivity
 * directly and follows its rows: question sets down to the answer page, materials to their
 * pictures, and 60-second memorising, whose answers are checked in the user's misc map on the
 * server. Clicks land on rows laid out by row(). Each next screen is built from the Intent
 * Robolectric records as started, and the grab-points path to the answer page comes last.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.EncryptUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.ACache;
import server.StubServer;

/** Sprint package -> its ultimate question sets, its materials -> pictures; its 60-second memorising -> a question memorised, the progress on reopening; grab points -> a chapter part -> the answer page. */
@RunWith(RobolectricTestRunner.class)
public class SprintFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    /**
     * Kept so the test can register a user in the store and copy VIP entries from it.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startLocal();
    }

    /**
     * Measures and lays the list out at 720×1280 so its rows exist, then returns the attached
     * child at that index. The index equals the adapter position only while the list is
     * unscrolled, and it gives null past the rows that fit.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getChildAt(position);
    }

    @Test
    public void sprintPackageOpensSetsAndMemorising() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // a user of the subject 101 (HSZG) who holds its VIP class as the seed's member does
        StubServer.User user = server.store.register("13900000103", EncryptUtils.encryptMD5ToString("123456"));
        user.appID = 101;
        // Copying the seed member's vip map gives this user the same VIP classes.
        user.vip.putAll(server.store.users.get("13900000000").vip);
        LoginActivity login = FlowTests.logIn("13900000103");
        Intent main = FlowTests.nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // the main screen loads the user's classes
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // String.valueOf turns a missing cache entry into the text null. The wait therefore keeps
        // polling instead of throwing until the cached subjects contain HSZG.
        assertTrue(idleUntil(() -> String.valueOf(ACache.get().getAsString("allsubject")).contains("HSZG")));

        // the menu opens the sprint package as a VIP item
        Intent open = new Intent(app, SprintPackageActivity.class)
                .putExtra(app.getString(R.string.intent_tag_name), "冲刺包")
                .putExtra(app.getString(R.string.intent_tag_isvip), true);
        SprintPackageActivity sprint = Robolectric.buildActivity(SprintPackageActivity.class, open).setup().get();
        idleUntil(() -> sprint.mRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(3, sprint.mRecyclerView.getAdapter().getItemCount());
        // Row 0 is the question sets. Rows 2 and 1 are used below for materials and memorising.
        row(sprint.mRecyclerView, 0).performClick();
        // getNextStartedActivity removes the recorded Intent, so each later read sees only the
        // next click's Intent.
        Intent next = shadowOf(sprint).getNextStartedActivity();
        assertEquals(UltimateQuestionActivity.class.getName(), next.getComponent().getClassName());
        UltimateQuestionActivity sets = Robolectric.buildActivity(UltimateQuestionActivity.class, next).setup().get();
        idleUntil(() -> sets.getRecyclerView().getAdapter().getItemCount() > 0);
        assertTrue(sets.getRecyclerView().getAdapter().getItemCount() > 0);
        row(sets.getRecyclerView(), 0).performClick();
        next = shadowOf(sets).getNextStartedActivity();
        assertEquals(UltimateQuestionTwoActivity.class.getName(), next.getComponent().getClassName());
        UltimateQuestionTwoActivity set = Robolectric.buildActivity(UltimateQuestionTwoActivity.class, next).setup().get();
        row(set.getRecyclerView(), 0).performClick();
        next = shadowOf(set).getNextStartedActivity();
        assertEquals(Chaper_Exercise_level_Four.class.getName(), next.getComponent().getClassName());
        Chaper_Exercise_level_Four questions = Robolectric.buildActivity(Chaper_Exercise_level_Four.class, next).setup().get();
        assertTrue(idleUntil(() -> questions.chapterLevelFourList.getAdapter() != null && questions.chapterLevelFourList.getAdapter().getCount() > 0));
        // performItemClick with a null view calls the item listener for position 0 without needing
        // a laid-out row.
        questions.chapterLevelFourList.performItemClick(null, 0, 0);
        next = shadowOf(questions).getNextStartedActivity();
        assertEquals("MSDT", next.getStringExtra("Avtivity"));
        // The shared singleton is cleared first, so pages found after the wait must come from this
        // answer page and not an earlier one.
        QuestionBankBean.getInstance().getPagerDatas().clear();
        Robolectric.buildActivity(AnswerPageActivity.class, next).setup();
        assertTrue(idleUntil(() -> QuestionBankBean.getInstance().getPagerDatas().size() > 0));

        // 就考这些 lists the materials; one opens its pictures
        row(sprint.mRecyclerView, 2).performClick();
        next = shadowOf(sprint).getNextStartedActivity();
        assertEquals(CurrencyListActivity.class.getName(), next.getComponent().getClassName());
        CurrencyListActivity materials = Robolectric.buildActivity(CurrencyListActivity.class, next).setup().get();
        idleUntil(() -> materials.adapter.getItemCount() > 0);
        View book = row(materials.binding.recyclerView, 0);
        assertEquals(materials.adapter.getData().get(0).name, ((TextView) book.findViewById(R.id.currencylist_tv_title)).getText().toString());
        book.performClick();
        next = shadowOf(materials).getNextStartedActivity();
        assertEquals(PictureListActivity.class.getName(), next.getComponent().getClassName());
        PictureListActivity pictures = Robolectric.buildActivity(PictureListActivity.class, next).setup().get();
        idleUntil(() -> pictures.adapter.getItemCount() > 0);
        row(pictures.binding.recyclerView, 0);
        // After layout, two picture rows are expected to be attached.
        assertEquals(2, pictures.binding.recyclerView.getChildCount());

        // 速记小抄 opens the 60-second memorising
        row(sprint.mRecyclerView, 1).performClick();
        next = shadowOf(sprint).getNextStartedActivity();
        assertEquals(SeizeSixtyActivity.class.getName(), next.getComponent().getClassName());
        // Kept to reopen the same screen later and read the progress it shows.
        Intent sixtyIntent = next;
        SeizeSixtyActivity sixty = Robolectric.buildActivity(SeizeSixtyActivity.class, sixtyIntent).setup().get();
        idleUntil(() -> sixty.leftAdapter.getItemCount() > 0);
        assertTrue(sixty.leftAdapter.getItemCount() > 0);
        View start = row(sixty.binding.recyclerView, 0);
        assertEquals("开始速背", ((TextView) start.findViewById(R.id.seizesixty_tv_title)).getText().toString());
        start.performClick();
        next = shadowOf(sixty).getNextStartedActivity();
        assertEquals(SeizeSixtyTwoActivity.class.getName(), next.getComponent().getClassName());
        SeizeSixtyTwoActivity memorise = Robolectric.buildActivity(SeizeSixtyTwoActivity.class, next).setup().get();
        idleUntil(() -> memorise.adapter.getItemCount() > 0);
        assertTrue(memorise.adapter.getItemCount() > 0);
        // the user opens the answer (已阅), then marks the question 过: the server keeps the record
        int testId = memorise.adapter.getData().get(0).getAllTestID();
        java.util.Map<String, String> misc = user.misc;
        // The pager's first child is cast to RecyclerView, and its rows serve as the pages.
        RecyclerView pages = (RecyclerView) memorise.binding.viewPager.getChildAt(0);
        // Waits for the timer value so the page is in its unanswered state before its buttons are
        // checked.
        idleUntil(() -> memorise.viewModel.getUiData().time.getValue() != null);
        // unanswered, the page hides its 需牢记 and 下一题 buttons, words included
        assertTrue(row(pages, 0).findViewById(R.id.btn_look).isShown());
        assertFalse(row(pages, 0).findViewById(R.id.seize_sixty_tv_memory).isShown());
        assertFalse(row(pages, 0).findViewById(R.id.seize_sixty_tv_next).isShown());
        row(pages, 0).findViewById(R.id.btn_look).performClick();
        // getOrDefault keeps the wait from throwing while no record exists yet.
        idleUntil(() -> misc.getOrDefault("recite:" + testId, "").contains("已阅"));
        row(pages, 0).findViewById(R.id.ll_next).performClick();
        idleUntil(() -> misc.getOrDefault("recite:" + testId, "").contains("过"));
        // The stored record is JSON text whose UserAnswer is 过.
        assertTrue(misc.get("recite:" + testId).contains("\"UserAnswer\":\"过\""));
        // reopened, 速背60秒 shows the chapter's progress from that record
        SeizeSixtyActivity again = Robolectric.buildActivity(SeizeSixtyActivity.class, sixtyIntent).setup().get();
        // Waits until the reopened screen reports a positive alreadyNum, then expects getAdoptNum
        // to be 1 from the single 过 record.
        idleUntil(() -> again.viewModel.getUiData().alreadyNum.get() > 0);
        assertEquals(1, again.viewModel.getUiData().getAdoptNum().get());
        assertEquals(View.VISIBLE, again.binding.seizesixtyIvToo.getVisibility());
        // A layout width above zero is expected once progress exists.
        assertTrue(again.binding.seizesixtyIvToo.getLayoutParams().width > 0);

        // grab points: a chapter's part -> start -> the answer page
        Intent grab = new Intent(app, Rob_pointsActivity.class).putExtra(app.getString(R.string.intent_tag_name), "抢分");
        Rob_pointsActivity rob = Robolectric.buildActivity(Rob_pointsActivity.class, grab).setup().get();
        idleUntil(() -> rob.childList.getAdapter() != null && rob.childList.getAdapter().getCount() > 0);
        // Position 0 of childList opens the chapter part screen without a laid-out row.
        rob.childList.performItemClick(null, 0, 0);
        next = shadowOf(rob).getNextStartedActivity();
        assertEquals(Rob_points_ActivityChild.class.getName(), next.getComponent().getClassName());
        Rob_points_ActivityChild part = Robolectric.buildActivity(Rob_points_ActivityChild.class, next).setup().get();
        // Only the started Intent's target is checked, and the answer page itself is not built.
        part.findViewById(R.id.rob_child_start).performClick();
        next = shadowOf(part).getNextStartedActivity();
        assertEquals(AnswerPageActivity.class.getName(), next.getComponent().getClassName());
    }
}
