/*
 * Leaves the nurse practitioner screen by finishing the held activity without setting a result, so
 * a caller waiting for one gets the default cancelled result.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Nurse_Practitioner_Activity;

/**
 * 退出确认：关闭执业护士页（对话框由 AlertDialogBuilder 自己关掉）。
 */
public class QuitConfirmListener implements View.OnClickListener {
    public final Nurse_Practitioner_Activity activity;

    public QuitConfirmListener(Nurse_Practitioner_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
