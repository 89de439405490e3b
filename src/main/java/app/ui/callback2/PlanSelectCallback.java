/*
 * Receives the result of reporting a plan task as done for DaysPlanPresenter, then reloads that
 * presenter's plan for the same book and name.
 */
package app.ui.callback2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 任务已完成上报的结果：成功后重新取计划，使进度随之更新；失败时提示。
 */
public class PlanSelectCallback implements Observer<Boolean> {
    public final PlanSelectListener listener;

    public PlanSelectCallback(PlanSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored with the presenter's other disposables so it can be cancelled with them.
        listener.presenter.disposables.add(d);
    }

    @Override
    public void onNext(Boolean done) {
        // The Boolean is not read, so any emitted value triggers the reload.
        listener.presenter.loadPlan(listener.presenter.bookId, listener.presenter.bookName);
    }

    @Override
    public void onError(Throwable e) {
        DaysPlanPresenter.getView(listener.presenter).showToast("提交失败" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
