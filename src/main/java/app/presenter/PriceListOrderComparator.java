/*
 * Comparator that orders PriceListBean values by ascending order ID. It is built with its
 * PriceListPresenter.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;

import java.util.Comparator;

public class PriceListOrderComparator implements Comparator<PriceListBean> {
    public final PriceListPresenter owner;

    public PriceListOrderComparator(PriceListPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public int compare(PriceListBean a, PriceListBean b) {
        // For example, IDs 3 and 5 give -2, so 3 sorts first.
        return a.getOrderID() - b.getOrderID();
    }
}
