/*
 * Error handler for loading the subject list. It hides the loading indicator and shows a prompt
 * with the error message appended, whose confirm button uses JobTypeFinishClickListener.
 */
package app.ui.callback2;

import app.ui.dialog.AlertDialogBuilder;

import io.reactivex.functions.Consumer;

public class SubjectLoadErrorConsumer implements Consumer<Throwable> {
    public final JobTypePresenter presenter;

    public SubjectLoadErrorConsumer(JobTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        JobTypePresenter.getActivity(presenter).dismissLoading();
        AlertDialogBuilder builder = new AlertDialogBuilder(JobTypePresenter.getActivity(presenter));
        // The error message follows the prompt prefix directly, with no separator.
        builder.create().setTitle("提示").setMessage("获取科目列表出错" + throwable.getMessage())
                .setPosButton("确定", new JobTypeFinishClickListener(this)).show();
    }

}
