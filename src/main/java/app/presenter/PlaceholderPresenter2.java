package app.presenter;

import android.app.Activity;

/**
 * Adds nothing to BasePresenter3 beyond the activity constructor.
 */
public class PlaceholderPresenter2 extends BasePresenter3 {

    public PlaceholderPresenter2(Activity activity) {
        super(activity);
    }
}
