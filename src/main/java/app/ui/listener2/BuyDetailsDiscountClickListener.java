/*
 * Hands a click to BuyDetailsActivity.onViewClicked, passing the clicked view through unchanged so
 * the activity decides the action. DebouncingOnClickListener, the base class, drops clicks that
 * follow too quickly on an earlier one.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity_ViewBinding;

public class BuyDetailsDiscountClickListener extends DebouncingOnClickListener {
    public final BuyDetailsActivity_ViewBinding binding;
    public final BuyDetailsActivity activity;

    public BuyDetailsDiscountClickListener(BuyDetailsActivity_ViewBinding binding, BuyDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
