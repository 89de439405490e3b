/*
 * Handles the submit tap for one self-answered question. Empty input is rejected with a dialog;
 * otherwise the handler switches the item's views to the reviewed layout, grades the answer,
 * writes the result into the shared SelfAnswerBean and sends it to the server. The bean is the
 * state shared with AnswerItemHolder.bindAnswer: after a submit it carries uploadState "commited"
 * and a correctState, so rebinding the same position shows the reviewed layout. The order is views
 * first, then bean updates and the adapter notice, then the copy of layout values into the holder,
 * with the network call last.
 */
package app.mirinia;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.answer.AnswerAdapter;
import app.data.ACache;
import app.data.UserSession;
import app.ui.dialog.AlertDialogBuilder;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.io.IOException;
import java.util.List;

public class AnswerSubmitListener implements View.OnClickListener {
    /**
     * Every field is captured once from bindAnswer; position indexes answerList, whose entries are
     * cast to SelfAnswerBean on each use.
     */
    public final AnswerItemHolder holder;
    public final EditText answerInput;
    public final LinearLayout resultLayout;
    public final List answerList;
    public final int position;
    public final TextView answerText;
    public final LinearLayout explainTitleLayout;
    public final LinearLayout explainBodyLayout;
    public final TextView explainText;
    public final LinearLayout analysisLayout;
    public final LinearLayout questionLayout;
    public final RelativeLayout actionLayout;
    public final LinearLayout editHintLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout noteLayout;
    public final TextView noteText;
    public final AnswerAdapter answerAdapter;
    public final TextView contentText;
    public final Button submitButton;

    public AnswerSubmitListener(AnswerItemHolder holder, EditText answerInput, LinearLayout resultLayout, List answerList, int position,
                                TextView answerText, LinearLayout explainTitleLayout, LinearLayout explainBodyLayout,
                                TextView explainText, LinearLayout analysisLayout, LinearLayout questionLayout,
                                RelativeLayout actionLayout, LinearLayout editHintLayout, LinearLayout errorLayout,
                                LinearLayout noteLayout, TextView noteText, AnswerAdapter answerAdapter, TextView contentText,
                                Button submitButton) {
        this.holder = holder;
        this.answerInput = answerInput;
        this.resultLayout = resultLayout;
        this.answerList = answerList;
        this.position = position;
        this.answerText = answerText;
        this.explainTitleLayout = explainTitleLayout;
        this.explainBodyLayout = explainBodyLayout;
        this.explainText = explainText;
        this.analysisLayout = analysisLayout;
        this.questionLayout = questionLayout;
        this.actionLayout = actionLayout;
        this.editHintLayout = editHintLayout;
        this.errorLayout = errorLayout;
        this.noteLayout = noteLayout;
        this.noteText = noteText;
        this.answerAdapter = answerAdapter;
        this.contentText = contentText;
        this.submitButton = submitButton;
    }

