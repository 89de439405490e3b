/*
 * Keeps adapter.checkedStates holding at most one position: checking a row clears all the others,
 * and unchecking removes only its own entry.
 */
package app.main.core.mvp.ui.adapter;

import android.widget.CompoundButton;

import com.norvetec.baodian.mvp.ui.adapter.SwitchSeckendAdapter;

/**
 * 记录单选列表的选中状态；绑定时的 setChecked 不计
 */
public class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchSeckendAdapter adapter;
    public final int position;
    public final SwitchSeckendAdapter.ViewHolder holder;

    public SwitchCheckedListener(SwitchSeckendAdapter adapter, int position, SwitchSeckendAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With the flag set, the change is ignored and checkedStates keeps its old entries.
        if (adapter.suppressCheckCallback) {
            return;
        }
        if (isChecked) {
            // Clearing first drops whichever row was checked before; position is the one captured
            // when this listener was made.
            adapter.checkedStates.clear();
            adapter.checkedStates.put(position, true);
        } else {
            adapter.checkedStates.remove(position);
        }
    }
}
