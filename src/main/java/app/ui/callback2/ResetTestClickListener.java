/*
 * Confirm action of the reset dialog. Chapter tests ("BaseTest" or "BexTest") submit the chapter
 * result, and other kinds reset the test; both paths finish the activity on a status response or
 * on failure.
 */
package app.ui.callback2;

import android.view.View;

public class ResetTestClickListener implements View.OnClickListener {
    public final AnswerCardPresenter presenter;

    public ResetTestClickListener(AnswerCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if ("BaseTest".equals(AnswerCardPresenter.getTestType(presenter)) || "BexTest".equals(AnswerCardPresenter.getTestType(presenter))) {
            // 基础智能提交数据
            AnswerCardPresenter.submitChapter(presenter);
        } else {
            // 从新做试题
            AnswerCardPresenter.resetTestFromDialog(presenter);
        }
    }
}
