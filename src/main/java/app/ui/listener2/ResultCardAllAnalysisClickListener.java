/*
 * Debounced handler for the all-analysis control on the result card screen. It forwards the tapped
 * view to Result_Card_Activity.onViewClicked, which is shared with the continue-answer and
 * error-analysis listeners.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity_ViewBinding;

public class ResultCardAllAnalysisClickListener extends DebouncingOnClickListener {
    public final Result_Card_Activity_ViewBinding binding;
    public final Result_Card_Activity activity;

    public ResultCardAllAnalysisClickListener(Result_Card_Activity_ViewBinding binding, Result_Card_Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only taps accepted by ButterKnife's debounce get here, and the view is passed as is.
        activity.onViewClicked(view);
    }
}
