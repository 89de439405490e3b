/*
 * Decides what happens when the user asks to submit or review an answer sheet, by counting the
 * shared QuestionBankBean's user answer history against its pages. Depending on that count it
 * warns that nothing is answered yet, offers to review unanswered questions, asks to confirm
 * submission, or grades straight away. Grading walks every page and hands each question to
 * DiscussDialogs, then opens the result card with request code 4. Dialog buttons are separate
 * listener classes that call back into this helper and the activity, with prepareSubmit running
 * before submitAndShowResult.
 */
package app.answer;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.PlanCPResultActivity;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;

import java.util.List;
import java.util.Set;

public class AnswerSubmitHelper {

    /**
     * Shown when the history has one entry per page. Its confirm button goes to
     * SubmitConfirmListener, which prepares the activity, grades every page and opens the result
     * card.
     */
    private void showCompleteSubmitDialog(final AnswerPageActivity activity) {
        int color = ContextCompat.getColor(activity, R.color.yellowThemeColor);
        new AlertDialogBuilder(activity)
                .create()
                .setMessage("您已做完全部试题是否交卷?").setPosButton("确定 ", color, new SubmitConfirmListener(this, activity))
                .setNegButton("取消", color, new CancelClickListener(this))
                .show();
    }

    /**
     * Shown when some but not all pages have history entries. One button opens the
     * unanswered-question list, and the other (ContinueClickListener) submits the partial sheet
     * anyway.
     */
    private void showUnansweredDialog(final AnswerPageActivity activity) {
        int color = ContextCompat.getColor(activity, R.color.yellowThemeColor);
        new AlertDialogBuilder(activity)
                .create()
                .setMessage("检测到你还有未答试题是否查看未答试题?")
                .setPosButton("查看未答题", color, new ShowUnansweredFromDialogListener(this, activity))
                .setNegButton("继续", color, new ContinueClickListener(this, activity))
                .show();
    }

    /**
     * Entry point for the answer-sheet actions. submitTag 1 submits at once if at least one answer
     * exists. Any other tag either opens the result card directly (bank tag 3) or chooses a dialog
     * by comparing the history size with the page count.
     */
    public void handleSheetAction(AnswerPageActivity activity, int submitTag) {
        if (submitTag == 1) {
            Set<String> userAnswerHistory1 = QuestionBankBean.getInstance().getUserAnswerHistory();
            if (userAnswerHistory1 != null && userAnswerHistory1.size() > 0) {
                activity.prepareSubmit();
                submitAndShowResult(activity);
            } else {
                showAnswerFirstWarning(activity);
            }
        } else {
            // Bank tag 3 skips grading and every dialog and shows the result card without grading.
            if (QuestionBankBean.getInstance().getTag() == 3) {
                Intent intent = new Intent(activity, Result_Card_Activity.class);
                activity.startActivityForResult(intent, 4);
            } else {
                int size = QuestionBankBean.getInstance().getPagerDatas().size();
                Set<String> userAnswerHistory = QuestionBankBean.getInstance().getUserAnswerHistory();
                if (userAnswerHistory != null && userAnswerHistory.size() > 0) {
                    // Completeness is judged by count alone. For example, 20 pages with 20 history
                    // entries counts as finished, while 19 entries leads to the unanswered dialog.
                    if (userAnswerHistory.size() == size) {
                        showCompleteSubmitDialog(activity);
                    } else {
                        showUnansweredDialog(activity);
                    }
                } else {
                    showAnswerFirstWarning(activity);
                }
            }
        }
    }

    /**
     * Grades before launching, so the result card opens after fillResultCard has processed every
     * page. Every caller shown here runs activity.prepareSubmit() first.
     */
    public void submitAndShowResult(AnswerPageActivity activity) {
        fillResultCard(activity);
        Intent intent = new Intent(activity, Result_Card_Activity.class);
        activity.startActivityForResult(intent, 4);
    }

