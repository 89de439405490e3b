/*
 * Converts the plan list response into one SortPlanListBean for DrowUpPlanPresenter.loadPlanList,
 * leaving the grouping and styling to the presenter's static sortPlans.
 */
package app.presenter;

import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.entity.SortPlanListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PlanListMapper implements Function<DrowUpPlanBean, ObservableSource<SortPlanListBean>> {
    public final DrowUpPlanPresenter presenter;

    public PlanListMapper(DrowUpPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<SortPlanListBean> apply(DrowUpPlanBean drowUpPlanBean) throws Exception {
        // A null data body still yields an empty SortPlanListBean, so the subscriber receives one
        // item for every response the status filter lets through.
        if (drowUpPlanBean.getData() != null) {
            SortPlanListBean sortPlanList = DrowUpPlanPresenter.sortPlans(presenter, drowUpPlanBean.getData().getResult());
           return Observable.just(sortPlanList);
        }else {
            return Observable.just(new SortPlanListBean());
        }
    }
}
