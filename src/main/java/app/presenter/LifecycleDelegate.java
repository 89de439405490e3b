/*
 * Activity-bound presenter that acts as a note item listener, adds no behaviour of its own, and
 * passes onDestroy straight to HttpUtilsBasePresenter.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.NoteContract2;

public class LifecycleDelegate extends HttpUtilsBasePresenter implements NoteContract2.NoteItemListener {

    public LifecycleDelegate(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
