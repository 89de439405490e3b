/*
 * Opens the shared list-picker screen with the department list read from keshi.json at tap time,
 * sent under nameSchool with ListName keshi.
 */
package app.ui.listener2;

import android.view.View;
import android.content.Intent;
import com.norvetec.baodian.mvp.ui.activity.SchoolSeckendActivity;
import java.io.Serializable;
import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;

public class DeptClickListener implements View.OnClickListener {
    public final Personal_informationActivity activity;

    public DeptClickListener(Personal_informationActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the department list; the choice comes back as result 450 (keshiData).
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, SchoolSeckendActivity.class);
        intent.putExtra("ListName", "keshi");
        intent.putExtra("nameSchool", (Serializable) SchoolSeckendActivity.readList(activity, "keshi.json"));
        // The result handler must match request code 400; the specialty listener opens the same
        // picker with 300.
        activity.startActivityForResult(intent, 400);
    }
}
