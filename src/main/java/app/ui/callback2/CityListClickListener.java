/*
 * Handles a tap in the province list of the city picker. It records the chosen name, then reuses
 * the same items list to show the areas of that choice in the city list. The items list is shared
 * with the caller, so clearing and refilling it also changes what the caller holds.
 */
package app.ui.callback2;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import app.chapter.adapter.AreaAdapter;


import java.util.ArrayList;

public class CityListClickListener implements AdapterView.OnItemClickListener {
    public final CityPickerView parent;
    public final ArrayList items;
    public final RadioButton selectedLabel;
    public final ListView provinceList;
    public final ListView cityList;
    public CityListClickListener(CityPickerView parent, ArrayList items, RadioButton selectedLabel, ListView provinceList, ListView cityList) {
        this.parent = parent;
        this.items = items;
        this.selectedLabel = selectedLabel;
        this.provinceList = provinceList;
        this.cityList = cityList;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Each name picked here is followed by two spaces, so picking "A" leaves the address text
        // ending in "A  ".
        CityPickerView.getAddressBuilder(parent).append(((String) items.get(i)) + "  ");
        selectedLabel.setText(((String) items.get(i)));
        // Both reads of items.get(i) must come before this clear, which empties the list.
        items.clear();
        provinceList.setVisibility(View.GONE);
        cityList.setVisibility(View.VISIBLE);
        // Index i, taken from the province list, selects the entry in getChildCities, so that list
        // must have at least i+1 entries.
        items.addAll(CityPickerView.getChildCities(parent).get(i).getArea());
        // A new AreaAdapter is built over the refilled list and stored on the parent before it is
        // attached.
        CityPickerView.setAreaAdapter(parent, new AreaAdapter(parent.activity, items));
        cityList.setAdapter(CityPickerView.getAreaAdapter(parent));
        CityPickerView.getAreaAdapter(parent).notifyDataSetChanged();
        Log.e("TADGAKJDAGFGFASLF", CityPickerView.getAddressBuilder(parent).toString());
    }
}
