/*
 * Drives the region picker and the save confirmation of the receipt address screen. The
 * constructor loads region.json into CityListPresenter once, and showPicker builds the lists from
 * it and passes them to item listeners. Those listeners reach this object's state through the
 * static accessors. saveAddress reads the form fields and hands them to ReceiptConfirmListener.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.RadioButton;

import app.chapter.adapter.AreaAdapter;
import app.presenter.CityListPresenter;
import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.CityBean;
import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;
import com.norvetec.baodian.mvp.ui.activity.UserXinXiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址页：选所在地区（省、市、区，数据在 assets/region.json），保存前确认收货信息
 */
public class CityPickerView {
    public Receipt_address_Activity activity;
    public CityListPresenter cityApi;
    /**
     * Shared with the picker's listeners through getAddressBuilder.
     */
    public StringBuilder addressBuilder = new StringBuilder();
    /**
     * Nothing in this class fills it; it is set and read through the static accessors.
     */
    public List<CityBean.CityBeanChild> childCities;
    public AreaAdapter areaAdapter;

    public CityPickerView(Receipt_address_Activity activity) {
        this.activity = activity;
        this.cityApi = new CityListPresenter(activity);
        // The region data is read at construction, so every picker opened later uses the same
        // list.
        cityApi.setCityList(UserXinXiActivity.readAssetFile("region.json", activity));
    }

    public static StringBuilder getAddressBuilder(CityPickerView view) {
        return view.addressBuilder;
    }

    public static List<CityBean.CityBeanChild> getChildCities(CityPickerView view) {
        return view.childCities;
    }

    public static void setChildCities(CityPickerView view, List<CityBean.CityBeanChild> cities) {
        view.childCities = cities;
    }

    public static AreaAdapter getAreaAdapter(CityPickerView view) {
        return view.areaAdapter;
    }

    public static void setAreaAdapter(CityPickerView view, AreaAdapter adapter) {
        view.areaAdapter = adapter;
    }

    /**
     * 地区选择框：先列省份，选省后列其下的市，选市后列其下的区，选区后填入所在地区
     */
    public void showPicker() {
        // Cleared on each opening, so a new pick does not append to the text of the last one.
        addressBuilder.setLength(0);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_city_picker);
        RadioButton provinceRb = dialog.findViewById(R.id.province_rb);
        RadioButton cityRb = dialog.findViewById(R.id.city_rb);
        RadioButton areaRb = dialog.findViewById(R.id.area_rb);
        ListView provinceList = dialog.findViewById(R.id.province_list);
        ListView cityList = dialog.findViewById(R.id.city_list);
        ListView areaList = dialog.findViewById(R.id.area_list);
        // The same names list goes to every listener below, so a change one of them makes is seen
        // by all.
        ArrayList<String> names = new ArrayList<>();
        for (CityBean province : cityApi.getCityList()) {
            names.add(province.getName());
        }
        provinceList.setAdapter(new AreaAdapter(activity, names));
        provinceList.setOnItemClickListener(new CityItemClickListener(this, names, provinceRb, cityApi.getCityList(), cityList, provinceList));
        cityList.setOnItemClickListener(new CityListClickListener(this, names, cityRb, cityList, areaList));
        areaList.setOnItemClickListener(new DialogItemClickListener(this, names, areaRb, dialog));
        // Only the area tab has a working handler; tapping the province or city tab does nothing.
        provinceRb.setOnClickListener(new CityPickerEmptyClickListener(this));
        cityRb.setOnClickListener(new CityPickerEmptyClickListener(this));
        areaRb.setOnClickListener(new CityClickListener(this, names, provinceList, cityList, areaList));
        dialog.findViewById(R.id.close_tv).setOnClickListener(new CityPickerDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * 确认收货信息，确定后带回上一页
     */
    public void saveAddress() {
        // Name and details are trimmed; the phone is taken as typed.
        String name = activity.getNameEditText().getText().toString().trim();
        String phone = activity.getPhoneEditText().getText().toString();
        String details = activity.getAddressEditText().getText().toString().trim();
        // The message shows the same four values that the confirm button hands to
        // ReceiptConfirmListener.
        new AlertDialogBuilder(activity).create().setTitle("确认收货信息")
                .setMessage(name + " " + phone + "\n" + activity.address + " " + details)
                .setPosButton("确定", new ReceiptConfirmListener(this, name, phone, activity.address, details))
                .setNegButton("取消", new CityPickerEmptyClickListener(this)).show();
    }
}
