/*
 * Undoes the popup's window dimming. When the popup closes, it sets alpha back to 1 on the
 * LayoutParams captured at show time and applies them to the adapter's activity window, so the
 * window becomes fully opaque again.
 */
package app.chapter.adapter;

import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final BaseChapterListAdapter adapter;
    public final WindowManager.LayoutParams layoutParams;

    public PopupDismissListener(BaseChapterListAdapter adapter, WindowManager.LayoutParams layoutParams) {
        this.adapter = adapter;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onDismiss() {
        layoutParams.alpha = 1;
        BaseChapterListAdapter.getActivity(adapter).getWindow().setAttributes(layoutParams);
    }
}
