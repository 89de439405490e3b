/*
 * Click listener that ends the held answer interface activity and hands result code 203 back to
 * the activity that launched it.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;

public class AnswerInterfaceCloseListener implements View.OnClickListener {
    public final Answer_interface_Activity activity;

    public AnswerInterfaceCloseListener(Answer_interface_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // Set before finish so the code travels with the closing result.
        activity.setResult(203);
        activity.finish();
    }
}
