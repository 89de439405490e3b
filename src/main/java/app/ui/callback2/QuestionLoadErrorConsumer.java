/*
 * Error handler for loading result-card questions. It hides the loading indicator, then shows a
 * prompt with the error message appended, whose confirm button is handled by
 * PageFinishClickListener.
 */
package app.ui.callback2;

import app.ui.dialog.AlertDialogBuilder;

import io.reactivex.functions.Consumer;

public class QuestionLoadErrorConsumer implements Consumer<Throwable> {
    public final ResultCardPresenter presenter;

    public QuestionLoadErrorConsumer(ResultCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ResultCardPresenter.getActivity(presenter).dismissLoading();
        AlertDialogBuilder builder = new AlertDialogBuilder(ResultCardPresenter.getActivity(presenter));
        // A null throwable message is appended as the text null.
        builder.create().setTitle("提示").setMessage("获取试题出错" + throwable.getMessage())
                .setPosButton("确定", new PageFinishClickListener(this)).show();
    }
}