    @Override
    public void onClick(View v) {
        String text = answerInput.getText().toString();
        // TextUtils.isEmpty treats only null or zero-length text as empty, so input made only of
        // spaces passes and is graded.
        if (TextUtils.isEmpty(text)) {
            // Both dialog buttons use listeners whose onClick does nothing, so neither changes the
            // answer or the views.
            AlertDialogBuilder builder = new AlertDialogBuilder(AnswerItemHolder.getActivity(holder)).create();
            builder.setMessage("请先填写答案")
                    .setPosButton("确定 ", new ConfirmClickListener(this))
                    .setNegButton("取消", new CancelClickListener(this))
                    .show();
        } else {
            // Hides the soft keyboard from the tapped view's window before the result is shown.
            InputMethodManager inputManager = (InputMethodManager) AnswerItemHolder.getActivity(holder).
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(v, 2);

            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // resultLayout is the showViewLayout passed by bindAnswer; this is the only place it
            // becomes visible.
            resultLayout.setVisibility(View.VISIBLE);

            // Marks the window's soft-input mode as always hidden by changing its current layout
            // attributes.
            AnswerItemHolder.getActivity(holder).getWindow()
                    .getAttributes().softInputMode = WindowManager.LayoutParams
                    .SOFT_INPUT_STATE_ALWAYS_HIDDEN;

            SelfAnswerBean selfAnswerBean = (SelfAnswerBean) answerList.get(position);

            String correctAnswer = "答案: " + selfAnswerBean.getAnswer();

            AnswerItemHolder.setAnswerText(holder, answerText, correctAnswer);

            // The explanation block is shown only when the stored explain text is non-empty;
            // otherwise its title, body and text views are all hidden.
            if (!TextUtils.isEmpty(((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo().getExplain())) {
                explainTitleLayout.setVisibility(View.VISIBLE);
                explainBodyLayout.setVisibility(View.VISIBLE);
                explainText.setVisibility(View.VISIBLE);
                explainText.setText(((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo().getExplain());
            } else {
                explainTitleLayout.setVisibility(View.GONE);
                explainBodyLayout.setVisibility(View.GONE);
                explainText.setVisibility(View.GONE);
            }
            // Hiding the cursor and applying the reviewed visibility mirrors the committed layout
            // that bindAnswer builds.
            answerInput.setCursorVisible(false);
            analysisLayout.setVisibility(View.VISIBLE);
            questionLayout.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.VISIBLE);

            editHintLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            noteLayout.setVisibility(View.GONE);
            noteText.setVisibility(View.GONE);
            //存储为是否正确
            if (("" + ((SelfAnswerBean) answerList.get(position)).getAnswer()).equals(answerInput.getText().toString())) {
                //对
                ((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo().setCorrectState(0);
            } else {
                //错
                ((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo().setCorrectState(1);
            }
            //存储用户答案
            ((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo().setUserAnswer(answerInput.getText().toString());
            ((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo().setAnswerStatus(0);
            //改变题目状态
            ((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo().setUploadState("commited");
            // By here the bean holds correctState 0 for an exact, case-sensitive string match with
            // the correct answer and 1 otherwise (input "b" against answer "B" gives 1). It also
            // holds the typed answer, answerStatus 0 and uploadState "commited", which bindAnswer
            // reads on rebind.
            SelfAnswerBean.UserAnswerInfo useAnswer = ((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo();

            // Hands the committed answer info for this position to the adapter.
            answerAdapter.updateAnswerState(1, position, useAnswer);

            // Re-renders the question content with the same HtmlImageGetter setup as bindAnswer; a
            // null content becomes the text "null".
            CharSequence content = Html.fromHtml(((SelfAnswerBean) answerList.get(position)).getContent() + "",
                    new HtmlImageGetter(contentText, AnswerItemHolder.getActivity(holder)), null);
            contentText.setText(content);
            submitButton.setVisibility(View.GONE);
            ACache aCache = ACache.get(AnswerItemHolder.getActivity(holder));
            UserLoginBean.UserLoginInfo userLoginInfo = UserSession.getInstance().loadLoginInfo();
            // Passed unchanged as the last argument of the commit request.
            int answerData = 0;

            // Copies the bean's layout values into the holder's fields; the request below reads
            // them back through the getters, so these setters must run first.
            AnswerItemHolder.setAnswerKey(holder, ((SelfAnswerBean) answerList.get(position)).getAnswerKey());
            AnswerItemHolder.setPageIndex(holder, ((SelfAnswerBean) answerList.get(position)).getPageIndex());
            AnswerItemHolder.setMarginLeft(holder, ((SelfAnswerBean) answerList.get(position)).getMarginLeft());
            AnswerItemHolder.setRowCount(holder, ((SelfAnswerBean) answerList.get(position)).getRowCount());
            AnswerItemHolder.setColumnCount(holder, ((SelfAnswerBean) answerList.get(position)).getColumnCount());
            AnswerItemHolder.setTextSize(holder, ((SelfAnswerBean) answerList.get(position)).getTextSize());
            AnswerItemHolder.setSpacing(holder, ((SelfAnswerBean) answerList.get(position)).getSpacing());
            AnswerItemHolder.setPictureUrl(holder, (String) ((SelfAnswerBean) answerList.get(position)).getPictureUrl());

            CommonHttpUtils commonHttpUtils = new CommonHttpUtils(AnswerItemHolder.getActivity(holder));
            String tag;
            try {
                if (((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo().getCorrectState() == 0) {
                    // The tag is the text size as a string when the answer was graded correct and
                    // "0" otherwise; a textSize of 3.0f gives "3.0".
                    tag = "" + AnswerItemHolder.getTextSize(holder);
                } else {
                    tag = "0";
                }
                // Sends the user answer with the copied values, the login ids and the cached
                // "cptid" and "USER_ID" strings. The bean and views are already in the committed
                // state, so an IOException only prints the trace and nothing is undone.
                commonHttpUtils.commitUserAnswerData(AnswerItemHolder.getPictureUrl(holder),
                        userLoginInfo.getAppID(),
                        userLoginInfo.getUserID(),
                        aCache.getAsString("cptid"),
                        AnswerItemHolder.getMarginLeft(holder),
                        AnswerItemHolder.getPageIndex(holder),
                        AnswerItemHolder.getAnswerKey(holder),
                        AnswerItemHolder.getRowCount(holder),
                        AnswerItemHolder.getColumnCount(holder),
                        AnswerItemHolder.getSpacing(holder),
                        ((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo().getUserAnswer(),
                        AnswerItemHolder.getTextSize(holder),
                        tag,
                        aCache.getAsString("USER_ID"),
                        userLoginInfo.getGuid(),
                        "15",
                        answerData
                );
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
