/*
 * Passes a fixed QQ number to ClickStatReporter.copyText on tap and then shows a QQ-specific
 * success toast, both through the activity's context field.
 */
package app.ui.listener2;

import android.view.View;

import app.data.ClickStatReporter;

import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

public class AboutUsCopyQqClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsCopyQqClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickStatReporter.copyText(activity.context, "4000000000");
        // The toast is shown after the copy call without checking any result.
        activity.context.showToast("QQ号复制成功");
    }
}
