/*
 * Item-click handler for ClassPickerPresenter's child list. It clears the activity's search and
 * hides the soft keyboard, then selects the clicked child's app ID through the app selector and
 * moves the pager to page 3. position indexes the presenter's child list directly, so the adapter
 * must show that same list in the same order.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.KeyboardUtils;

public class SubjectItemClickListener implements AdapterView.OnItemClickListener {
    public final ClassPickerHost owner;

    public SubjectItemClickListener(ClassPickerHost owner) {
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
