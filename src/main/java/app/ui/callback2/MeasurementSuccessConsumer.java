/*
 * Passes each measurement bean that reaches it to the presenter's view as a result with code 1.
 * ListErrorConsumer and StatusPredicate report failures with code 0 and null.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.MeasurementBean;

import io.reactivex.functions.Consumer;

public class MeasurementSuccessConsumer implements Consumer<MeasurementBean> {
    public final ListPresenter presenter;

    public MeasurementSuccessConsumer(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(MeasurementBean measurementBean) throws Exception {
        ListPresenter.getView(presenter).showResult(1, measurementBean);
    }
}
