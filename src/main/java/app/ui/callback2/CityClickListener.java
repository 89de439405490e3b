/*
 * Click handler for a city picker: it hides the province and city lists and shows the area list,
 * filled with the areas of the first child city in CityPickerView.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.ListView;

import app.chapter.adapter.AreaAdapter;


import java.util.ArrayList;

public class CityClickListener implements View.OnClickListener {
    public final ArrayList areas;
    public final ListView areaList;
    public final ListView provinceList;
    public final ListView cityList;
    public final CityPickerView owner;

    public CityClickListener(CityPickerView owner, ArrayList areas,
                             ListView provinceList,
                             ListView cityList, ListView areaList) {
        this.owner = owner;
        this.areas = areas;
        this.provinceList = provinceList;
        this.cityList = cityList;
        this.areaList = areaList;
    }

    @Override
    public void onClick(View v) {
        // areas is reused across clicks and backs the new adapter, so it is emptied first to keep
        // entries from stacking up.
        areas.clear();
        provinceList.setVisibility(View.GONE);
        cityList.setVisibility(View.GONE);
        areaList.setVisibility(View.VISIBLE);
        // The city list must be non-empty.
        areas.addAll(CityPickerView.getChildCities(owner).get(0).getArea());
        // Each click stores a new adapter on the owner and sets it on the list.
        CityPickerView.setAreaAdapter(owner, new AreaAdapter(owner.activity, areas));
        areaList.setAdapter(CityPickerView.getAreaAdapter(owner));
        CityPickerView.getAreaAdapter(owner).notifyDataSetChanged();
    }
}
