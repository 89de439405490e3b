package app.presenter;

import android.app.Activity;

/**
 * Only forwards the activity to HttpUtilsBasePresenter; it has no methods of its own.
 */
public class SubjectPresenter extends HttpUtilsBasePresenter {

    public SubjectPresenter(Activity activity) {
        super(activity);
    }

}
