package app.answer;

import android.content.Context;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionOptionBean;

import java.util.List;

/**
 * Looks of an option (tag background, tag and content colours) by its state: "INIT" not chosen,
 * "RIGHT_SEL" chosen and right, "WRONG_SEL" chosen and wrong, "RIGHT_NO_SEL" right but not chosen,
 * "SEL" chosen while the answer is not shown yet.
 */
public class AnswerHelper {

    /**
     * choiceType 1 is single choice (round tags), 2 multiple choice (square tags).
     */
    public static void applyOptionState(int tag, int choiceType, String state, QuestionOptionBean.OptionItemBean item, Context context) {
        boolean single = choiceType != 2;
        switch (state) {
            case "RIGHT_SEL":
                item.setOptionTagBgId(single ? R.drawable.single_right_textview_style : R.drawable.muti_right_textview_style);
                item.setOptionTagTxtColor(R.color.whiteColor);
                item.setOptionContentTxtColor(R.color.questionRight);
                break;
            case "WRONG_SEL":
                item.setOptionTagBgId(single ? R.drawable.single_error_textview_style : R.drawable.muti_error_textview_style);
                item.setOptionTagTxtColor(R.color.whiteColor);
                item.setOptionContentTxtColor(R.color.questionError);
                break;
            case "RIGHT_NO_SEL":
                item.setOptionTagBgId(single ? R.drawable.single_textview_style : R.drawable.muti_textview_style);
                item.setOptionTagTxtColor(R.color.questionRight);
                item.setOptionContentTxtColor(R.color.questionRight);
                break;
            case "SEL":
                item.setOptionTagBgId(R.drawable.single_sel_textview_style);
                item.setOptionTagTxtColor(R.color.whiteColor);
                item.setOptionContentTxtColor(R.color.textColorUnchecked);
                break;
            default:
                item.setOptionTagBgId(single ? R.drawable.single_textview_style : R.drawable.muti_textview_style);
                item.setOptionTagTxtColor(R.color.textColorUnchecked);
                item.setOptionContentTxtColor(R.color.textColorUnchecked);
                break;
        }
    }

    /**
     * Every option back to not chosen (single choice).
     */
    public static void resetOptionStyles(int tag, List<QuestionOptionBean.OptionItemBean> items, Context context) {
        for (QuestionOptionBean.OptionItemBean item : items) {
            item.setSelected(false);
            applyOptionState(tag, 1, "INIT", item, context);
        }
    }

    /**
     * The chosen single-choice option: judged at once in practice (tag 1), only marked chosen
     * otherwise.
     */
    public static void showChoiceResult(Boolean right, QuestionOptionBean.OptionItemBean item, Context context) {
        int tag = QuestionBankBean.getInstance().getTag();
        String state = tag != 1 ? "SEL" : (right != null && right ? "RIGHT_SEL" : "WRONG_SEL");
        applyOptionState(tag, 1, state, item, context);
    }

    /**
     * A tapped multiple-choice option changes between chosen and not chosen.
     */
    public static void toggleMultiOption(QuestionOptionBean.OptionItemBean item, Context context) {
        boolean selected = !item.getSelected();
        item.setSelected(selected);
        applyOptionState(QuestionBankBean.getInstance().getTag(), 2, selected ? "SEL" : "INIT", item, context);
    }
}
