package app.presenter;

import android.app.Activity;

/**
 * Adds nothing to HttpUtilsBasePresenter beyond its constructor.
 */
public class WxLoginDataPresenter extends HttpUtilsBasePresenter {

    public WxLoginDataPresenter(Activity context) {
        super(context);
    }
}
