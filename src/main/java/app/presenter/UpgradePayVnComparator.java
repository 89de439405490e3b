/*
 * Sorts upgrade options by descending vn. For vn 2 and 5, compare returns 5 - 2 = 3, so the option
 * with 5 comes first.
 */
package app.presenter;

import com.norvetec.baodian.entity.UpgradePay;

import java.util.Comparator;

public class UpgradePayVnComparator implements Comparator<UpgradePay> {

    public final ApiRepository presenter;

    public UpgradePayVnComparator(ApiRepository presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(UpgradePay o1, UpgradePay o2) {
        return o2.getVn() - o1.getVn();
    }
}
