/*
 * Keeps the activity's data binding in step with a ViewPager. On each page selection it binds the
 * matching item from the activity's LiveData list.
 */
package app.ui.listener2;

import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

public class CourseDetailsPageListener implements ViewPager.OnPageChangeListener {
    public final CourseDetailsActivity activity;

    public CourseDetailsPageListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Requires uiBeanLiveData, its datas LiveData and that list to be non-null, and the list
        // to hold at least position+1 items.
        CourseDetailsActivity.getBinding(activity).setBean(activity.uiBeanLiveData.getValue().getDatas().getValue().get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
