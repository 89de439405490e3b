/*
 * Callback pairing a view with an int position.
 */
package app.ui.callback;

import android.view.View;

/**
 * view callback 接口
 */
public interface ViewIndexCallback {
    void onViewPosition(View view, int position);
}
