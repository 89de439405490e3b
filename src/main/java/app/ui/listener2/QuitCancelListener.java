/*
 * Handles the cancel button of the exit dialog; its click body is empty, so the held activity is
 * neither finished nor otherwise touched.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Nurse_Practitioner_Activity;

/**
 * 取消退出：留在本页，只关对话框（由 AlertDialogBuilder 关）。
 */
public class QuitCancelListener implements View.OnClickListener {
    public final Nurse_Practitioner_Activity activity;

    public QuitCancelListener(Nurse_Practitioner_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
