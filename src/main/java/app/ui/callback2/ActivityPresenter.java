package app.ui.callback2;

import android.app.Activity;

/**
 * A BaseTaskPresenter for a plain Activity with no extra behaviour.
 */
public class ActivityPresenter extends BaseTaskPresenter {
    public ActivityPresenter(Activity activity) {
        super(activity);
    }
}
