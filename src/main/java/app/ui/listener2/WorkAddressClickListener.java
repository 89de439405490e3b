/*
 * One class serves two screens, and the constructor that ran decides which branch a click takes.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;
import com.norvetec.baodian.mvp.ui.activity.WorkAddressActivity;

/**
 * On the profile screen it opens the work-unit editor (request 100); on the editor it returns the
 * typed unit as result 200 ("workName").
 */
public class WorkAddressClickListener implements View.OnClickListener {
    /**
     * The constructor sets one of these two fields; the other starts null.
     */
    public Personal_informationActivity personalActivity;
    public WorkAddressActivity addressActivity;

    public WorkAddressClickListener(Personal_informationActivity activity) {
        this.personalActivity = activity;
    }

    public WorkAddressClickListener(WorkAddressActivity activity) {
        this.addressActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // A non-null personalActivity selects the profile branch. Otherwise addressActivity must
        // be set, or the else branch throws a NullPointerException.
        if (personalActivity != null) {
            Intent intent = new Intent(personalActivity, WorkAddressActivity.class);
            // The current unit text goes out under workNames, while the result comes back under
            // workName.
            intent.putExtra("workNames", personalActivity.myunit.getText().toString());
            personalActivity.startActivityForResult(intent, 100);
        } else {
            Intent intent = new Intent();
            // Only the returned value is trimmed. For example, "  Lab  " returns as "Lab".
            intent.putExtra("workName", addressActivity.myWork.getText().toString().trim());
            // The caller must check for code 200 rather than RESULT_OK (-1).
            addressActivity.setResult(200, intent);
            addressActivity.finish();
        }
    }
}
