/*
 * When the buy control is tapped and buying is enabled, turns the shared price bean into JSON and
 * opens BuyDetailsActivity with it under the "data" extra. The presenter's activity serves as both
 * the intent context and the launcher.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import com.norvetec.baodian.entity.CourseDetailsPayBean;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.ui.activity.BuyDetailsActivity;

public class BuyClickListener implements View.OnClickListener {
    public final CoursePayPresenter activity;
    public final boolean showBuyButton;

    public BuyClickListener(CoursePayPresenter activity, boolean showBuyButton) {
        this.activity = activity;
        this.showBuyButton = showBuyButton;
    }

    @Override
    public void onClick(View v) {
        // With showBuyButton false the click does nothing.
        if (showBuyButton) {
            Intent intent = new Intent(CoursePayPresenter.getActivity(activity), BuyDetailsActivity.class);
            PriceListBean bean = CourseDetailsPayBean.getInstance().getBuyLayoutBean();
            String objectStrng = new Gson().toJson(bean);
            intent.putExtra("data", objectStrng);
            CoursePayPresenter.getActivity(activity).startActivity(intent);
        }
    }
}
