/*
 * Handles the sort plan response: loading is hidden first, then the plan is shown if the bean says
 * it has one, otherwise a short toast says there is none.
 */
package app.ui.callback2;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.SortPlanListBean;

import io.reactivex.functions.Consumer;

public class SortPlanConsumer implements Consumer<SortPlanListBean> {

    public final SortPlanPresenter owner;

    public SortPlanConsumer(SortPlanPresenter sortPlanPresenter) {
        this.owner = sortPlanPresenter;
    }

    @Override
    public void accept(SortPlanListBean sortPlanListBean) throws Exception {
        SortPlanPresenter.getActivity(owner).hideLoading();

        // A null bean takes the toast branch too, after loading is already hidden.
        if (null != sortPlanListBean && sortPlanListBean.isHasPlan()) {
            SortPlanPresenter.showPlan(owner, sortPlanListBean);
        } else {
            ToastUtils.showShort("该科目没有学习计划");
        }
    }
}
