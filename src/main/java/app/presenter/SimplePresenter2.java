package app.presenter;

import android.app.Activity;

/**
 * Adds nothing to BasePresenter3 beyond its constructor.
 */
public class SimplePresenter2 extends BasePresenter3 {

    public SimplePresenter2(Activity context) {
        super(context);
    }
}
