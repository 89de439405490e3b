/*
 * Binds one self-answered question's views and keeps the per-question values that the submit step
 * sends to the server. bindAnswer reads the saved answer info to pick a display state: editable
 * before submission, reviewed after it. It sets view visibility to match and attaches
 * AnswerTextWatcher to the input and AnswerSubmitListener to the submit button. The public fields
 * start empty; AnswerSubmitListener fills them through the static setters when the user submits,
 * then reads them back through the static getters to build the upload. setTextSpan styles the "答案:
 * " line on both paths.
 */
package app.mirinia;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.answer.AnswerAdapter;

import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.List;

public class AnswerItemHolder {
    /**
     * Layout and answer values copied from the SelfAnswerBean at submit time; nothing in this
     * class sets them, so before a submit they hold Java defaults (null or 0).
     */
    public String pictureUrl;
    public float textSize;
    public int columnCount;
    public int rowCount;
    public String answerKey;
    public int pageIndex;
    public int marginLeft;
    public int spacing;
    /**
     * Span built by the last setTextSpan call, replaced on each call.
     */
    public SpannableString spannedText;
    public Activity activity;

    public AnswerItemHolder(Activity context) {
        this.activity = context;
    }


    /**
     * The static accessors take the holder as an argument so the listener classes can reach its
     * fields; AnswerSubmitListener uses getActivity for its dialog, system services and network
     * helper.
     */
    public static Activity getActivity(AnswerItemHolder holder) {
        return holder.activity;
    }

    public static int getMarginLeft(AnswerItemHolder holder) {
        return holder.marginLeft;
    }

    public static int getPageIndex(AnswerItemHolder holder) {
        return holder.pageIndex;
    }

    public static String getAnswerKey(AnswerItemHolder holder) {
        return holder.answerKey;
    }

    public static int getRowCount(AnswerItemHolder holder) {
        return holder.rowCount;
    }

    public static int getColumnCount(AnswerItemHolder holder) {
        return holder.columnCount;
    }

    public static float getTextSize(AnswerItemHolder holder) {
        return holder.textSize;
    }

    public static int getSpacing(AnswerItemHolder holder) {
        return holder.spacing;
    }

    public static String getPictureUrl(AnswerItemHolder holder) {
        return holder.pictureUrl;
    }


    /**
     * Routes to the private setTextSpan so AnswerSubmitListener styles its answer line the same
     * way bindAnswer does.
     */
    public static void setAnswerText(AnswerItemHolder holder, TextView textView, String text) {
        holder.setTextSpan(textView, text);
    }

    /**
     * Each setter stores the value and returns that same value unchanged.
     */
    public static int setPageIndex(AnswerItemHolder holder, int pageIndex) {
        holder.pageIndex = pageIndex;
        return pageIndex;
    }

    public static int setRowCount(AnswerItemHolder holder, int rowCount) {
        holder.rowCount = rowCount;
        return rowCount;
    }

    public static int setColumnCount(AnswerItemHolder holder, int columnCount) {
        holder.columnCount = columnCount;
        return columnCount;
    }

    public static int setSpacing(AnswerItemHolder holder, int spacing) {
        holder.spacing = spacing;
        return spacing;
    }

    public static int setMarginLeft(AnswerItemHolder holder, int marginLeft) {
        holder.marginLeft = marginLeft;
        return marginLeft;
    }

    public static String setPictureUrl(AnswerItemHolder holder, String pictureUrl) {
        holder.pictureUrl = pictureUrl;
        return pictureUrl;
    }

    public static String setAnswerKey(AnswerItemHolder holder, String answerKey) {
        holder.answerKey = answerKey;
        return answerKey;
    }

    public static float setTextSize(AnswerItemHolder holder, float textSize) {
        holder.textSize = textSize;
        return textSize;
    }

