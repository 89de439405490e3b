/*
 * Copies the pager's selected page into ErrorTestActivity.currentPosition, which
 * ErrorCardClickListener reads when it opens the answer card. Scroll offsets and scroll state
 * changes are ignored.
 */
package app.module.core.mvp.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.mvp.ui.activity.ErrorTestActivity;

/**
 * Keeps the error screen's current position on the page shown.
 */
public class ErrorPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ErrorTestActivity activity;

    public ErrorPageChangeListener(ErrorTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Runs once for each newly selected page, so values from mid-swipe never reach
        // currentPosition.
        activity.currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
