/*
 * Forwards ViewPager page selections on the mistake screen to My_mistake_Activity. Each selection
 * first calls onPageChanged, then passes the new index to the first non-null of three handlers the
 * activity holds. If all three are null, only onPageChanged runs. Scroll progress and scroll state
 * changes are ignored.
 */
package app.ui.listener2;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.mvp.ui.activity.My_mistake_Activity;

public class MyMistakePageChangeListener implements ViewPager.OnPageChangeListener {
    public final My_mistake_Activity activity;

    public MyMistakePageChangeListener(My_mistake_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs before any handler, so the activity reacts even when no handler is set.
        activity.onPageChanged();
        // Only the first handler that is present is told about the new page
        if (My_mistake_Activity.getPrimaryHandler(activity) != null) {
            My_mistake_Activity.getPrimaryHandler(activity).onPageSelected(position);
        } else if (My_mistake_Activity.getSecondaryHandler(activity) != null) {
            My_mistake_Activity.getSecondaryHandler(activity).selectPosition(position);
        } else if (My_mistake_Activity.getTertiaryHandler(activity) != null) {
            My_mistake_Activity.getTertiaryHandler(activity).selectPosition(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
