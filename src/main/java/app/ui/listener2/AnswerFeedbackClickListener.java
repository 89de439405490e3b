/*
 * A click opens the image picker without cropping. It passes the activity's context and the value
 * 1, and PictureSelectorHelper handles what follows.
 */
package app.ui.listener2;

import android.view.View;

import app.mirinia.PictureSelectorHelper;

import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

public class AnswerFeedbackClickListener implements View.OnClickListener {
    public final AnswerFeedBackActivity activity;

    public AnswerFeedbackClickListener(AnswerFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PictureSelectorHelper.openImagePickerNoCrop(activity.context, 1);
    }
}
