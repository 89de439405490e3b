/*
 * Single-method callback that hands a FeedBackBean result to whoever implements it.
 */
package app.mvp.contract;

import com.norvetec.baodian.entity.FeedBackBean;

public interface FeedBackCallback {
    void onFeedBackResult(FeedBackBean feedBackBean);
}
