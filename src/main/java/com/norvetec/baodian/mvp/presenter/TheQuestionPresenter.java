/*
 * Sets up a question feedback screen. The constructor reads a status string from the launching
 * intent and, in the test-question mode, switches the activity to its answer layout and requests
 * the first page of talk entries. Requests are built as parameter maps and handed to the data
 * helper. The results go to observer callbacks that receive this presenter and reach the shared
 * fragments and titles lists through the static accessors. MyFragAdapter then serves those two
 * lists to a pager, so they must grow together.
 */
package com.norvetec.baodian.mvp.presenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.presenter.VideoFeedbackPresenter;
import app.ui.callback2.BaseTaskPresenter;
import app.ui.callback2.QuestionTabsObserver;
import app.ui.callback2.VideoFeedbackObserver;

import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TheQuestionPresenter extends BaseTaskPresenter {

    /**
     * Datahelper类
     */
    public VideoFeedbackPresenter dataHelper;

    /**
     * These are the pager pages. Entry i pairs with titles entry i, because MyFragAdapter reads
     * both lists by the same position.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;
    public ArrayList<Integer> pageIds;

    public List<Integer> pageIdList;
    public TheQuestionActivity activity;

    /**
     * Both lists are created before loadAnswers runs, so the observer it subscribes can append to
     * them.
     */
    public TheQuestionPresenter(TheQuestionActivity activity2) {
        super(activity2);
        activity = activity2;
        dataHelper = new VideoFeedbackPresenter(activity);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        String   statusMessage = activity.getIntent().getStringExtra("STATUS_MESSAGE");

        // Only "Test_Questions" changes the screen. Any other value leaves the layout as the
        // activity built it and loads nothing.
        switch (statusMessage) {
            case "Test_Questions":
                activity.answerLinlay.setVisibility(View.VISIBLE);
                activity.myVideoList.setVisibility(View.GONE);
                activity.setContentTitle("试题反馈");
                loadAnswers();
                break;
        }
    }

    // 供 app.ui.callback2 中的回调取标签页和页面
    public static ArrayList<Fragment> getFragments(TheQuestionPresenter presenter) { return presenter.fragments; }
    public static ArrayList<String> getTitles(TheQuestionPresenter presenter) { return presenter.titles; }
    public static TheQuestionActivity getActivity(TheQuestionPresenter presenter) { return presenter.activity; }

    /**
     * 加载所有问题
     */
    private void loadQuestions() {

        // This uses the same query shape as loadAnswers: page 0 with 50 entries, identified by the
        // helper's guid and app id. The response goes to VideoFeedbackObserver instead.
        HashMap<String, Object> VideoMap = new HashMap<>();

        VideoMap.put("guid", dataHelper.getGuid());
        VideoMap.put("appID", dataHelper.getAppId());
        VideoMap.put("curPage", 0);
        VideoMap.put("eachPageNum", 50);
        dataHelper.loadVideoFeedbackList(VideoMap).subscribe(new VideoFeedbackObserver(this));
    }

    /**
     * 加载所有答案
     */

    private void loadAnswers() {
        // Asks for the first page (curPage 0) of up to 50 talk entries for the current user and
        // app. QuestionTabsObserver receives the result along with a reference to this presenter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", dataHelper.getGuid());
        map.put("appID", dataHelper.getAppId());
        map.put("curPage", 0);
        map.put("eachPageNum", 50);
        dataHelper.loadTalkList(map).subscribe(new QuestionTabsObserver(this));
    }

    /**
     * As an inner class it reads the presenter's current lists on every call. getCount, getItem
     * and getPageTitle agree only while fragments and titles have the same size.
     */
    public class MyFragAdapter extends FragmentPagerAdapter {

        public MyFragAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows fragments alone, so titles needs at least as many entries for
            // getPageTitle to find one at each position.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


    }
}
