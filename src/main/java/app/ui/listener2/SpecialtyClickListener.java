/*
 * Opens the shared list-picker screen with the major list read from zhuanye.json at tap time, sent
 * as a Serializable extra under nameSchool with ListName zhuanye.
 */
package app.ui.listener2;

import android.view.View;
import android.content.Intent;
import com.norvetec.baodian.mvp.ui.activity.SchoolSeckendActivity;
import java.io.Serializable;
import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class SpecialtyClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public SpecialtyClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the major list; the choice comes back as result 350 (zhuanyeData).
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SchoolSeckendActivity.class);
        intent.putExtra("ListName", "zhuanye");
        intent.putExtra("nameSchool", (Serializable) SchoolSeckendActivity.readList(activity, "zhuanye.json"));
        // The result handler must match request code 300; the department listener opens the same
        // picker with 400.
        activity.startActivityForResult(intent, 300);
    }
}
