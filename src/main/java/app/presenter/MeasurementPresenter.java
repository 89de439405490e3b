/*
 * Passes paged evaluation requests straight to httpUtils with no schedulers applied, so the caller
 * chooses threads. The activity is also kept in its concrete MeasurementActivity type.
 */
package app.presenter;

import com.norvetec.baodian.entity.MeasurementBean;
import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;

import io.reactivex.Observable;

public class MeasurementPresenter extends HttpUtilsBasePresenter {
    public MeasurementActivity activity2;

    public MeasurementPresenter(MeasurementActivity activity) {
        super(activity);
        activity2 = activity;
    }

    public Observable<MeasurementBean> getEvaluation(String examId, String evaluationType, int page, int pageNumb) {
        return httpUtils.getEvaluationTest(examId, evaluationType, page, pageNumb);
    }
}
