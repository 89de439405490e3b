/*
 * Holds a nested callback that reports a clicked view with its PriceListBean.
 */
package app.ui.callback;

import android.view.View;

import com.norvetec.baodian.entity.PriceListBean;

public interface PriceCallbacks {

    interface PriceClickCallback {
        void onPriceClick(View view, PriceListBean price);
    }
}
