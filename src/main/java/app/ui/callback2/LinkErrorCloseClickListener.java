/*
 * Finishes the activity held by the observer's presenter when the view is clicked, closing that
 * screen.
 */
package app.ui.callback2;

import android.view.View;

public class LinkErrorCloseClickListener implements View.OnClickListener {
    public final SpeakPointPlayerObserver owner;

    public LinkErrorCloseClickListener(SpeakPointPlayerObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.presenter.getActivity().finish();
    }
}
