/*
 * Form activity for a delivery address: onCreate finds the name, phone, detail and region views
 * and builds a CityPickerView on this activity. Tapping the region label opens the picker. The
 * save view hands both the picker and this activity to ReceiptAddressClickListener. The getters
 * expose the three inputs to outside code, and setAddress is how a chosen region comes back into
 * the screen.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.callback2.CityPickerView;
import app.ui.callback2.ReceiptAddressClickListener;

import com.norvetec.baodian.R;

/**
 * 收货地址页（购买详情页按类名打开）：收货人、手机号、所在地区和详细地址，
 * 确认后以返回码 200 带回 receiptName/phone/address/completeAddress
 */
public class Receipt_address_Activity extends BaseActivityA {
    public EditText nameEditText;
    public EditText phoneEditText;
    public EditText addressEditText;
    public TextView regionTv;
    public CityPickerView presenter;
    /** 所在地区（省 市 区） */
    public String address = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_address);
        nameEditText = findViewById(R.id.receipt_name_et);
        phoneEditText = findViewById(R.id.receipt_phone_et);
        addressEditText = findViewById(R.id.receipt_address_et);
        regionTv = findViewById(R.id.receipt_region_tv);
        presenter = new CityPickerView(this);
        regionTv.setOnClickListener(v -> presenter.showPicker());
        findViewById(R.id.receipt_save_tv).setOnClickListener(new ReceiptAddressClickListener(presenter, this));
    }

    public EditText getNameEditText() {
        return nameEditText;
    }

    public EditText getPhoneEditText() {
        return phoneEditText;
    }

    public EditText getAddressEditText() {
        return addressEditText;
    }

    /**
     * Keeps the field and the label in step; regionTv is only set in onCreate, so calling this
     * earlier would hit a null view.
     */
    public void setAddress(String address) {
        this.address = address;
        regionTv.setText(address);
    }
}
