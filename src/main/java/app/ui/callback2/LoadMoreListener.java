/*
 * Load-more handler for the search list. It advances SearchFragment's page counter before
 * requesting, so the request uses the next page and SearchResultObserver handles it as a later
 * page.
 */
package app.ui.callback2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import timber.log.Timber;

public class LoadMoreListener implements OnLoadMoreListener {
    public final SearchFragment presenter;

    public LoadMoreListener(SearchFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 上拉加载更多
        SearchFragment.incrementPage(presenter);
        Timber.d("下拉加载更多---" + SearchFragment.getPage(presenter));
        SearchFragment.requestSearch(presenter);
    }
}
