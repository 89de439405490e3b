package app.ui.callback;

import android.view.View;

/**
 * 单个view callback 接口
 */
public interface SingleViewCallback {
    /**
     * Called with the clicked view only. No position or data is passed.
     */
    void onViewClick(View view);
}
