/*
 * Responds when the first filter radio button of MistakeListPresenter is checked or unchecked.
 * Checking colors that button, closes the popup, records "1" as oldFirst on both the presenter and
 * its activity, and reloads the list for the current tab. Unchecking turns the text black.
 */
package app.ui.callback2;

import android.graphics.Color;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.norvetec.baodian.R;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final MistakeListPresenter presenter;
    public final RadioButton first_radioButton;
    public final PopupWindow filtrate_pop;

    public CheckedChangeListener(MistakeListPresenter presenter, RadioButton first_radioButton, PopupWindow filtrate_pop) {

        this.presenter = presenter;
        this.first_radioButton = first_radioButton;
        this.filtrate_pop = filtrate_pop;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The color goes to the first_radioButton given to the constructor, not to buttonView.
            first_radioButton.setTextColor(MistakeListPresenter.getActivity(presenter).getResources().getColor(R.color.colorPrimary));
            filtrate_pop.dismiss();

            presenter.oldFirst = "1";
            MistakeListPresenter.getActivity(presenter).setOldFirst(presenter.oldFirst);

            // The current tab name is compared in order: getMistakeTab gives list code 1,
            // getFavTab 2, getNoteTab 3, getEasyMistakeTab 4 and getHotTab 5. A name that matches
            // none of them reloads nothing.
            if (MistakeListPresenter.getMistakeTab(presenter).equals(MistakeListPresenter.getTabName(presenter))) {
                presenter.loadList( 1);
            } else if (MistakeListPresenter.getFavTab(presenter).equals(MistakeListPresenter.getTabName(presenter))) {
                presenter.loadList( 2);
            } else if (MistakeListPresenter.getNoteTab(presenter).equals(MistakeListPresenter.getTabName(presenter))) {
                presenter.loadList( 3);
            } else if (MistakeListPresenter.getEasyMistakeTab(presenter).equals(MistakeListPresenter.getTabName(presenter))) {
                presenter.loadList( 4);
            } else if (MistakeListPresenter.getHotTab(presenter).equals(MistakeListPresenter.getTabName(presenter))) {
                presenter.loadList( 5);
            }
        } else {
            first_radioButton.setTextColor(Color.parseColor("#000000"));
        }
    }
}
