package app.ui.callback2;

import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

/**
 * Choosing "newest first" in the sort popup sets oldFirst to "1", closes the popup and reloads the
 * current list from page 0. showSortPopup highlights the same choice from oldFirst.
 */
public class NewAnswerCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MistakeListPresenter presenter;
    public final RadioButton button;
    public final PopupWindow popupWindow;

    public NewAnswerCheckedListener(MistakeListPresenter presenter, RadioButton button, PopupWindow popupWindow) {
        this.presenter = presenter;
        this.button = button;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            presenter.oldFirst = "1";
            popupWindow.dismiss();
            presenter.switchType(0, MistakeListPresenter.getTitle(presenter));
        }
    }
}
