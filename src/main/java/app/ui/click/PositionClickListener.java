/*
 * Click listener that remembers a fixed position and forwards each click to an ItemClickCallback
 * together with the clicked view.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final ItemClickCallback callback;

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    /**
     * The constructor takes the callback first, while onItemClick receives the position first and
     * the view second.
     */
    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
