/*
 * Error handler for SortPlanPresenter's learning-plan request that hides the loading indicator and
 * then shows an alert holding the error text, with its confirm button wired to
 * LearnPlanFinishClickListener; a null throwable message makes the text end with "null".
 */
package app.ui.callback2;

import app.ui.dialog.AlertDialogBuilder;

import io.reactivex.functions.Consumer;

public class LearnPlanErrorConsumer implements Consumer<Throwable> {
    public final SortPlanPresenter owner;

    public LearnPlanErrorConsumer(SortPlanPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        SortPlanPresenter.getActivity(owner).hideLoading();
        new AlertDialogBuilder(SortPlanPresenter.getActivity(owner)).create()
                .setTitle("提示").setMessage("获取学习计划出错" + throwable.getMessage())
                .setPosButton("确定", new LearnPlanFinishClickListener(this))
                .show();
    }
}
