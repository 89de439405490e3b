/*
 * Item-click handler reached through ClassPickerHost that clears the search, hides the keyboard,
 * selects the clicked child's app ID and switches the pager to page 3. Each lookup uses position
 * as a direct index into the presenter's child list, so it must match the list the adapter
 * displays.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.KeyboardUtils;

public class TypeJobItemClickListener implements AdapterView.OnItemClickListener {
    public final ClassPickerHost owner;

    public TypeJobItemClickListener(ClassPickerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClassPickerPresenter.getChildList(owner.pager).get(position).getAppID();
        ClassPickerPresenter.getActivity(owner.pager).clearSearch();
        KeyboardUtils.hideSoftInput(ClassPickerPresenter.getActivity(owner.pager));
        ClassPickerPresenter.getAppSelector(owner.pager).select(ClassPickerPresenter.getChildList(owner.pager).get(position).getAppID());
        owner.pager.switchPage(3);
    }


}
