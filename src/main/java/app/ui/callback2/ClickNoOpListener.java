/*
 * Click listener that keeps a reference to its host but does nothing with the click or the view.
 */
package app.ui.callback2;

import android.view.View;

public class ClickNoOpListener implements View.OnClickListener {
    public final ScoreCheckClickListener host;

    public ClickNoOpListener(ScoreCheckClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {

    }
}
