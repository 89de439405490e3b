/*
 * Forwards a click, with the position captured when the listener was created, to the
 * SwitchSeckendAdapter's listener; when that listener is null the click does nothing.
 */
package app.chapter.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.SwitchSeckendAdapter;

public class SwitchItemClickListener implements View.OnClickListener {

    public final SwitchSeckendAdapter adapter;
    public final int position;

    public SwitchItemClickListener(SwitchSeckendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null)
            adapter.listener.onItemClick(view, position);
    }
}
