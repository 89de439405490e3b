/*
 * Handles a tap on a top-level row in the city picker. It appends the chosen name to the picker's
 * address text and shows it as the current selection. It then refills the same name list with that
 * entry's child cities, installs a new area adapter on the child list and swaps visibility from
 * the parent list to the child list. cityNames is shared with the caller and becomes the backing
 * data of the new adapter.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;

import app.chapter.adapter.AreaAdapter;

import com.norvetec.baodian.entity.CityBean;

import java.util.ArrayList;
import java.util.List;

public class CityItemClickListener implements AdapterView.OnItemClickListener{

    public final CityPickerView presenter;
    public final ArrayList cityNames;
    public final RadioButton selectedText;
    public final List cityBeans;
    public final ListView childListView;
    public final ListView parentListView;

    public CityItemClickListener(CityPickerView presenter, ArrayList cityNames, RadioButton selectedText, List cityBeans,
                                 ListView childListView, ListView parentListView) {
        this.presenter = presenter;
        this.cityNames = cityNames;
        this.selectedText = selectedText;
        this.cityBeans = cityBeans;
        this.childListView = childListView;
        this.parentListView = parentListView;
    }

    @Override
    public void onItemClick(AdapterView<?> lParent, View lView, int lPosition, long id) {

        // Successive picks accumulate in the address, separated by two spaces.
        CityPickerView.getAddressBuilder(presenter).append((String)cityNames.get(lPosition) + "  ");
        selectedText.setText((CharSequence)cityNames.get(lPosition)); //加市
        // Cleared only after the tapped name has been read, because the same list is then refilled
        // with the child names.
        cityNames.clear();
        CityPickerView.setChildCities(presenter, ((CityBean) cityBeans.get(lPosition)).getCity());
        for (int i = 0;i < CityPickerView.getChildCities(presenter).size();i++) {
            cityNames.add(CityPickerView.getChildCities(presenter).get(i).getName());
        }
        CityPickerView.setAreaAdapter(presenter, new AreaAdapter(presenter.activity, cityNames));
        childListView.setAdapter(CityPickerView.getAreaAdapter(presenter));
        CityPickerView.getAreaAdapter(presenter).notifyDataSetChanged();
        parentListView.setVisibility(View.GONE);
        childListView.setVisibility(View.VISIBLE);

    }
}
