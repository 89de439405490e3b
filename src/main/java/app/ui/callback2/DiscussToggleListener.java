package app.ui.callback2;

import android.view.View;

import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

import java.util.ArrayList;

/**
 * Toggles between content mode (8) and discussion mode (0). The talk list is emptied first on
 * every click.
 */
public class DiscussToggleListener implements OnItemClickListener {
    public final AnswerPagePresenter2 host;
    public DiscussToggleListener(AnswerPagePresenter2 host){
        this.host=host;
    }
    @Override
    public void onItemClick(View view, int position) {
        ArrayList<QuestionDiscussInfoBean> discussList = new ArrayList<>();
        AnswerPagePresenter2.getTalkListAdapter(host).setData(discussList);

        // 8：显示内容，0：显示讨论
        if (AnswerPagePresenter2.getDiscussType(host)==8) {
            AnswerPagePresenter2.getTalkTitleAdapter(host).setSelected(true);
            AnswerPagePresenter2.setDiscussType(host,0);

            // When more discussion is flagged, loadTalkPageFor is called with 20 and 1. Otherwise
            // the adapters only take the new type, and the footer shows the empty message.
            if (AnswerPagePresenter2.getPagerBean(host).getDiscussBean()!=null&& AnswerPagePresenter2.getPagerBean(host).getDiscussBean().isHasMore()) {//此题讨论未加载过数据
                AnswerPagePresenter2.loadTalkPageFor(host,20,1);
            } else {
                AnswerPagePresenter2.getTalkListAdapter(host).setDiscussType(AnswerPagePresenter2.getDiscussType(host));
                AnswerPagePresenter2.getTalkFooterAdapter(host).setDiscussType(AnswerPagePresenter2.getDiscussType(host));
                AnswerPagePresenter2.getAddTalkAdapter(host).setDiscussType(AnswerPagePresenter2.getDiscussType(host));
                AnswerPagePresenter2.getTalkFooterAdapter(host).setFooterText("暂无讨论，欢迎抢沙发");
            }
        } else {
            // Leaving discussion mode resets the talk page to 0 and unselects the title. This path
            // assumes the discuss bean is non-null.
            AnswerPagePresenter2.getPagerBean(host).getDiscussBean().setTalkPage(0);
            AnswerPagePresenter2.getTalkTitleAdapter(host).setSelected(false);
            AnswerPagePresenter2.getTalkTitleAdapter(host).refresh();
            AnswerPagePresenter2.setDiscussType(host,8);
            AnswerPagePresenter2.getTalkListAdapter(host).setDiscussType(AnswerPagePresenter2.getDiscussType(host));

            AnswerPagePresenter2.getAddTalkAdapter(host).setDiscussType(AnswerPagePresenter2.getDiscussType(host));
            AnswerPagePresenter2.getTalkFooterAdapter(host).setDiscussType(AnswerPagePresenter2.getDiscussType(host));


        }
    }
}
