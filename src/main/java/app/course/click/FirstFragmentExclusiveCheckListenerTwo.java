/*
 * Keeps its check box mutually exclusive with randomCheckBox and priorityCheckBox: checking it
 * clears both. Unchecking it changes nothing, so all three boxes may end up unchecked.
 */
package app.course.click;

import android.widget.CompoundButton;

import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

public class FirstFragmentExclusiveCheckListenerTwo implements CompoundButton.OnCheckedChangeListener {

    public final FirstFragment fragment;

    public FirstFragmentExclusiveCheckListenerTwo(FirstFragment firstFragment) {
        fragment = firstFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The cleared boxes fire their own listeners with false, which do nothing, so the calls
        // cannot loop.
        if (isChecked) {
            fragment.randomCheckBox.setChecked(false);
            fragment.priorityCheckBox.setChecked(false);
        }
    }
}
