/*
 * Opens the configuration screen and passes the host presenter's dataList as the "SubjectID"
 * extra. When the exam bean has at least one configuration, the list is sent as it is. When the
 * configurations are null or empty, the list is cleared first, so the screen receives an empty
 * list.
 */
package app.ui.callback2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.entity.StartExaminationBean;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

public class ModifyConfigClickListener implements View.OnClickListener{
    public final RandomTestPresenter host;
    public final StartExaminationBean bean;

    public ModifyConfigClickListener(RandomTestPresenter h, StartExaminationBean b) { this.host = h; this.bean = b;}

    @Override
    public void onClick(View v) {
        if(null!= bean.getData().getArrConfigs() && bean.getData().getArrConfigs().size()>0 ) {
            Intent intent = new Intent(RandomTestPresenter.getActivity(host), Modify_Configuration_Activity.class);
            Log.e("TAGADJHADJLAFSGW",""+host.dataList.toString());
            intent.putExtra("SubjectID", host.dataList);
            RandomTestPresenter.getActivity(host).startActivity(intent);
        }else{
            // Clearing changes the shared host.dataList itself, so the presenter also sees it
            // empty afterwards.
            host.dataList.clear();
            Intent intent = new Intent(RandomTestPresenter.getActivity(host), Modify_Configuration_Activity.class);
            Log.e("TAGADJHADJLAFSGW",""+host.dataList.toString());
            intent.putExtra("SubjectID", host.dataList);
            RandomTestPresenter.getActivity(host).startActivity(intent);
        }

    }
}
