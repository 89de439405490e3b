/*
 * Second ButterKnife click listener for OtherVideoMenuActivity views. It forwards debounced clicks
 * to the same onViewClicked handler as the first listener.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity_ViewBinding;

public class OtherVideoMenuSecondClickListener extends DebouncingOnClickListener {
    private final OtherVideoMenuActivity_ViewBinding binding;
    private final OtherVideoMenuActivity activity;
    public OtherVideoMenuSecondClickListener(OtherVideoMenuActivity_ViewBinding binding, OtherVideoMenuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Passing the view through lets a single activity method tell the bound views apart.
        activity.onViewClicked(v);
    }
}
