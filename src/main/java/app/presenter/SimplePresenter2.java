package app.presenter;

import android.app.Activity;

/**
 * Adds nothing to HttpUtilsBasePresenter beyond its constructor.
 */
public class SimplePresenter2 extends HttpUtilsBasePresenter {

    public SimplePresenter2(Activity context) {
        super(context);
    }
}
