package app.ui.callback2;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/**
 * Click handler for a dialog button: it shows a short recharge toast and then dismisses that
 * dialog.
 */
public class RechargeClickListener implements View.OnClickListener {
    public final ChapterExercisePresenter fragment;
    public final AlertDialog dialog;

    public RechargeClickListener(ChapterExercisePresenter fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The context comes from ChapterExercisePresenter's static accessor, so the toast uses the
        // presenter's activity rather than the clicked view.
        Toast.makeText(ChapterExercisePresenter.getActivity(fragment), "点击去充值!", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
