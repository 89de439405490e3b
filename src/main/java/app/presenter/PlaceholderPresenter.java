package app.presenter;

import android.app.Activity;

/**
 * Adds nothing to HttpUtilsBasePresenter beyond the activity constructor.
 */
public class PlaceholderPresenter extends HttpUtilsBasePresenter {

    public PlaceholderPresenter(Activity activity) {
        super(activity);
    }
}
