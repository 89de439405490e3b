/*
 * Comparator that orders UpgradePay entries by descending version number, held with its
 * PriceListPresenter.
 */
package app.presenter;

import com.norvetec.baodian.entity.UpgradePay;

import java.util.Comparator;

public class UpgradePayVersionComparator implements Comparator<UpgradePay> {
    public final PriceListPresenter owner;

    public UpgradePayVersionComparator(PriceListPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public int compare(UpgradePay a, UpgradePay b) {
        // For example, versions 2 and 5 give 3, so version 5 sorts first.
        return b.getVn() - a.getVn();
    }
}
