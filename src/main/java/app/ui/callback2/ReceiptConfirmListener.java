/*
 * On click, hands the receipt name, phone, address and complete address back to the activity that
 * opened this screen, as result extras under those same keys, then closes the screen.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

public class ReceiptConfirmListener implements View.OnClickListener {
    public final CityPickerView activity;
    public final String receiptName;
    public final String phone;
    public final String address;
    public final String completeAddress;

    public ReceiptConfirmListener(CityPickerView activity, String receiptName, String phone, String address, String completeAddress) {
        this.activity = activity;
        this.receiptName = receiptName;
        this.phone = phone;
        this.address = address;
        this.completeAddress = completeAddress;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("receiptName", receiptName);
        intent.putExtra("phone", phone);
        intent.putExtra("address", address);
        intent.putExtra("completeAddress", completeAddress);
        // The caller must check for result code 200 to read these extras. setResult is called
        // before finish so that the result goes out with the closing activity.
        activity.activity.setResult(200, intent);
        activity.activity.finish();
    }
}
