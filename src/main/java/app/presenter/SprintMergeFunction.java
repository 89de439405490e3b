/*
 * Zip combiner that copies sprint-package children into the price bean's function data, keyed by
 * each child's flag. The same bean is returned, changed in place.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * 把冲刺包的子项按 flag 放入价格数据
 */
public class SprintMergeFunction implements BiFunction<PriceListBean, SprintPackageInfoBean, PriceListBean> {

    public final SprintCheckFunction checkFunction;

    public SprintMergeFunction(SprintCheckFunction sprintCheckFunction) {
        this.checkFunction = sprintCheckFunction;
    }

    @Override
    public PriceListBean apply(PriceListBean priceListBean, SprintPackageInfoBean sprintPackageInfoBean)
            throws Exception {
        // The bean is returned unchanged for a null response, a non-200 status, null data or a
        // null child list. A failed sprint lookup therefore still lets the price list through.
        if (sprintPackageInfoBean != null && sprintPackageInfoBean.getStatus() == 200
                && sprintPackageInfoBean.getData() != null
                && sprintPackageInfoBean.getData().getChilds() != null) {
            List<SprintPackageInfoBean.DataBean.ChildsBean> list = sprintPackageInfoBean.getData().getChilds();
            int i = 0;
            // Each child is stored under its own flag string, so later code looks a package up by
            // flag rather than by position.
            while (i < list.size()) {
                String flag = list.get(i).getFlag();
                priceListBean.getFunctionData().put(flag, list.get(i));
                i++;
            }
        }
        return priceListBean;
    }
}
