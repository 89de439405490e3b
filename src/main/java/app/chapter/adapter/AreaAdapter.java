/*
 * Backs the picker with the platform simple_list_item_1 row, whose single TextView shows each
 * string unchanged.
 */
package app.chapter.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 收货地址页地区选择框的省、市、区列表：每行一个名称
 */
public class AreaAdapter extends ArrayAdapter<String> {

    public AreaAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_list_item_1, names);
    }
}
