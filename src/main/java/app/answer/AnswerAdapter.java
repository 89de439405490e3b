package app.answer;

import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

/**
 * A screen of question pages told when a question's answer is chosen or submitted.
 */
public interface AnswerAdapter {
    void onAnswerSelected(int groupPosition, int childPosition, SelfAnswerBean.UserAnswerInfo userAnswerInfo);
}
