/*
 * Callback receiving the list of row beans from a loaded FeedTalkListBean.
 */
package app.ui.callback;

import com.norvetec.baodian.entity.FeedTalkListBean;

import java.util.List;

/**
 * 动态数据加载callback
 */
public interface FeedTalkCallback {
    void onFeedTalkLoaded(List<FeedTalkListBean.DataBean.RowsBean> dynamic);
}
