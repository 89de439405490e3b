/*
 * Two nested callbacks: one passes a view with a String value, the other passes nothing.
 */
package app.ui.callback;

import android.view.View;

public interface StringCallbacks {

    interface ViewStringCallback {
        void onStringClick(View view, String value);
    }

    interface VoidCallback {
        void onAction();
    }
}
