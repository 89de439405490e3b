/*
 * Drives the 温故知新 review screens end to end under Robolectric, against a local StubServer. Each
 * test seeds the per-user maps (replies, favs, notes) before login and reads them back after
 * edits. Each test logs a VIP member in through FlowTests and reaches the WenGuZhiXinActivity
 * menu. It then opens a list with openList and counts its rows with questions. Clicks return the
 * Intent a screen would start, and the test builds the next activity from that Intent itself.
 */
package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.click;
import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment;

import app.chapter.adapter.MistakeAdapter;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * 温故知新 from the learn tab: the wrong-answer, favourite and note lists show the user's questions and open them
 * on the answer page; a favourite removed in edit mode leaves the list; a keyword finds a question, another shows
 * the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewFlowTest {
    /**
     * JUnit applies this FlowTests rule around every test method in the class.
     */
    @Rule
    public final TestRule ends = FlowTests.ends();

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test, so every login and list request in the class reaches the
        // same local stub.
        server = StubServer.startLocal();
    }

    /**
     * Counts the question rows in the list. It waits until the list has an adapter, then sums the
     * child counts over all groups. For example, two wrong answers give 2.
     */
    private static int questions(MyMistakeTwoActivity list) throws Exception {
        idleUntil(() -> list.mistakeView.mistakeList.getExpandableListAdapter() != null);
        ExpandableListAdapter a = list.mistakeView.mistakeList.getExpandableListAdapter();
        int n = 0;
        // If idleUntil gave up before an adapter appeared, a is null and the count is 0 rather
        // than an exception. An empty list also yields 0, which the favourite-removal check relies
        // on.
        for (int g = 0; a != null && g < a.getGroupCount(); g++) n += a.getChildrenCount(g);
        return n;
    }

    /**
     * Clicks the menu row showing name and checks that the started Intent targets
     * MyMistakeTwoActivity. It then builds that activity from the same Intent. All three review
     * lists use this one activity class, so only the Intent's contents tell them apart.
     */
    private static MyMistakeTwoActivity openList(WenGuZhiXinActivity menu, String name) {
        Intent next = click(menu, menu.mRecyclerView, name);
        assertEquals(MyMistakeTwoActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyMistakeTwoActivity.class, next).setup().get();
    }

    /** the user logs in and the learn tab of the main screen opens 温故知新 */
    private static WenGuZhiXinActivity menu(StubServer.User u) throws Exception {
        // The wait below holds until LoginActivity has started its next screen, which means the
        // login request has completed.
        LoginActivity login = FlowTests.logIn(u.phone);
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The main screen is built fresh rather than from the login Intent. Clicking main_rb_two
        // brings the learn tab forward.
        MainTwoActivity main = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        main.findViewById(R.id.main_rb_two).performClick();
        // A one-element array lets the lambda hand the clicked Intent out, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            // Retries until the nested primary navigation fragment is a LearnFragment with an
            // inflated view whose list shows 温故知新. The assignment inside the condition keeps the
            // Intent only when the click found that row.
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof LearnFragment && f.getView() != null
                    && (next[0] = click(main, f.getView().findViewById(R.id.recyclerView), "温故知新")) != null;
        });
        assertEquals(WenGuZhiXinActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(WenGuZhiXinActivity.class, next[0]).setup().get();
    }

    /**
     * Builds one answer record in the shape the stub keeps per question id. IsRight 0 records a
     * wrong answer, which puts the question in 我的错题. LastReplyTime is what the newest-first sort
     * in mistakesSortAndRemove orders by.
     */
    private static JsonObject reply(int id, int cpt, String answer) {
        JsonObject r = new JsonObject();
        r.addProperty("AllTestID", id);
        r.addProperty("CptID", cpt);
        r.addProperty("AppID", 101);
        r.addProperty("UserAnswer", answer);
        r.addProperty("IsRight", 0);
        r.addProperty("LastReplyTime", "2026-01-05 09:00:00");
        return r;
    }

    @Test
    public void wrongAnswerPageKeepsItsControls() throws Exception {
        // a member who answered a question wrong opens it from 我的错题
        StubServer.User u = FlowTests.vipMember("13800000022");
        // Question 1 is both answered wrong and a favourite, so its answer page should show the
        // filled star.
        u.replies.put(1, reply(1, 1001, "A"));
        // favs is keyed by question id, with the chapter id as value, matching the CptID of the
        // reply.
        u.favs.put(1, 1001);
        MyMistakeTwoActivity wrong = openList(menu(u), "我的错题");
        assertEquals(1, questions(wrong));
        wrong.mistakeView.mistakeList.expandGroup(0);
        // Expanding group 0 first creates its child rows, so click can find the row by its title
        // text.
        AnswerPageActivity answer = Robolectric.buildActivity(AnswerPageActivity.class, click(wrong, wrong.mistakeView.mistakeList, "成人正常腋温范围是")).setup().get();
        // Waits until the pager holds at least one page before the controls are checked.
        idleUntil(() -> answer.viewPager.getAdapter() != null && answer.viewPager.getAdapter().getCount() > 0);
        // 收藏 (the star reads the server's favourite), 笔记 and the mode button show; the note panel waits for 笔记
        assertEquals(View.VISIBLE, answer.collectionLayout.getVisibility());
        // getCreatedFromResId reports which drawable the star was created from. iscollection is
        // expected because question 1 is in u.favs.
        assertEquals(R.drawable.iscollection, shadowOf(answer.collectionIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, answer.noteEntry.getVisibility());
        assertEquals(View.VISIBLE, answer.modelLayout.getVisibility());
        assertEquals(View.GONE, answer.noteLayout.getVisibility());
        answer.noteEntry.performClick();
        assertEquals(View.VISIBLE, answer.noteLayout.getVisibility());
    }

    @Test
    public void reviewListsOpenRemoveAndFind() throws Exception {
        // a member of 护士执业资格 who answered two questions wrong, keeps one favourite and one note
        StubServer.User u = FlowTests.vipMember("13800000021");
        // Two wrong answers in chapter 1001, question 3 as a favourite and a note on question 6
        // give known counts: 2 wrong answers, 1 favourite and 1 note.
        u.replies.put(1, reply(1, 1001, "A"));
        u.replies.put(2, reply(2, 1001, "A"));
        u.favs.put(3, 1001);
        u.notes.put(6, "低流量");
        WenGuZhiXinActivity menu = menu(u);

        // the wrong answers, opened on the answer page
        MyMistakeTwoActivity wrong = openList(menu, "我的错题");
        assertEquals(2, questions(wrong));
        ExpandableListView list = wrong.mistakeView.mistakeList;
        list.expandGroup(0);
        Intent page = click(wrong, list, "成人正常腋温范围是");
        assertEquals(AnswerPageActivity.class.getName(), page.getComponent().getClassName());
        // The answer page is opened in WEN_ERROR mode, and its pager then holds both wrong
        // questions, not only the clicked one.
        assertEquals("WEN_ERROR", page.getStringExtra("Avtivity"));
        AnswerPageActivity answer = Robolectric.buildActivity(AnswerPageActivity.class, page).setup().get();
        idleUntil(() -> answer.viewPager.getAdapter() != null && answer.viewPager.getAdapter().getCount() > 0);
        assertEquals(2, answer.viewPager.getAdapter().getCount());
        // The notes list shows the single note seeded on question 6.
        assertEquals(1, questions(openList(menu, "我的笔记")));

        // a favourite checked in edit mode is removed on leaving
        MyMistakeTwoActivity favs = openList(menu, "我的收藏");
        assertEquals(1, questions(favs));
        // In edit mode a row click checks the row, so the Intent that click returns is ignored
        // below.
        favs.getEditView().performClick();
        favs.mistakeView.mistakeList.expandGroup(0);
        click(favs, favs.mistakeView.mistakeList, "测口温前30分钟");
        // Leaving with a checked row shows a dialog. Pressing btn_neg on it lets the activity
        // finish, as asserted next.
        favs.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        assertTrue(favs.isFinishing());
        // The removal reaches the stub asynchronously. Waiting on the user's favs map checks the
        // server side, and reopening the list checks that the screen reads the change.
        idleUntil(u.favs::isEmpty);
        assertEquals(0, questions(openList(menu, "我的收藏")));

        // find a question by a word of it; a word of none shows the empty page
        Intent search = click(menu, menu.mRecyclerView, "查找试题");
        // Kept as an unstarted controller so the shadow can be changed before setup runs the
        // lifecycle.
        ActivityController<Find_the_questions_Activity> findScreen = Robolectric.buildActivity(Find_the_questions_Activity.class, search);
        // Robolectric reports the focused view only as a test sets it (on a device the search box has it)
        shadowOf(findScreen.get()).setCurrentFocus(new View(findScreen.get()));
        Find_the_questions_Activity find = findScreen.setup().get();
        find.findContent.setText("腋温");
        find.finButton.performClick();
        idleUntil(() -> find.findList.getAdapter() != null && find.findList.getAdapter().getItemCount() > 0);
        // Exactly one hit is expected, and opening it gives a one-page pager in WEN_FIND mode.
        assertEquals(1, find.findList.getAdapter().getItemCount());
        page = click(find, find.findList, "腋温");
        assertEquals("WEN_FIND", page.getStringExtra("Avtivity"));
        AnswerPageActivity found = Robolectric.buildActivity(AnswerPageActivity.class, page).setup().get();
        idleUntil(() -> found.viewPager.getAdapter() != null && found.viewPager.getAdapter().getCount() > 0);
        assertEquals(1, found.viewPager.getAdapter().getCount());
        find.findContent.setText("骨折");
        find.finButton.performClick();
        // The wait covers the time before the search reply is handled. Until then, unfindLayout
        // may still be hidden.
        idleUntil(() -> find.unfindLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, find.unfindLayout.getVisibility());
    }

    @Test
    public void mistakesSortAndRemove() throws Exception {
        // a member who answered two questions wrong, the second a day later
        StubServer.User u = FlowTests.vipMember("13800000022");
        u.replies.put(1, reply(1, 1001, "A"));
        // The second record differs only by a later LastReplyTime, so the sort order can be told
        // from the first title.
        JsonObject later = reply(2, 1001, "A");
        later.addProperty("LastReplyTime", "2026-01-06 09:00:00");
        u.replies.put(2, later);
        LoginActivity login = FlowTests.logIn(u.phone);
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Unlike the other tests, the menu activity is built directly, skipping the main screen.
        WenGuZhiXinActivity menu = Robolectric.buildActivity(WenGuZhiXinActivity.class).setup().get();

        // 排序: the latest reply first
        MyMistakeTwoActivity wrong = openList(menu, "我的错题");
        assertEquals(2, questions(wrong));
        ExpandableListView list = wrong.mistakeView.mistakeList;
        // Before any sort choice, the first child is question 1. The adapter is cast to
        // MistakeAdapter to read the item model instead of the row view.
        assertEquals("成人正常腋温范围是", ((MistakeAdapter) list.getExpandableListAdapter()).getChild(0, 0).getTitle());
        wrong.getSortView().performClick();
        // The sort choices live in a popup window. The application's latest popup is read to reach
        // the newAnswer radio button.
        RadioButton newest = shadowOf(wrong.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.newAnswer);
        assertEquals("最新答题在前", newest.getText().toString());
        newest.performClick();
        // After choosing newest first, the later reply, question 2, moves to group 0, child 0.
        idleUntil(() -> "属于生命体征的是".equals(((MistakeAdapter) list.getExpandableListAdapter()).getChild(0, 0).getTitle()));
        assertEquals("属于生命体征的是", ((MistakeAdapter) list.getExpandableListAdapter()).getChild(0, 0).getTitle());

        // 编辑: a checked mistake, confirmed on leaving, leaves the list and its count
        wrong.getEditView().performClick();
        // Every group is expanded so the target row exists whichever group holds it after sorting.
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) list.expandGroup(g);
        click(wrong, list, "成人正常腋温范围是");
        wrong.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
        // Confirming removes question 1's record from the stub's replies.
        idleUntil(() -> !u.replies.containsKey(1));
        MyMistakeTwoActivity again = openList(menu, "我的错题");
        assertEquals(1, questions(again));
        // The title carries the remaining count, 1 after removing one of two.
        assertEquals("我的错题(1)", again.getTitleView().getText().toString());
    }
}
