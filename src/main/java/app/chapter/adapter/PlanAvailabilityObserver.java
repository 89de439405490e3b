/*
 * Handles the result of a background content check for a plan function. When the answer is no
 * content, or the request fails, it shows a dialog titled with the function name saying the
 * function is not yet available.
 */
package app.chapter.adapter;

import app.dialog.DialogUtil;

import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PlanAvailabilityObserver implements Observer<Boolean> {
    public final PlanItemClickListener listener; public final String title;
    public PlanAvailabilityObserver(PlanItemClickListener listener, String title){ this.listener=listener; this.title=title; }
    @Override public void onSubscribe(Disposable d) { }
    @Override public void onNext(Boolean hasContent) {
        // No content yet: tell the user the function is not open
        if (hasContent != null && !hasContent) {
            // Only an explicit false triggers the dialog, so true and null results show nothing.
            // The same title string fills both title slots of the dialog.
            DialogUtil.getInstance().showVipDialog(PlanListAdapter.getContextJ(listener.adapter), title, title, "暂未开放 敬请期待...");
        }
    }
    /**
     * A failed request is handled like an empty result, so the user sees the same notice.
     */
    @Override public void onError(Throwable e) { DialogUtil.getInstance().showVipDialog(PlanListAdapter.getContextK(listener.adapter), title, title, "暂未开放 敬请期待..."); }
    @Override public void onComplete() { }
}
