/*
 * Handles taps on rows of the answer feedback list by flipping the selected flag of the matching
 * entry in the activity's options list, then redrawing the adapter. The position given to the
 * constructor picks which page enum gates the tap: 0 reads getPageEnum, and any other value reads
 * getErrorPageEnum. A tap changes state only when that enum is one of the four multiple-choice
 * values.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerOptionItemClickListener implements AdapterView.OnItemClickListener {

    public final AnswerFeedBackActivity activity;
    /**
     * Fixed at construction and never the tapped row; the tapped row arrives as pos in
     * onItemClick.
     */
    public final int position;

    public AnswerOptionItemClickListener(AnswerFeedBackActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Only multiple-choice pages let the tapped option be toggled here
        switch (position) {
            case 0:
                // Any other page type reaches the break with no option change and no redraw.
                if (AnswerFeedBackActivity.getPageEnum(activity) == AnswerPageEnum.MORECHOICENOT ||AnswerFeedBackActivity.getPageEnum(activity) == AnswerPageEnum.MORECHOICEALREADY ||AnswerFeedBackActivity.getPageEnum(activity) == AnswerPageEnum.MORECHOICEALFINAL ||AnswerFeedBackActivity.getPageEnum(activity) == AnswerPageEnum.MORECHOICEALL){
                    if (AnswerFeedBackActivity.getOptions(activity) != null) {
                        // The tapped row is shifted down by one before indexing. A tap on row 3
                        // flips options.get(2), and a second tap on row 3 flips it back. Other
                        // entries keep their flags, so several options can be selected together.
                        if (AnswerFeedBackActivity.getOptions(activity).get(pos-1).getSelected()) {
                            AnswerFeedBackActivity.getOptions(activity).get(pos-1).setSelected(false);
                        } else {
                            AnswerFeedBackActivity.getOptions(activity).get(pos-1).setSelected(true);
                        }
                    } else if (AnswerFeedBackActivity.getOptions(activity) != null) {
                        if (AnswerFeedBackActivity.getOptions(activity).get(pos).getSelected()) {
                            AnswerFeedBackActivity.getOptions(activity).get(pos).setSelected(false);
                        } else {
                            for (int i = 0; i < AnswerFeedBackActivity.getOptions(activity).size(); i++) {
                                AnswerFeedBackActivity.getOptions(activity).get(i).setSelected(false);
                            }
                            AnswerFeedBackActivity.getOptions(activity).get(pos).setSelected(true);
                        }
                    }
                    // Runs after the flip so the list redraws with the new selection. It also runs
                    // when options is null, so the adapter is refreshed even though nothing
                    // changed.
                    AnswerFeedBackActivity.getAdapter(activity).notifyDataSetChanged();
                }
                break;
            // Every position other than 0 runs the same toggle, gated on getErrorPageEnum instead
            // of getPageEnum.
            default:
                if (AnswerFeedBackActivity.getErrorPageEnum(activity) == AnswerPageEnum.MORECHOICENOT ||AnswerFeedBackActivity.getErrorPageEnum(activity) == AnswerPageEnum.MORECHOICEALREADY ||AnswerFeedBackActivity.getErrorPageEnum(activity) == AnswerPageEnum.MORECHOICEALFINAL ||AnswerFeedBackActivity.getErrorPageEnum(activity) == AnswerPageEnum.MORECHOICEALL){
                    if (AnswerFeedBackActivity.getOptions(activity) != null) {
                        // Same shift as the first branch: row pos maps to options entry pos-1.
                        if (AnswerFeedBackActivity.getOptions(activity).get(pos-1).getSelected()) {
                            AnswerFeedBackActivity.getOptions(activity).get(pos-1).setSelected(false);
                        } else {
                            AnswerFeedBackActivity.getOptions(activity).get(pos-1).setSelected(true);
                        }
                    } else if (AnswerFeedBackActivity.getOptions(activity) != null) {
                        if (AnswerFeedBackActivity.getOptions(activity).get(pos).getSelected()) {
                            AnswerFeedBackActivity.getOptions(activity).get(pos).setSelected(false);
                        } else {
                            for (int i = 0; i < AnswerFeedBackActivity.getOptions(activity).size(); i++) {
                                AnswerFeedBackActivity.getOptions(activity).get(i).setSelected(false);
                            }
                            AnswerFeedBackActivity.getOptions(activity).get(pos).setSelected(true);
                        }
                    }
                    // Redraws the list for the error page in the same way, after the flip or with
                    // options null.
                    AnswerFeedBackActivity.getAdapter(activity).notifyDataSetChanged();
                }
        }
    }
}
