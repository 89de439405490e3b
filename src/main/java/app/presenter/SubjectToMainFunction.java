/*
 * Combines a chosen subject with the status of a switch request. When the status is 200, it
 * applies the switch and restarts the app at MainActivity.
 */
package app.presenter;

import android.content.Intent;

import com.jess.arms.integration.AppManager;

import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import io.reactivex.functions.BiFunction;

public class SubjectToMainFunction implements BiFunction<SubjectBean.DataBean.ArBean,AstatusBean,AstatusBean> {
    public final SetLastAppMapper presenter;

    public SubjectToMainFunction(SetLastAppMapper presenter) {
        this.presenter = presenter;
    }

    @Override
    public AstatusBean apply(SubjectBean.DataBean.ArBean arBean, AstatusBean astatusBean) throws Exception {
        // Any other status leaves the app as it is and only passes the bean on.
        if (astatusBean.getStatus() == 200) {
            presenter.subjectPresenter.switchApp(arBean);
            Intent intent = new Intent(JobTypeDataPresenter.getContext(presenter.subjectPresenter), MainActivity.class);
            // Closes all activities that AppManager tracks. The intent was built before this call
            // from the same context that starts MainActivity next.
            AppManager.getAppManager().killAll();
            JobTypeDataPresenter.getContext(presenter.subjectPresenter).startActivity(intent);
        }

        return astatusBean;
    }
}
