/*
 * Loads more discussion for a ChapterFragment as its content list scrolls. When scrolling stops in
 * discussion mode (type 0) and the discuss bean reports more pages with none loading, it checks
 * whether the end of the list is in view and asks for the next page. Otherwise, once the bean
 * reports no more pages, it sets the footer's end-of-list text.
 */
package app.ui.callback2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

public class DiscussScrollListener extends RecyclerView.OnScrollListener {
    public final ChapterFragment host;
    public DiscussScrollListener(ChapterFragment host){
        this.host=host;
    }
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

    }
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE&& ChapterFragment.getDiscussType(host)==0&& ChapterFragment.getPagerBean(host).getDiscussBean()!=null
                && ChapterFragment.getPagerBean(host).getDiscussBean().isHasMore()&& ChapterFragment.getPagerBean(host).getDiscussBean().isNotLoading()) {
            VirtualLayoutManager recyclerViewLayoutManager = (VirtualLayoutManager) ChapterFragment.getView(host).contentList.getLayoutManager();
            // This is the last item at least partly visible, not only fully visible ones.
            int lastCompletelyVisibleItemPosition = recyclerViewLayoutManager.findLastVisibleItemPosition();
            int itemCount =  ChapterFragment.getView(host).contentList.getAdapter().getItemCount();

            // With 12 items, itemCount - 2 is 10, so stopping with position 10 or 11 in view calls
            // loadTalkPageFor(host, 20, 2); position 0 never triggers a load.
            if (lastCompletelyVisibleItemPosition > 0 && lastCompletelyVisibleItemPosition >= itemCount - 2&& ChapterFragment.getPagerBean(host).getDiscussBean().isHasMore()
                    && ChapterFragment.getPagerBean(host).getDiscussBean().isNotLoading()) {
                //滑到倒数第二项时加载下一页讨论
                ChapterFragment.loadTalkPageFor(host,20, 2);

            }
        }else if (ChapterFragment.getTalkFooterAdapter(host)!=null&& ChapterFragment.getPagerBean(host).getDiscussBean()!=null &&!ChapterFragment.getPagerBean(host).getDiscussBean().isHasMore()){
            // Also reached on other scroll states and in content mode, whenever a footer exists
            // and the bean reports no more data.
            ChapterFragment.getTalkFooterAdapter(host).setFooterText("讨论列表暂无更多数据");
        }
    }
}
