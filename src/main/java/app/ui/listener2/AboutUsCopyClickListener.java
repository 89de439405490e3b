/*
 * Passes a fixed organization name to ClickStatReporter.copyText on tap and then shows a success
 * toast, both through the activity's context field.
 */
package app.ui.listener2;

import android.view.View;

import app.data.ClickStatReporter;

import com.norvetec.baodian.mvp.ui.activity.AboutUsActivity;

public class AboutUsCopyClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsCopyClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickStatReporter.copyText(activity.context, "示例机构");
        // The toast follows the copy call every time, since copyText returns nothing that is
        // checked.
        activity.context.showToast("复制成功");
    }
}
