/*
 * Error callback for DaysPlanPresenter's plan request; it reaches the screen through the static
 * getView accessor.
 */
package app.ui.callback2;

import io.reactivex.functions.Consumer;

/**
 * 取每日计划失败：隐藏加载框并提示。
 */
public class DaysPlanErrorConsumer implements Consumer<Throwable> {
    public final DaysPlanPresenter presenter;

    public DaysPlanErrorConsumer(DaysPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DaysPlanPresenter.getView(presenter).hideLoading();
        // A null exception message shows as the text "null" after the prefix.
        DaysPlanPresenter.getView(presenter).showToast("获取学习计划出错" + throwable.getMessage());
    }
}
