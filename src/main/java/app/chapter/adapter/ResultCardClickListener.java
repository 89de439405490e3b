/*
 * Returns to a question chosen on the answer card. The clicked number selects the current
 * question, and the current activity finishes with a result code.
 */
package app.chapter.adapter;

import android.view.View;

import com.jess.arms.integration.AppManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.mvp.ui.adapter.ResultCardListAdapter;
import com.norvetec.baodian.utils.CircleTextView;

public class ResultCardClickListener implements View.OnClickListener {
    public final ResultCardListAdapter adapter;
    public ResultCardClickListener(ResultCardListAdapter adapter) { this.adapter = adapter; }
    @Override public void onClick(View v) {
        String resultIndex = ((CircleTextView) v.findViewById(R.id.answer_text_result)).getText().toString();
        // The card shows 1-based numbers, so "5" selects index 4.
        QuestionBankBean.getInstance().setCurrentId(Integer.parseInt(resultIndex) - 1);
        // Code 400 is returned when the question bank tag is 2, and 401 for any other tag.
        if (QuestionBankBean.getInstance().getTag() == 2) { AppManager.getAppManager().getCurrentActivity().setResult(400); } else { AppManager.getAppManager().getCurrentActivity().setResult(401); }
        AppManager.getAppManager().getCurrentActivity().finish();
    }
}
