/*
 * Toggles an answer option when its row is tapped, in a feed adapter whose rows begin with header
 * rows. In the multi-choice answer states, each tap flips only the tapped option. In any other
 * state, a tap clears every option and then selects the tapped one. notifyDataSetChanged then
 * redraws the list.
 */
package app.chapter.adapter;

import android.view.View;

import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.mvp.ui.adapter.RvFeedAdapter;

public class OptionSelectListener implements View.OnClickListener {
    public final int position;
    public final RvFeedAdapter adapter;

    public OptionSelectListener(RvFeedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getAnswerState() == AnswerPageEnum.MORECHOICENOT || adapter.getAnswerState() == AnswerPageEnum.MORECHOICEALREADY || adapter.getAnswerState() == AnswerPageEnum.MORECHOICEALFINAL || adapter.getAnswerState() == AnswerPageEnum.MORECHOICEALL) {
            // The click position counts header rows, so the option index is position minus
            // getHeaderCount. For example, with one header, position 3 maps to option 2.
            if (adapter.getOptionList().get(position - adapter.getHeaderCount()).getSelected()) {
                adapter.getOptionList().get(position - adapter.getHeaderCount()).setSelected(false);
            } else {
                adapter.getOptionList().get(position - adapter.getHeaderCount()).setSelected(true);
            }
        } else {
            // Tapping an option that is already selected just deselects it and leaves no option
            // chosen.
            if (adapter.getOptionList().get(position - adapter.getHeaderCount()).getSelected()) {
                adapter.getOptionList().get(position - adapter.getHeaderCount()).setSelected(false);
            } else {
                // Clearing every option first means a single-choice tap leaves only the tapped
                // option selected.
                for (int i = 0; i < adapter.getOptionList().size(); i++) {
                    adapter.getOptionList().get(i).setSelected(false);
                }
                adapter.getOptionList().get(position - adapter.getHeaderCount()).setSelected(true);
            }

        }
        adapter.notifyDataSetChanged();
    }
}
