/*
 * Switches a ChapterFragment question between showing content (type 8) and showing discussion
 * (type 0) when the discussion title is clicked. Each click empties the talk list, flips the
 * stored type, expands or collapses the title, and passes the new type as the visibility of the
 * talk list, footer and add-talk adapters.
 */
package app.ui.callback2;

import android.view.View;

import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

import java.util.ArrayList;

public class DiscussToggleListener implements OnItemClickListener {
    public final ChapterFragment host;
    public DiscussToggleListener(ChapterFragment host){
        this.host=host;
    }
    @Override
    public void onItemClick(View view, int position) {
        // A new empty list is set on every click in either direction, so discussion loaded before
        // is dropped and must be loaded again.
        ArrayList<QuestionDiscussInfoBean> discussList = new ArrayList<>();
        ChapterFragment.getTalkListAdapter(host).setData(discussList);

        // 8：显示内容，0：显示讨论
        if (ChapterFragment.getDiscussType(host)==8) {
            ChapterFragment.getTalkTitleAdapter(host).setExpanded(true);
            // The type is stored before it is read back, so all three visibility calls below get
            // 0.
            ChapterFragment.setDiscussType(host,0);
            ChapterFragment.getTalkListAdapter(host).setVisibility(ChapterFragment.getDiscussType(host));
            ChapterFragment.getTalkFooterAdapter(host).setItemVisibility(ChapterFragment.getDiscussType(host));
            ChapterFragment.getAddTalkAdapter(host).setItemVisibility(ChapterFragment.getDiscussType(host));

            // When more discussion is flagged, loadTalkPageFor is called with 20 and 1. Otherwise
            // the footer shows the empty message.
            if (ChapterFragment.getPagerBean(host).getDiscussBean()!=null&& ChapterFragment.getPagerBean(host).getDiscussBean().isHasMore()) {//此题讨论未加载过数据
                ChapterFragment.loadTalkPageFor(host,20,1);
            } else {
                ChapterFragment.getTalkFooterAdapter(host).setFooterText("暂无讨论，欢迎抢沙发");
            }
        } else {
            // Leaving discussion mode resets the talk page to 0 and unselects the title. This path
            // is skipped when the discuss bean is null.
            if (ChapterFragment.getPagerBean(host).getDiscussBean()!=null) {
                ChapterFragment.getPagerBean(host).getDiscussBean().setTalkPage(0);
            }
            ChapterFragment.getTalkTitleAdapter(host).setExpanded(false);
            // Only collapsing calls refresh; expanding just marks the title expanded.
            ChapterFragment.getTalkTitleAdapter(host).refresh();
            ChapterFragment.setDiscussType(host,8);
            ChapterFragment.getTalkListAdapter(host).setVisibility(ChapterFragment.getDiscussType(host));

            ChapterFragment.getAddTalkAdapter(host).setItemVisibility(ChapterFragment.getDiscussType(host));
            ChapterFragment.getTalkFooterAdapter(host).setItemVisibility(ChapterFragment.getDiscussType(host));


        }
    }
}
