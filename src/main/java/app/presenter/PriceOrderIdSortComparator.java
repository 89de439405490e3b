/*
 * Sorting with this puts lower orderIDs first. For orderIDs 2 and 5, compare returns 2 - 5 = -3,
 * so 2 precedes 5, the same order PriceOrderIdComparator gives.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;

import java.util.Comparator;

/**
 * 价格按照orderID排序
 */
public class PriceOrderIdSortComparator implements Comparator<PriceListBean> {
    public final ApiRepository presenter;

    public PriceOrderIdSortComparator(ApiRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(PriceListBean o1, PriceListBean o2) {
        return o1.getOrderID() - o2.getOrderID();
    }
}
