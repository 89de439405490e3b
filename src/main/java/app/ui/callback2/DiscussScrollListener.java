package app.ui.callback2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

public class DiscussScrollListener extends RecyclerView.OnScrollListener {
    public final AnswerPagePresenter2 host;
    public DiscussScrollListener(AnswerPagePresenter2 host){
        this.host=host;
    }
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

    }
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // The next page is considered only when scrolling stops in discussion mode (0), more data
        // is flagged, and no load is running.
        if (newState == RecyclerView.SCROLL_STATE_IDLE&& AnswerPagePresenter2.getDiscussType(host)==0&& AnswerPagePresenter2.getPagerBean(host).getDiscussBean()!=null
                && AnswerPagePresenter2.getPagerBean(host).getDiscussBean().isHasMore()&& AnswerPagePresenter2.getPagerBean(host).getDiscussBean().isNotLoading()) {
            VirtualLayoutManager recyclerViewLayoutManager = (VirtualLayoutManager) AnswerPagePresenter2.getView(host).recyclerView.getLayoutManager();
            int lastCompletelyVisibleItemPosition = recyclerViewLayoutManager.findLastVisibleItemPosition();
            int itemCount =  AnswerPagePresenter2.getView(host).recyclerView.getAdapter().getItemCount();

            // Loads when the last visible position is at least itemCount - 2. For example, with 10
            // items it loads from position 8. Position 0 never triggers.
            if (lastCompletelyVisibleItemPosition > 0 && lastCompletelyVisibleItemPosition >= itemCount - 2&& AnswerPagePresenter2.getPagerBean(host).getDiscussBean().isHasMore()
                    && AnswerPagePresenter2.getPagerBean(host).getDiscussBean().isNotLoading()) {
                //滑到倒数第二项时加载下一页讨论
                AnswerPagePresenter2.loadTalkPageFor(host,20, 2);

            }
        }else if (AnswerPagePresenter2.getTalkFooterAdapter(host)!=null&& AnswerPagePresenter2.getPagerBean(host).getDiscussBean()!=null &&!AnswerPagePresenter2.getPagerBean(host).getDiscussBean().isHasMore()){
            AnswerPagePresenter2.getTalkFooterAdapter(host).setFooterText("讨论列表暂无更多数据");
        }
    }
}
