/*
 * Expands or collapses the detail layout of a plan day on each click and records the new state on
 * the day bean.
 */
package app.chapter.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

public class PlanExpandToggleListener implements View.OnClickListener {
    public final PlanListAdapter adapter;
    public final ConstraintLayout layout; public final DaysPlanListBean.DayItemPlanBean bean;
    public PlanExpandToggleListener(PlanListAdapter adapter, ConstraintLayout layout, DaysPlanListBean.DayItemPlanBean bean) { this.adapter = adapter; this.layout = layout; this.bean = bean; }
    // Toggles the detail layout and keeps the bean's visibility in step with it
    @Override public void onClick(View v) {
        // Only GONE counts as collapsed, so a VISIBLE or INVISIBLE layout is switched to GONE. The
        // bean always receives the same visibility constant as the layout.
        if (layout.getVisibility() == View.GONE) { layout.setVisibility(View.VISIBLE); bean.setVisibility(View.VISIBLE); } else { layout.setVisibility(View.GONE); bean.setVisibility(View.GONE); }
    }
}
