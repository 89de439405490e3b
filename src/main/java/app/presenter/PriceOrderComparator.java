/*
 * Comparator that sorts PriceListBean entries by ascending order ID, holding a reference to the
 * owning PriceListPresenter.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;

import java.util.Comparator;

public class PriceOrderComparator implements Comparator<PriceListBean> {
    public final PriceListPresenter owner;

    public PriceOrderComparator(PriceListPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public int compare(PriceListBean a, PriceListBean b) {
        // For example, IDs 7 and 2 give 5, so 2 sorts before 7.
        return a.getOrderID() - b.getOrderID();
    }
}
