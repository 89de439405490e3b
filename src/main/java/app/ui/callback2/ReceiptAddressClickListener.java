/*
 * Save-button handler for the receipt address form. An empty name shows a toast, and any other
 * name lets the city picker save the address.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;

public class ReceiptAddressClickListener implements View.OnClickListener {
    public final CityPickerView presenter;
    public final  Receipt_address_Activity activity;

    public ReceiptAddressClickListener(CityPickerView presenter, Receipt_address_Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String nameStr = presenter.activity.getNameEditText().getText().toString().trim();
        String phoneStr = presenter.activity.getPhoneEditText().getText().toString();
        String addressStr = presenter.activity.getAddressEditText().getText().toString().trim();
        // The branch depends only on the trimmed name, so a name made entirely of spaces counts as
        // empty and shows the toast.
        if (!TextUtils.isEmpty(presenter.activity.getNameEditText().getText().toString().trim())){
            presenter.saveAddress();
        }else {
            Toast.makeText(activity, "收货人姓名不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
