package app.ui.callback2;

import android.view.View;

public class CloseClickListener2 implements View.OnClickListener {
    public final VideoPlayerObserver2 owner;

    public CloseClickListener2(VideoPlayerObserver2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Closes the player screen when the video link error dialog is confirmed.
        owner.presenter.getActivity().finish();
    }
}
