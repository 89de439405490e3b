/*
 * Starts the activity prepared for the plan entry at the adapter's khIndex when the view is
 * clicked.
 */
package app.chapter.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

public class PlanStartActivityListener implements View.OnClickListener {
    public final PlanListAdapter adapter;
    public final java.util.List items;
    public PlanStartActivityListener(PlanListAdapter adapter, java.util.List items) { this.adapter = adapter; this.items = items; }
    @Override public void onClick(View v) {
        Intent goIntent = ((DaysPlanListBean.PlanItemContent) items.get(adapter.khIndex)).getGoIntent();
        // The intent is used only if it names a component with a non-empty class name; otherwise
        // the click has no effect.
        if (goIntent != null && goIntent.getComponent() != null && !StringUtils.isEmpty(goIntent.getComponent().getClassName())) { PlanListAdapter.getContextE(adapter).startActivity(goIntent); }
    }
}
