package app.ui.callback2;

import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

/**
 * Choosing "oldest first" in the sort popup sets oldFirst to "0", closes the popup and reloads the
 * current list from page 0. showSortPopup highlights the same choice from oldFirst.
 */
public class OldAnswerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MistakeListPresenter presenter;
    public final RadioButton button;
    public final PopupWindow popupWindow;

    public OldAnswerCheckedListener(MistakeListPresenter presenter, RadioButton button, PopupWindow popupWindow) {
        this.presenter = presenter;
        this.button = button;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            presenter.oldFirst = "0";
            popupWindow.dismiss();
            presenter.switchType(0, MistakeListPresenter.getTitle(presenter));
        }
    }
}
