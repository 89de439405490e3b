/*
 * Lets only status-200 order replies through. Any other status shows a toast containing that code
 * and is dropped, so downstream onNext never sees it.
 */
package app.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.functions.Predicate;

public class ZfbPayStatusFilter implements Predicate<ZfbPayBean> {
    public final BuyDetailsPresenter presenter;

    public ZfbPayStatusFilter(BuyDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(ZfbPayBean zfbPayBean) throws Exception {
        if (zfbPayBean.getStatus() == 200) {
            return true;
        }
        ToastUtils.showShort("下单接口请求失败" + zfbPayBean.getStatus());
        return false;
    }
}
