/*
 * Runs paged keyword search for Find_the_questions_Activity. init wires the find button, load-more
 * and empty view to listeners that take this object, and loadData hides both the result and empty
 * views. startSearch resets page and adapter, then calls requestSearch. That sends the trimmed
 * keyword, user identity and current page, and hands the response to SearchResultObserver on the
 * main thread. The static accessors give those listeners and the observer access to the page
 * counter, result list and adapter.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Toast;

import app.data.ACache;
import app.data.UserSession;
import app.presenter.FindQuestionsPresenter;

import com.norvetec.baodian.mvp.ui.activity.Find_the_questions_Activity;
import com.norvetec.baodian.mvp.ui.adapter.FindQuentions_ListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找题:按关键字分页搜索试题,结果列表每页追加,上拉加载下一页;没有结果时显示空页面。
 */
public class SearchFragment {
    public Find_the_questions_Activity activity;
    public FindQuestionsPresenter model;
    /**
     * Zero-based page sent as curPage. startSearch sets it back to 0, and incrementPage advances
     * it by one.
     */
    public int page = 0;
    /**
     * Result rows as key/value maps, read through getSearchResults or getResultList.
     */
    public List<Map<String, String>> resultList = new ArrayList<>();
    public FindQuentions_ListAdapter adapter;

    public SearchFragment(Find_the_questions_Activity activity) {
        this.activity = activity;
        this.model = new FindQuestionsPresenter(activity);
    }

    public void init() {
        activity.getFindButton().setOnClickListener(new InputClickListener(this));
        activity.getRefresh().setOnLoadMoreListener(new LoadMoreListener(this));
        activity.getUnfindLayout().setOnClickListener(new SearchEmptyClickListener(this));
    }

    public void loadData() {
        activity.setContentTitle("试题搜索");
        // Both views start hidden, so the page stays blank until a search responds.
        activity.getResultRecycler().setVisibility(View.GONE);
        activity.getEmptyView().setVisibility(View.GONE);
    }

    public void onEmptyQuery() {
        Toast.makeText(activity, "请输入搜索内容", Toast.LENGTH_SHORT).show();
    }

    public static Find_the_questions_Activity getActivity(SearchFragment fragment) {
        return fragment.activity;
    }

    public static Find_the_questions_Activity getHostActivity(SearchFragment fragment) {
        return fragment.activity;
    }

    public static int getPage(SearchFragment fragment) {
        return fragment.page;
    }

    public static void incrementPage(SearchFragment fragment) {
        fragment.page++;
    }

    public static List<Map<String, String>> getSearchResults(SearchFragment fragment) {
        return fragment.resultList;
    }

    public static List<Map<String, String>> getResultList(SearchFragment fragment) {
        return fragment.resultList;
    }

    public static FindQuentions_ListAdapter getAdapter(SearchFragment fragment) {
        return fragment.adapter;
    }

    public static FindQuentions_ListAdapter setAdapter(SearchFragment fragment, FindQuentions_ListAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    //新的关键字从第一页搜起
    public static void startSearch(SearchFragment fragment) {
        fragment.page = 0;
        fragment.adapter = null;
        requestSearch(fragment);
    }

    public static void requestSearch(SearchFragment fragment) {
        UserSession session = UserSession.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("appEName", session.getAppEName());
        map.put("userID", ACache.getInstance().getString("USER_ID"));
        map.put("userName", session.getUserPhone());
        map.put("guid", session.getGuid());
        // The keyword is trimmed, so surrounding spaces do not change the query.
        map.put("keyWord", fragment.activity.getSearchInput().getText().toString().trim());
        // The page is read at request time, so it must already hold the wanted value when
        // requestSearch is called.
        map.put("curPage", fragment.page);
        // The fetch runs on the io scheduler, and the observer runs on the main thread where it
        // can update views.
        fragment.model.loadQuestions(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultObserver(fragment));
    }
}
