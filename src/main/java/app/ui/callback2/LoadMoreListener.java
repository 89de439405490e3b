package app.ui.callback2;

import b.r.a.b.a.h_2;
import b.r.a.b.f.b_2;

import timber.log.Timber;

public class LoadMoreListener implements b_2 {
    public final SearchFragment presenter;

    public LoadMoreListener(SearchFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // 上拉加载更多
        SearchFragment.incrementPage(presenter);
        Timber.d("下拉加载更多---" + SearchFragment.getPage(presenter));
        // The page number has already been raised, and the result observer treats any page above 0
        // as a page to append.
        SearchFragment.requestSearch(presenter);
    }
}
