/*
 * ButterKnife click handler for MeasurementActivity views. The base DebouncingOnClickListener
 * ignores a click that arrives while an earlier one is still debounced, and otherwise calls
 * doClick.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;
import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity_ViewBinding;

public class MeasurementClickListener extends DebouncingOnClickListener {
    public final MeasurementActivity_ViewBinding binding;
    public final MeasurementActivity activity;

    public MeasurementClickListener(MeasurementActivity_ViewBinding binding, MeasurementActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged.
        activity.onViewClicked(view);
    }
}
