package app.module.core.mvp.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.ErrorTestActivity;

/**
 * Leaves every touch to the pager, so swipes turn the pages.
 */
public class ErrorPagerTouchListener implements View.OnTouchListener {
    public final ErrorTestActivity activity;

    public ErrorPagerTouchListener(ErrorTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
