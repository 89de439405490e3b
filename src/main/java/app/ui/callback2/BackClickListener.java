/*
 * Closes the current screen on click by calling finish() on the activity reached through the
 * host's activity field.
 */
package app.ui.callback2;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final ChapterMenuObserver host;

    public BackClickListener(ChapterMenuObserver host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.activity.getActivity().finish();
    }
}
