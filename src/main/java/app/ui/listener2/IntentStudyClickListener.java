/*
 * Launches the study report screen from the chapter list's statistics header with a plain intent,
 * no extras and no request code, so no result returns.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.Study_Presentation_Activity;

/**
 * 章节统计头部:打开学习报告。
 */
public class IntentStudyClickListener implements View.OnClickListener {
    public final Chapter_list_Activity activity;

    public IntentStudyClickListener(Chapter_list_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Study_Presentation_Activity.class));
    }
}
