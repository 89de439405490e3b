/*
 * Opens Toggle_Search_Activity with the presenter's PID as the PID extra. While the PID is 0 a
 * click does nothing, so search only works once a nonzero PID is set.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Toggle_Search_Activity;

public class SearchClickListener implements View.OnClickListener {
    public final SwitchSubjectPresenter host;

    public SearchClickListener(SwitchSubjectPresenter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {

        if (SwitchSubjectPresenter.getPid(host) != 0) {
            Intent it = new Intent(SwitchSubjectPresenter.getActivity(host), Toggle_Search_Activity.class);
            it.putExtra("PID", SwitchSubjectPresenter.getPid(host));
            SwitchSubjectPresenter.getActivity(host).startActivity(it);
        }



    }
}
