/*
 * Item handler inside a popup: the tapped position goes to the activity's selectPage, then the
 * popup is closed.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;

public class PopupItemClickListener implements AdapterView.OnItemClickListener{

    public final MyMistakeTwoPresenter presenter;
    public final PopupWindow popup;

    public PopupItemClickListener(MyMistakeTwoPresenter myMistakeTwoPresenter, PopupWindow popupWindow) {
        this.presenter = myMistakeTwoPresenter;
        this.popup = popupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The page is selected before the popup closes, so selectPage runs while the popup is
        // still showing.
        MyMistakeTwoPresenter.getActivity(presenter).selectPage(position);
        popup.dismiss();
    }
}
