package app.presenter;

import android.app.Activity;

/**
 * Only forwards the activity to BasePresenter3; it has no methods of its own.
 */
public class SubjectPresenter extends BasePresenter3 {

    public SubjectPresenter(Activity activity) {
        super(activity);
    }

}
