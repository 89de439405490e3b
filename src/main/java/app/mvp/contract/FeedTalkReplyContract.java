/*
 * Callback that receives a list of reply beans nested inside FeedTalkListBean rows.
 */
package app.mvp.contract;

import com.norvetec.baodian.entity.FeedTalkListBean;

import java.util.List;

public interface FeedTalkReplyContract {
    void onReplyListLoaded(List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList);
}
