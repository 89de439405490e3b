package app.ui.callback2;

import android.app.Activity;

/**
 * A BasePresenter2 for a plain Activity with no extra behaviour.
 */
public class ActivityPresenter extends BasePresenter2 {
    public ActivityPresenter(Activity activity) {
        super(activity);
    }
}
