package com.norvetec.baodian.mvp.ui.activity;

import static com.norvetec.baodian.mvp.ui.activity.FlowTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.MiriNiaUiBean;
import com.norvetec.baodian.mvp.ui.adapter.Answer_InterFace_Adapter;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;
import com.norvetec.baodian.mvp.ui.fragment.LearnFragment;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import app.mistake.view.QuestionBankPageView;
import server.StubServer;

/** Main screen -> chapter list -> a chapter's levels -> answer page -> answer card -> submit -> result card. */
@RunWith(RobolectricTestRunner.class)
public class ChapterPractiseFlowTest {
    @Rule
    public final TestRule ends = FlowTests.ends();

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startLocal();
    }

    private static Intent nextStarted(Activity activity) throws Exception {
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** taps option n (from 1) of question i */
    private static void choose(AnswerPageActivity page, int i, int n) throws Exception {
        QuestionBankPageView view = (QuestionBankPageView) AnswerPageActivity.getPresenter(page).pagerViews.get(i);
        view.questionPresenter.optionAdapter.clickListener.onItemClick(null, n);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** whether question i's page shows the texts (its list scrolled through), once the server has checked the answer */
    private static boolean shows(AnswerPageActivity page, int i, String... texts) throws Exception {
        QuestionBankPageView view = (QuestionBankPageView) AnswerPageActivity.getPresenter(page).pagerViews.get(i);
        return idleUntil(() -> {
            java.util.Set<String> missing = new java.util.HashSet<>(java.util.Arrays.asList(texts));
            for (int k = 0; k < view.contentList.getAdapter().getItemCount(); k++) {
                view.contentList.scrollToPosition(k);
                layout(view.view);
                missing.removeIf(t -> withText(view.view, t) != null);
            }
            return missing.isEmpty();
        });
    }

    /** the view of question i's page with this id, its list scrolled to where the view shows; null if it shows nowhere */
    private static View shown(AnswerPageActivity page, int i, int id) {
        QuestionBankPageView view = (QuestionBankPageView) AnswerPageActivity.getPresenter(page).pagerViews.get(i);
        for (int k = 0; k < view.contentList.getAdapter().getItemCount(); k++) {
            view.contentList.scrollToPosition(k);
            layout(view.view);
            View found = view.view.findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        return null;
    }

    /** question i's answer row, its list scrolled to where the row shows */
    private static View answerRow(AnswerPageActivity page, int i) {
        View answer = shown(page, i, R.id.item_question_tv_rightanswer);
        return answer == null ? null : (View) answer.getParent();
    }

    /** a finger's tap on the screen where the view is (words that take no tap pass it to the row around them) */
    private static void tap(Activity activity, View v) {
        View root = activity.getWindow().getDecorView();
        layout(root);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the row of question 1's page that shows the text, its list scrolled to it */
    private static View rowWith(AnswerPageActivity page, String text) {
        QuestionBankPageView view = (QuestionBankPageView) AnswerPageActivity.getPresenter(page).pagerViews.get(0);
        for (int k = 0; k < view.contentList.getAdapter().getItemCount(); k++) {
            view.contentList.scrollToPosition(k);
            layout(view.view);
            View v = withText(view.contentList, text);
            if (v != null && v.isShown()) {
                while (v.getParent() != view.contentList) v = (View) v.getParent();
                return v;
            }
        }
        return null;
    }

    /** writes the words in the open discussion sheet and sends them */
    private static void send(String words) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.userNoteText)).setText(words);
        sheet.findViewById(R.id.userNoteCommit).performClick();
    }

    /** whether the server comes to keep a discussion that passes the test (read under its store's lock, as it writes) */
    private static boolean stored(Predicate<JsonObject> test) throws Exception {
        StubServer.Store store = StubServer.startLocal().store;
        return idleUntil(() -> {
            synchronized (store) {
                return store.discussions.stream().anyMatch(test);
            }
        });
    }

    /** opens the 复习 popup of the levels' first row */
    private static View review(Chaper_Exercise_level_Four levels) {
        layout(levels.chapterLevelFourList);
        levels.chapterLevelFourList.getChildAt(0).findViewById(R.id.userVipChangeLayout).performClick();
        return levels.adapter.popupWindow.getContentView();
    }

    @Test
    public void confirmAMultipleChoice() throws Exception {
        // a member of 护士执业资格 opens 生命体征 (基础护理学) from the learn tab's chapter practice
        StubServer.User user = FlowTests.vipMember("13900000704");
        assertNotNull(nextStarted(FlowTests.logIn("13900000704")));
        MainTwoActivity main = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        main.findViewById(R.id.main_rb_two).performClick();
        Intent[] next = new Intent[1];
        assertTrue(idleUntil(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            return f instanceof LearnFragment && f.getView() != null
                    && (next[0] = FlowTests.click(main, f.getView().findViewById(R.id.recyclerView), "章节练习")) != null;
        }));
        Chaper_Exercise_level_Four books = Robolectric.buildActivity(Chaper_Exercise_level_Four.class, next[0]).setup().get();
        assertTrue(idleUntil(() -> books.chapterList.size() > 0));
        int book = 0;
        while (!"基础护理学".equals(books.chapterList.get(book).getName())) book++;
        books.chapterLevelFourList.performItemClick(null, book, book);
        Chaper_Exercise_level_Four levels = Robolectric.buildActivity(Chaper_Exercise_level_Four.class, nextStarted(books)).setup().get();
        assertTrue(idleUntil(() -> levels.chapterList.size() > 0));
        int chapter = 0;
        while (!"生命体征".equals(levels.chapterList.get(chapter).getName())) chapter++;
        levels.chapterLevelFourList.performItemClick(null, chapter, chapter);
        AnswerPageActivity page = Robolectric.buildActivity(AnswerPageActivity.class, nextStarted(levels)).setup().get();
        assertTrue(idleUntil(() -> page.viewPager.getAdapter() != null && page.viewPager.getAdapter().getCount() == 3));

        // the multiple choice (属于生命体征的是, answer ABC): no 确定 until an option is chosen; A and B chosen, 确定 marks it wrong
        page.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(page, 1, "属于生命体征的是"));
        assertNull(checkButton(page, 1));
        choose(page, 1, 1);
        choose(page, 1, 2);
        assertTrue(shows(page, 1, "确定"));
        checkButton(page, 1).performClick();
        assertTrue(shows(page, 1, "答案: ABC", "错误"));
        // the answer reached the server
        assertTrue(idleUntil(() -> user.replies.containsKey(2) && "AB".equals(user.replies.get(2).get("UserAnswer").getAsString())));
    }

    /** question i's 确定 button, if its page shows one */
    private static View checkButton(AnswerPageActivity page, int i) {
        return shown(page, i, R.id.item_question_check_btn);
    }

    @Test
    public void practiseAChapter() throws Exception {
        // a user of 护士执业资格
        StubServer.startLocal().store.register("13900000702", EncryptUtils.encryptMD5ToString("123456")).appID = 101;
        LoginActivity login = FlowTests.logIn("13900000702");
        assertNotNull(nextStarted(login));

        // main screen: the home menu's chapter practice
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getFragments().get(0);
        assertTrue(idleUntil(() -> home.viewModel.getUiData().getValue().homeListDatas.getValue() != null));
        String name = null;
        for (Object o : home.viewModel.getUiData().getValue().homeListDatas.getValue()) {
            if (o instanceof MiriNiaUiBean && "BaseTest".equals(((MiriNiaUiBean) o).functionPoint.get())) name = ((MiriNiaUiBean) o).name.get();
        }
        assertNotNull(name);
        layout(home.binding.recyclerView);
        View item = withText(home.binding.recyclerView, name);
        while (item.getParent() != home.binding.recyclerView) item = (View) item.getParent();
        item.performClick();
        Intent next = nextStarted(main);
        assertEquals(Chapter_list_Activity.class.getName(), next.getComponent().getClassName());

        Chapter_list_Activity list = Robolectric.buildActivity(Chapter_list_Activity.class, next).setup().get();
        assertTrue(idleUntil(() -> list.chapterLevelFourList.getAdapter() != null && list.chapterLevelFourList.getAdapter().getCount() > 0));
        // its header holds 返回 and the title; a tap on the stats head's words opens the study report
        assertSame(list.headvisibit, list.backLayoutText.getParent());
        assertSame(list.headvisibit, list.chapterLevelFourText.getParent());
        tap(list, list.rightTextYellow);
        assertEquals(Study_Presentation_Activity.class.getName(), nextStarted(list).getComponent().getClassName());
        list.chapterLevelFourList.performItemClick(null, 0, 0);
        next = nextStarted(list);
        assertEquals(Chaper_Exercise_level_Four.class.getName(), next.getComponent().getClassName());

        // its levels: the leaf opens the answer page
        Chaper_Exercise_level_Four levels = Robolectric.buildActivity(Chaper_Exercise_level_Four.class, next).setup().get();
        assertTrue(levels.chapterLevelFourList.getAdapter().getCount() > 0);
        // the stats head holds the counts ZhangHeadObserver fills, its 答案 texts too; a row's 复习 and icon are in its button, its counts in its head
        for (View v : new View[]{levels.airProgressBar, levels.answeredTextYellow, levels.answeredTextWrite, levels.answerTextRightYellow, levels.answerTextRightWhrite}) {
            assertSame(levels.zhangjieTongJi, v.getParent());
        }
        assertNull(withText(levels.getWindow().getDecorView(), "答案"));
        layout(levels.chapterLevelFourList);
        View row = levels.chapterLevelFourList.getChildAt(0);
        assertSame(row.findViewById(R.id.userVipChangeLayout), row.findViewById(R.id.socktext).getParent());
        assertSame(row.findViewById(R.id.isheade), row.findViewById(R.id.chapter_right_Front).getParent());
        // the header's 返回 takes the chapters back to the list
        Chaper_Exercise_level_Four again = Robolectric.buildActivity(Chaper_Exercise_level_Four.class, next).setup().get();
        tap(again, again.back_layout_text);
        assertEquals(220, shadowOf(again).getResultCode());
        levels.chapterLevelFourList.performItemClick(null, 0, 0);
        Intent toPage = nextStarted(levels);
        assertEquals(AnswerPageActivity.class.getName(), toPage.getComponent().getClassName());
        // another user has commented on Q1
        StubServer.startLocal().store.register("13900000703", EncryptUtils.encryptMD5ToString("123456")).nickName = "小林";
        new URL(StubServer.startLocal().url() + "/api/discuss/add?userName=13900000703&allTestID=9&content=" + URLEncoder.encode("心率也是60～100", "UTF-8")).openStream().close();
        AnswerPageActivity page = Robolectric.buildActivity(AnswerPageActivity.class, toPage).setup().get();
        assertTrue(idleUntil(() -> page.viewPager.getAdapter() != null && page.viewPager.getAdapter().getCount() == 2));
        layout(page.getWindow().getDecorView());

        // its mode button lists the two modes; 背题模式 shows the answer, and back in 练习模式 it is hidden until answered
        View answerPage = AnswerPageActivity.getPresenter(page).pagerViews.get(0).view;
        layout(answerPage);
        assertNull(withText(answerPage, "答案: C"));
        page.modelLayout.performClick();
        layout(page.getWindow().getDecorView());
        assertEquals("练习模式", ((TextView) page.modelRecycler.getChildAt(0).findViewById(R.id.question_model_tv_name)).getText().toString());
        assertEquals("背题模式", ((TextView) page.modelRecycler.getChildAt(1).findViewById(R.id.question_model_tv_name)).getText().toString());
        page.modelRecycler.getChildAt(1).performClick();
        assertEquals(View.GONE, page.modelRecycler.getVisibility());
        assertTrue(shows(page, 0, "答案: C"));
        assertTrue(!answerRow(page, 0).findViewById(R.id.item_question_tv_status).isShown()); // no grey 状态
        Thread.sleep(600); // the mode button takes one tap in 500 ms
        page.modelLayout.performClick();
        layout(page.getWindow().getDecorView());
        page.modelRecycler.getChildAt(0).performClick();
        layout(answerPage);
        assertNull(withText(answerPage, "答案: C"));
        // the first question right (C), the second wrong (B; A is right); a favourite and a note
        choose(page, 0, 3);
        assertTrue(shows(page, 0, "答案: C", "正确"));
        // the answer row shows the user's choice but no grey 题目 where the accuracy rate is hidden
        View answered0 = answerRow(page, 0);
        assertTrue(answered0.findViewById(R.id.item_question_tv_useranswer).isShown());
        assertTrue(!answered0.findViewById(R.id.item_question_tv_accuracyrate).isShown());

        // Q1's discussion: 讨论（1条） lists another user's comment with its writer; this user's post joins it and counts on
        List<JsonObject> talks = StubServer.startLocal().store.discussions;
        JsonObject hers = talks.get(talks.size() - 1);
        rowWith(page, "讨论（1条）").performClick();
        assertTrue(shows(page, 0, "小林", "心率也是60～100"));
        answerPage.findViewById(R.id.add_ly).performClick();
        send("脉率这题记住60～100");
        assertTrue(shows(page, 0, "讨论（2条）", "13900000702", "脉率这题记住60～100"));
        // her like area: liked with count 1, on the server too
        rowWith(page, "心率也是60～100").findViewById(R.id.zan_layout).performClick();
        assertEquals("1", ((TextView) rowWith(page, "心率也是60～100").findViewById(R.id.talk_list_tv_zan)).getText().toString());
        assertTrue(stored(d -> d == hers && d.getAsJsonArray("likers").size() == 1));
        // tapped again, both undone
        rowWith(page, "心率也是60～100").findViewById(R.id.zan_layout).performClick();
        assertEquals("", ((TextView) rowWith(page, "心率也是60～100").findViewById(R.id.talk_list_tv_zan)).getText().toString());
        assertTrue(stored(d -> d == hers && d.getAsJsonArray("likers").size() == 0));
        // her comment offers 复制/回复/举报: a reply is stored as answering it, a report with the tapped reason
        rowWith(page, "心率也是60～100").findViewById(R.id.item_talk_ly).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, menu.findViewById(R.id.deleteTalk).getVisibility());
        menu.findViewById(R.id.huifuTalk).performClick();
        send("谢谢");
        assertTrue(shows(page, 0, "讨论（3条）") && stored(d -> d.get("replyToID").equals(hers.get("discussionID")) && "谢谢".equals(d.get("content").getAsString())));
        rowWith(page, "心率也是60～100").findViewById(R.id.item_talk_ly).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.jubaoTalk).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "辱骂、歧视、挑衅等不友善内容").performClick();
        assertTrue(stored(d -> d == hers && d.has("report") && "辱骂、歧视、挑衅等不友善内容".equals(d.get("report").getAsString())));
        // reopened, the list shows the reply as one and both writers; this user's own comment offers 复制/删除, and 删除 takes it away
        rowWith(page, "讨论（3条）").performClick();
        rowWith(page, "讨论（3条）").performClick();
        assertTrue(shows(page, 0, "回复小林:谢谢", "小林", "13900000702"));
        rowWith(page, "脉率这题记住60～100").findViewById(R.id.item_talk_ly).performClick();
        menu = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, menu.findViewById(R.id.huifuTalk).getVisibility());
        menu.findViewById(R.id.deleteTalk).performClick();
        assertTrue(stored(d -> d.has("deleted") && "脉率这题记住60～100".equals(d.get("content").getAsString())));
        assertNull(rowWith(page, "脉率这题记住60～100"));
        // posting another reads the count on
        answerPage.findViewById(R.id.add_ly).performClick();
        send("心率60～100次/分");
        assertTrue(shows(page, 0, "讨论（3条）", "心率60～100次/分"));
        // the full answer card: number 1 opens the first question
        page.rightIcon.performClick();
        next = nextStarted(page);
        Answer_interface_Activity fullCard = Robolectric.buildActivity(Answer_interface_Activity.class, next).setup().get();
        ((Answer_InterFace_Adapter) fullCard.QuestionCardList.getAdapter()).listener.onItemClick(null, 0);
        shadowOf(page).receiveResult(next, shadowOf(fullCard).getResultCode(), shadowOf(fullCard).getResultIntent());
        assertEquals(0, page.viewPager.getCurrentItem());
        page.collectionLayout.performClick();
        page.noteEntry.performClick();
        page.noteEditText.setText("脉率 60～100");
        page.noteButton.performClick();
        // the answer card lists the unanswered question; tapping it jumps there
        page.questionLayout.performClick();
        next = nextStarted(page);
        assertEquals(Answer_interface_Activity.class.getName(), next.getComponent().getClassName());
        Answer_interface_Activity answerCard = Robolectric.buildActivity(Answer_interface_Activity.class, next).setup().get();
        assertEquals(1, answerCard.QuestionCardList.getAdapter().getItemCount());
        ((Answer_InterFace_Adapter) answerCard.QuestionCardList.getAdapter()).listener.onItemClick(null, 0);
        shadowOf(page).receiveResult(next, shadowOf(answerCard).getResultCode(), shadowOf(answerCard).getResultIntent());
        assertEquals(1, page.viewPager.getCurrentItem());
        choose(page, 1, 2);
        assertTrue(shows(page, 1, "答案: A", "错误"));

        // an error report from the answer row's 反馈 link: an empty one is refused, one with a type is sent
        View answered = AnswerPageActivity.getPresenter(page).pagerViews.get(1).view;
        layout(answered);
        withText(answered, "反馈").performClick();
        next = nextStarted(page);
        AnswerFeedBackActivity feedback = Robolectric.buildActivity(AnswerFeedBackActivity.class, next).setup().get();
        feedback.commitFeedback.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        layout(feedback.getWindow().getDecorView());
        withText(feedback.getWindow().getDecorView(), "该试题有错别字").performClick();
        assertTrue(feedback.errorTextBox.isChecked());
        feedback.feedbackContent.setText("呼吸频率的单位有错别字");
        feedback.commitFeedback.performClick();
        StubServer.User user = StubServer.startLocal().store.users.get("13900000702");
        assertTrue(idleUntil(() -> user.favs.containsKey(9) && "脉率 60～100".equals(user.notes.get(9))));
        StubServer.Store store = StubServer.startLocal().store;
        // the server adds reports under its store's lock: the list is read under it too
        assertTrue(idleUntil(() -> {
            synchronized (store) {
                return user.feedback.stream().anyMatch(f -> f.get("AllTestID").getAsInt() == 10);
            }
        }));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();

        // past the last question: the chapter's answer card hands the answers in and shows the server's count
        page.viewPager.beginFakeDrag();
        page.viewPager.fakeDragBy(-200);
        page.viewPager.fakeDragBy(-200);
        page.viewPager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        next = nextStarted(page);
        assertEquals(NewAnswerCardActivity.class.getName(), next.getComponent().getClassName());
        NewAnswerCardActivity card = Robolectric.buildActivity(NewAnswerCardActivity.class, next).setup().get();
        assertTrue(idleUntil(() -> card.scoreTv.getText().length() > 0));
        assertEquals("答对1题 / 已答2题", card.scoreTv.getText().toString());
        assertEquals(2, card.answerGrid.getAdapter().getItemCount());

        // back on the chapter's levels, the practised chapter shows the server's new counts
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(levels).receiveResult(toPage, shadowOf(page).getResultCode(), null);
        assertTrue(idleUntil(() -> levels.chapterList.get(0).getDoneNum() == 2 && levels.chapterList.get(0).getRightNum() == 1));
        // its 复习 popup counts the wrong answer, the note and the favourite and opens them; its 测评 shows the chapter's questions
        View popup = review(levels);
        assertEquals("错题 (1)道", ((TextView) popup.findViewById(R.id.myErrorText)).getText().toString());
        assertEquals("笔记 (1)道", ((TextView) popup.findViewById(R.id.myNoteText)).getText().toString());
        assertEquals("收藏 (1)道", ((TextView) popup.findViewById(R.id.myCollectionText)).getText().toString());
        popup.findViewById(R.id.myErrorClick).performClick();
        AnswerPageActivity wrong = Robolectric.buildActivity(AnswerPageActivity.class, nextStarted(levels)).setup().get();
        assertTrue(idleUntil(() -> wrong.viewPager.getAdapter() != null && wrong.viewPager.getAdapter().getCount() == 1));
        review(levels).findViewById(R.id.myAssessment).performClick();
        MeasurementActivity measurement = Robolectric.buildActivity(MeasurementActivity.class, nextStarted(levels)).setup().get();
        measurement.measurementStart.performClick();
        AnswerPageActivity evaluation = Robolectric.buildActivity(AnswerPageActivity.class, nextStarted(measurement)).setup().get();
        assertTrue(idleUntil(() -> evaluation.viewPager.getAdapter() != null && evaluation.viewPager.getAdapter().getCount() == 2));

        // doing the chapter again clears its answers on the server
        card.resetBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertTrue(idleUntil(card::isFinishing));
        assertEquals(300, shadowOf(card).getResultCode());
        assertTrue(!user.replies.containsKey(9) && !user.replies.containsKey(10));
    }
}