    /**
     * Grades pages in order, passing index i so DiscussDialogs can record each result at its
     * position. Multi-choice and single-choice pages send their option data, and short-answer
     * pages send the whole page and the activity. Any other page kind is skipped.
     */
    public void fillResultCard(AnswerPageActivity activity) {
        DiscussDialogs discussDialogs = new DiscussDialogs();
        List<QuestionPagerBean> pagerDatas = QuestionBankBean.getInstance().getPagerDatas();
        for (int i = 0; i < pagerDatas.size(); i++) {
            AnswerPageEnum anEnum = QuestionBankBean.getInstance().getPagerDatas().get(i).getAnEnum();
            // Every page must carry a non-null AnswerPageEnum, because switching on a null enum
            // throws NullPointerException.
            switch (anEnum) {
                case MORECHOICENOT:
                case MORECHOICEALL:
                case MORECHOICEALFINAL:
                case MORECHOICEALREADY:
                    discussDialogs.markMultiChoiceResult(QuestionBankBean.getInstance().getPagerDatas().get(i).getOptionBean().getDatas(), i);
                    break;

                case ONECHOICENOT:
                case ONECHOICEALREADY:
                case ONECHOICEALFINAL:
                    discussDialogs.markSingleChoiceResult(QuestionBankBean.getInstance().getPagerDatas().get(i).getOptionBean().getDatas(), i);
                    break;

                case SHORTANSWERREADY:
                case SHORTANSWERFINAL:
                case SHORTANSWERNOT:
                    discussDialogs.submitShortAnswer(QuestionBankBean.getInstance().getPagerDatas().get(i), i, activity);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Opens the result card without grading. It uses request code 4, like the other result-card
     * launches here.
     */
    public void openResultCard(AnswerPageActivity activity) {
        Intent intent = new Intent(activity, Result_Card_Activity.class);
        activity.startActivityForResult(intent, 4);
    }

    /**
     * Plan-exam version of the submit flow. It builds an intent for PlanCPResultActivity, then
     * applies the same answer-count rules as handleSheetAction. Its dialogs pass that intent to
     * ReturnIntentClickListener or ReturnIntentAltClickListener instead of calling
     * submitAndShowResult.
     */
    public void submitPlanExam(AnswerPageActivity activity) {
        Intent intent = new Intent(activity, PlanCPResultActivity.class);
        // The tiku info map must hold planID and planType as Integer and planName as String, or
        // the casts throw. They are sent under the extra names bookID, planType and bookName.
        int bookID = (int) QuestionBankBean.getInstance().getTiKuInfo().get("planID");
        int plantype = (int) QuestionBankBean.getInstance().getTiKuInfo().get("planType");
        String planName = (String) QuestionBankBean.getInstance().getTiKuInfo().get("planName");
        intent.putExtra("bookID", bookID);
        intent.putExtra("planType", plantype);
        intent.putExtra("bookName", planName);
        int size = QuestionBankBean.getInstance().getPagerDatas().size();
        //获取做过题目的index
        Set<String> userAnswerHistory = QuestionBankBean.getInstance().getUserAnswerHistory();

        if (userAnswerHistory != null && userAnswerHistory.size() > 0) {
            if (userAnswerHistory.size() == size) {
                int color = ContextCompat.getColor(activity, R.color.yellowThemeColor);
                new AlertDialogBuilder(activity)
                        .create()
                        .setMessage("您已做完全部试题是否交卷?")
                        .setPosButton("确定 ", color, new ReturnIntentClickListener(this, activity, intent))
                        .setNegButton("取消", color, new CancelClickListener(this))
                        .show();
            } else {
                int color = ContextCompat.getColor(activity, R.color.yellowThemeColor);
                new AlertDialogBuilder(activity)
                        .create()
                        .setMessage("检测到你还有未答试题是否查看未答试题?")
                        .setPosButton("查看未答题", color, new ShowUnansweredListener(this, activity))
                        .setNegButton("继续", color, new ReturnIntentAltClickListener(this, activity, intent))
                        .show();
            }
        } else {
            showAnswerFirstWarning(activity);
        }
    }

    /**
     * Shown whenever the answer history is null or empty, on every path except bank tag 3 with a
     * non-1 submitTag. Its single button uses AnswerFirstDialogListener.
     */
    private void showAnswerFirstWarning(Context activity) {
        new AlertDialogBuilder(activity)
                .create()
                .setMessage("请您先答题，再批阅！")
                .setPosButton("确定 ", ContextCompat.getColor(activity, R.color.yellowThemeColor), new AnswerFirstDialogListener(this))
                .show();
    }
}
