/*
 * Handles the report entry in one comment's menu. It carries the menu dialog, the context, the
 * comment bean and the presenter, so the owning DiscussDialogs can build the report dialog for
 * that comment.
 */
package app.answer;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.presenter.AnswerPresenter;

import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

/**
 * "举报" closes the menu and opens the report dialog, which sends the chosen reason.
 */
public class ReportTalkClick implements View.OnClickListener {
    public final DiscussDialogs owner;
    public final AlertDialog dialog;
    public final Context context;
    public final QuestionDiscussInfoBean bean;
    public final AnswerPresenter answerPresenter;

    public ReportTalkClick(DiscussDialogs owner, AlertDialog dialog, Context context, QuestionDiscussInfoBean bean, AnswerPresenter answerPresenter) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
        this.bean = bean;
        this.answerPresenter = answerPresenter;
    }

    @Override
    public void onClick(View v) {
        // The menu closes before the report dialog opens. The bean and presenter are passed on as
        // they are.
        dialog.dismiss();
        owner.showReportDialog(context, bean, answerPresenter);
    }
}
