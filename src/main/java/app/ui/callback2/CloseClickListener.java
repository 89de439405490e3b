/*
 * Closes the player activity of the VideoErrorConsumer's presenter when the attached view is
 * clicked.
 */
package app.ui.callback2;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final VideoErrorConsumer  host;

    public CloseClickListener(VideoErrorConsumer host){
        this.host=host;

    }

    @Override
    public void onClick(View v) {
        VideoPlaybackPresenter.getPlayerActivity(host.presenter).finish();
    }
}
