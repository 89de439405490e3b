/*
 * Predicate in DrowUpPlanPresenter.loadPlanList that lets through only plan responses with status
 * 200; any other response is dropped without raising an error.
 */
package app.presenter;

import com.norvetec.baodian.entity.DrowUpPlanBean;

import io.reactivex.functions.Predicate;

public class SuccessStatusFilter implements Predicate<DrowUpPlanBean> {
    public final DrowUpPlanPresenter presenter;

    public SuccessStatusFilter(DrowUpPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(DrowUpPlanBean drowUpPlanBean) throws Exception {

        return drowUpPlanBean.getStatus() == 200;
    }
}
