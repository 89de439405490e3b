package app.presenter;

import android.app.Activity;

/**
 * Adds nothing to HttpUtilsBasePresenter beyond the activity constructor.
 */
public class PlaceholderPresenter2 extends HttpUtilsBasePresenter {

    public PlaceholderPresenter2(Activity activity) {
        super(activity);
    }
}
