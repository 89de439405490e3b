package app.chapter.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.SwitchSeckendAdapter;

/**
 * 单选列表：点中的一项成为唯一选中项，并通知列表的监听
 */
public class SwitchItemClickListener implements View.OnClickListener {
    public final SwitchSeckendAdapter adapter;
    public final int position;

    public SwitchItemClickListener(SwitchSeckendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.checkedStates.clear();
        adapter.checkedStates.put(position, true);
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
