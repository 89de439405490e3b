/*
 * Click listener that closes the held answer card activity and returns result code 300 to its
 * caller.
 */
package app.ui.listener2;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.NewAnswerCardActivity;

public class NewAnswerCardCloseListener implements View.OnClickListener {
    public final NewAnswerCardActivity activity;

    public NewAnswerCardCloseListener(NewAnswerCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set before finish so the code is part of the returned result.
        activity.setResult(300);
        activity.finish();
    }
}
