/*
 * Routes taps on the photo popup by view id. The camera option dismisses the popup and then takes
 * a photo, the album option opens the gallery through the dialog, and cancel or the background
 * area only close the popup.
 */
package app.ui.callback2;

import android.view.View;

import com.norvetec.baodian.R;

public class PhotoDialogClickListener implements View.OnClickListener {
    public final HeadPickerDialog popupOwner;

    public PhotoDialogClickListener(HeadPickerDialog popupOwner) {
        this.popupOwner = popupOwner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photograph://照相
                HeadPickerDialog.getPopup(popupOwner).dismiss();
                popupOwner.takePhoto(v);
                break;
            case R.id.tv_photo:// 打开相册
                HeadPickerDialog.openGallery(popupOwner);
                break;
            case R.id.tv_cancle:
                // Cancel and the background check the popup for null before dismissing it, while
                // the camera branch does not.
                if (HeadPickerDialog.getPopup(popupOwner) != null) {
                    HeadPickerDialog.getPopup(popupOwner).dismiss();
                }
                break;
            case R.id.dialog_ll:
                if (HeadPickerDialog.getPopup(popupOwner) != null) {
                    HeadPickerDialog.getPopup(popupOwner).dismiss();
                }
                break;
        }
    }
}
