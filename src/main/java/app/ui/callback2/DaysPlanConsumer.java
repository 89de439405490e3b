/*
 * Receives a loaded days-plan bean, hides the view's loading indicator and then passes the bean to
 * the presenter's onPlanLoaded.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.DaysPlanListBean;

import io.reactivex.functions.Consumer;

public class DaysPlanConsumer implements Consumer<DaysPlanListBean> {
    public final DaysPlanPresenter presenter;

    public DaysPlanConsumer(DaysPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(DaysPlanListBean daysPlanListBean) throws Exception {
        DaysPlanPresenter.getView(presenter).hideLoading();
        DaysPlanPresenter.onPlanLoaded(presenter, daysPlanListBean);
    }
}
