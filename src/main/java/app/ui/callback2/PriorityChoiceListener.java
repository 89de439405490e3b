/*
 * On click, requires at least one of FirstFragment's three check boxes to be ticked, and otherwise
 * shows a short toast and stops. It appends one code digit to the presenter's shared buffer and
 * then calls createConfig. The boxes are tested in the order error, random, priority, so only the
 * first ticked one counts. Error adds "1", random adds "0" and priority adds "2".
 */
package app.ui.callback2;

import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

public class PriorityChoiceListener implements View.OnClickListener{

    public final FirstFragment mFirstFragment;
    public final SimulationPriorityPresenter mThat;

    public PriorityChoiceListener(SimulationPriorityPresenter that, FirstFragment firstFragment) {
        mThat = that;
        mFirstFragment = firstFragment;
    }

    @Override
    public void onClick(View v) {
        if (!mFirstFragment.getErrorCheckBox().isChecked() &&
                !mFirstFragment.getPriorityCheckBox().isChecked() && !mFirstFragment.getRandomCheckBox().isChecked()) {
            Toast.makeText(SimulationPriorityPresenter.getActivity(mThat), "请先选择一个优先选择项目", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mFirstFragment.getErrorCheckBox().isChecked()) {
            // The digit goes onto whatever the buffer already holds. SimulationExamObserver later
            // sends the buffer's contents as the "rule" extra.
            mThat.buffer.append("1");
        } else if (mFirstFragment.getRandomCheckBox().isChecked()) {
            mThat.buffer.append("0");
        } else if (mFirstFragment.getPriorityCheckBox().isChecked()) {
            mThat.buffer.append("2");
        }

        SimulationPriorityPresenter.createConfig(mThat);
    }

}
