/*
 * Consumes search responses and updates the views of the SearchFragment's activity. A non-200
 * status, or a parse error on page 0, swaps the list for the empty view; on later pages it only
 * stops the load-more spinner. A 200 response is parsed by DataParser and its answer rows are
 * appended to the fragment's result list. The adapter is created on the first page, or when none
 * exists, and is otherwise notified. The page number, adapter and result list all live in the
 * fragment and are reached through its static accessors.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.UserSession;
import app.answer.DataParser;

import com.norvetec.baodian.mvp.ui.adapter.FindQuentions_ListAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.List;
import java.util.Map;

public class SearchResultObserver implements Observer<Map> {
    public final SearchFragment presenter;

    public SearchResultObserver(SearchFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Map searchMap) {
        Map data = (Map) searchMap.get("data");
        // status is unboxed from a Double, so a missing key or a value of another type throws
        // here, outside the try block below.
        double status = (double) searchMap.get("status");
        int status2 = Double.valueOf(status).intValue();
        Timber.d("AGdgasdgsfgs" + status2);
        if (status2 != 200) {
            // Page 0 means a fresh search, so the list is hidden; on later pages the earlier
            // results stay visible and only load-more is ended.
            if (SearchFragment.getPage(presenter) == 0) {
                SearchFragment.getActivity(presenter).getResultRecycler().setVisibility(View.GONE);
                SearchFragment.getActivity(presenter).getEmptyView().setVisibility(View.VISIBLE);
                SearchFragment.getActivity(presenter).setContentTitle("试题搜索");
            } else {
                SearchFragment.getActivity(presenter).getRefreshLayout().finishLoadMore();
            }
        } else {
            SearchFragment.getActivity(presenter).getResultRecycler().setVisibility(View.VISIBLE);
            SearchFragment.getActivity(presenter).getEmptyView().setVisibility(View.GONE);
            double answerDataCount = (double) data.get("count");
            // For example, a count of 37.0 becomes 37 and appears in the title only when the
            // adapter is created.
            int count = Double.valueOf(answerDataCount).intValue();
            try {
                Map<String,Object> prserDataMap = DataParser.parseSearchMap(data, SearchFragment.getActivity(presenter));
                List<String> userInfo = (List<String>) prserDataMap.get("userInfo");
                List<Map<String, String>> prserDataMap2 = (List<Map<String, String>>) prserDataMap.get("answerData");
                Map listInfoMap = DataParser.parseListInfo(1, prserDataMap2, UserSession.getInstance().loadLoginInfo(), data, userInfo, SearchFragment.getActivity(presenter));
                List listData = (List) listInfoMap.get("listInfo");
                // An empty page means there are no more results: a toast says so and load-more
                // ends, leaving the existing list as it is.
                if (prserDataMap2 == null || prserDataMap2.size() == 0) {
                    Toast.makeText(SearchFragment.getActivity(presenter), "已经是最后一页了", Toast.LENGTH_SHORT).show();
                    SearchFragment.getActivity(presenter).getRefreshLayout().finishLoadMore();
                } else {
                    // Rows are only appended here; nothing in this observer clears the list, so
                    // any reset for a new search must happen before it runs.
                    SearchFragment.getResultList(presenter).addAll(prserDataMap2);
                    Timber.d("-----listData.addAll(prserDataMap2)---");
                    // 第一次加载数据设置adapter，多次不需要设置
                    // 搜索后点加载更多才需要
                    if (SearchFragment.getPage(presenter) == 0 || SearchFragment.getAdapter(presenter) == null) {
                        SearchFragment.getActivity(presenter).setContentTitle("共搜到相关试题" + count + "个");
                        // The adapter is built with the current query text and page number; this
                        // first-page branch does not call finishLoadMore.
                        SearchFragment.setAdapter(presenter, new FindQuentions_ListAdapter(SearchFragment.getResultList(presenter), SearchFragment.getActivity(presenter), SearchFragment.getActivity(presenter).getSearchInput().getText().toString(), SearchFragment.getPage(presenter)));
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SearchFragment.getActivity(presenter));
                        SearchFragment.getActivity(presenter).getResultRecycler().setLayoutManager(mLayoutManager);
                        SearchFragment.getActivity(presenter).getResultRecycler().setAdapter(SearchFragment.getAdapter(presenter));
                    } else {
                        if (SearchFragment.getAdapter(presenter) != null) {
                            // Later pages only notify the existing adapter and then end load-more.
                            SearchFragment.getAdapter(presenter).notifyDataSetChanged();
                        } else {
                            SearchFragment.setAdapter(presenter, new FindQuentions_ListAdapter(SearchFragment.getResultList(presenter), SearchFragment.getActivity(presenter), SearchFragment.getActivity(presenter).getSearchInput().getText().toString(), SearchFragment.getPage(presenter)));
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(SearchFragment.getActivity(presenter));
                            SearchFragment.getActivity(presenter).getResultRecycler().setLayoutManager(mLayoutManager);
                            SearchFragment.getActivity(presenter).getResultRecycler().setAdapter(SearchFragment.getAdapter(presenter));
                        }
                        SearchFragment.getActivity(presenter).getRefreshLayout().finishLoadMore();
                    }
                }
            } catch (Exception e) {
                // Parse errors end here. A failed first page switches to the empty view, as a
                // failed status does.
                e.printStackTrace();
                Timber.d("---" + e.getMessage());
                if (SearchFragment.getPage(presenter) == 0) {
                    SearchFragment.getActivity(presenter).getResultRecycler().setVisibility(View.GONE);
                    SearchFragment.getActivity(presenter).getEmptyView().setVisibility(View.VISIBLE);
                }
                SearchFragment.getActivity(presenter).getRefreshLayout().finishLoadMore();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only logs the message; the views and the load-more state are left as they were.
        Timber.d("---" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
