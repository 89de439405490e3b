/*
 * Lets only measurement beans with status 200 pass. For any other status, it first makes the view
 * show a result of 0 with no data and then drops the bean, so it goes no further down the stream.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.MeasurementBean;

import io.reactivex.functions.Predicate;

public class StatusPredicate implements Predicate<MeasurementBean> {
    public final ListPresenter presenter;

    public StatusPredicate(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(MeasurementBean measurementBean) throws Exception {
        if (measurementBean.getStatus() == 200) {
            return true;
        }
        ListPresenter.getView(presenter).showResult(0, null);
        return false;
    }
}
