/*
 * Handles a tap in the avatar list by recording the choice on the picker dialog and closing the
 * popup. It then shows the matching built-in avatar in the dialog's header image.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.PopupWindow;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.adapter.HeadderAdapter;

public class HeadImageSelectListener implements HeadderAdapter.OnItemClickListener {
    /**
     * Dialog whose head index and header binding are updated on each selection.
     */
    public final HeadPickerDialog fragment;
    /**
     * Popup holding the avatar list, closed on every tap.
     */
    public final PopupWindow popup;

    public HeadImageSelectListener(HeadPickerDialog fragment, PopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onItemClick(View view, int pos) {
        // The stored head index is one-based, so tapping position 0 records 1 and position 8
        // records 9.
        fragment.setHeadIndex(pos + 1);
        popup.dismiss();
        // Positions 0 to 8 each map to one avatar resource. Any other position still sets the
        // index and closes the popup, but leaves the header image unchanged.
        switch (pos) {
            case 0:
                HeadPickerDialog.getBinding(fragment).headerImage.setImageResource(R.mipmap.personal_head_yi);
                break;
            case 1:
                HeadPickerDialog.getBinding(fragment).headerImage.setImageResource(R.mipmap.personal_head_er);
                break;
            case 2:
                HeadPickerDialog.getBinding(fragment).headerImage.setImageResource(R.mipmap.personal_head_san);
                break;
            case 3:
                HeadPickerDialog.getBinding(fragment).headerImage.setImageResource(R.mipmap.personal_head_si);
                break;
            case 4:
                HeadPickerDialog.getBinding(fragment).headerImage.setImageResource(R.mipmap.personal_head_wu);
                break;
            case 5:
                HeadPickerDialog.getBinding(fragment).headerImage.setImageResource(R.mipmap.personal_head_liu);
                break;
            case 6:
                HeadPickerDialog.getBinding(fragment).headerImage.setImageResource(R.mipmap.personal_head_qi);
                break;
            case 7:
                HeadPickerDialog.getBinding(fragment).headerImage.setImageResource(R.mipmap.personal_head_ba);
                break;
            case 8:
                HeadPickerDialog.getBinding(fragment).headerImage.setImageResource(R.mipmap.personal_head_jiu);
                break;
        }
    }
}