    public void bindAnswer(AnswerAdapter mAnswerAdapter, Button btn_submit, int position,
                           EditText answerInput, List<SelfAnswerBean> answerList, LinearLayout analysisLayout,
                           LinearLayout errorLayout, TextView contentText, LinearLayout editHintLayout,
                           RelativeLayout actionLayout, LinearLayout questionLayout, LinearLayout noteLayout,
                           TextView noteView, TextView answerText, SelfAnswerBean.UserAnswerInfo answerData,
                           TextView explainText, LinearLayout explainTitleLayout, LinearLayout explainBodyLayout,
                           TextView tvExplain, LinearLayout showViewLayout) {
        // The saved state comes from answerData, while the answer text shown in the reviewed state
        // is read from the list entry at position.
        String uploadState = answerData.getUploadState();
        int userAnswerStatus = answerData.getAnswerStatus();
        String userAnswer = ((SelfAnswerBean) answerList.get(position)).getUserAnswerInfo().getUserAnswer();
        // A null or empty saved answer is replaced with the input hint text, and that text is what
        // the reviewed states write into the input below.
        if (userAnswer == null || userAnswer.length() <= 0) {
            userAnswer = "请输入答案";
        }

        // dataState 0 and 1 are the reviewed states for a committed answer, graded right or wrong
        // by checkState; 2 is the editable state. Only the exact upload state "commited" counts as
        // submitted; any other value, including null, falls through to the answerStatus check.
        int dataState = 0;
        if (!TextUtils.isEmpty(uploadState) && uploadState.equals("commited")) {
            if (answerData.getCheckState() == 0) {
                dataState = 0;  //对
            } else {
                dataState = 1; //错
            }
        } else if (userAnswerStatus == 1) {
            dataState = 2;
            userAnswer = answerData.getUserAnswer();
            answerInput.setText(userAnswer);
        } else {
            dataState = 2;
        }

        // The watcher receives this holder and is attached in every state, before the
        // state-specific view changes.
        answerInput.addTextChangedListener(new AnswerTextWatcher(this));
        switch (dataState) {
            // The editable state hides the analysis, question, action, hint, error and note views
            // and leaves the submit button as it is.
            case 2:
                analysisLayout.setVisibility(View.GONE);
                questionLayout.setVisibility(View.GONE);
                actionLayout.setVisibility(View.GONE);

                editHintLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                noteLayout.setVisibility(View.GONE);
                noteView.setVisibility(View.GONE);
                break;
            // Both graded states build the same layout; right or wrong does not change what is
            // shown here.
            case 0:
            case 1:
                answerInput.setText(userAnswer);
                analysisLayout.setVisibility(View.VISIBLE);
                questionLayout.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.VISIBLE);

                editHintLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                noteLayout.setVisibility(View.GONE);
                noteView.setVisibility(View.GONE);

                // The "答案: " prefix is what setTextSpan's fixed ranges expect: for answer "B" the
                // text "答案: B" gets the 17dip size on characters 0–1 and the colour on 3–4.
                String correctAnswer = "答案: " + ((SelfAnswerBean) answerList.get(position)).getAnswer();
                setAnswerText(this, answerText, correctAnswer);
                // Concatenating with "" turns a null content into the text "null" instead of
                // failing; HtmlImageGetter is the Html.fromHtml image getter for img tags in the
                // content, and no tag handler is given.
                CharSequence content = Html.fromHtml(((SelfAnswerBean) answerList.get(position)).getContent() + "",
                        new HtmlImageGetter(contentText, activity), null);

                contentText.setText(content);
                // The reviewed state hides the submit button, matching the state
                // AnswerSubmitListener leaves after a submit.
                btn_submit.setVisibility(View.GONE);
                Log.e("TAGANSWERDATA", "---------------------------======");
                break;
        }

        // The click listener is set in every state and carries all the views it must switch when
        // the user submits from the editable state.
        btn_submit.setOnClickListener(new AnswerSubmitListener(this, answerInput, showViewLayout, answerList, position,
                answerText, explainTitleLayout, explainBodyLayout, tvExplain, analysisLayout, questionLayout,
                actionLayout, editHintLayout, errorLayout, noteLayout, noteView, mAnswerAdapter, contentText, btn_submit));
    }

    /**
     * Sizes characters 0–1 to 17 dip (the true flag selects dip units) and colours from index 3 to
     * the end with the fixed green. The offsets are fixed, so text shorter than three characters
     * puts a span start past the end and setSpan throws.
     */
    private void setTextSpan(TextView textView, String text) {
        spannedText = new SpannableString(text);
        spannedText.setSpan(new AbsoluteSizeSpan(17, true), 0, 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedText.setSpan(new ForegroundColorSpan(Color.parseColor("#05D29F")),
                3, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannedText);
    }
}
