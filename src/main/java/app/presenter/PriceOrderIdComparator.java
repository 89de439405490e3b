/*
 * Orders price entries by ascending orderID. For orderIDs 3 and 1, compare returns 3 - 1 = 2,
 * which is positive, so the entry with 1 sorts first.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;

import java.util.Comparator;

public class PriceOrderIdComparator implements Comparator<PriceListBean> {

    public final ApiRepository presenter;

    public PriceOrderIdComparator(ApiRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(PriceListBean o1, PriceListBean o2) {
        return o1.getOrderID() - o2.getOrderID();
    }
}
