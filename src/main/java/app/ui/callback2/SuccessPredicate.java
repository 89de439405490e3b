/*
 * Filter that passes a NetBackBean only when its status is 200; any other status, 201 included, is
 * dropped.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Predicate;

public class SuccessPredicate implements Predicate<NetBackBean> {

    public final ListPresenter presenter;

    public SuccessPredicate(ListPresenter listPresenter) {
        this.presenter = listPresenter;
    }

    @Override
    public boolean test(NetBackBean netBackBean) throws Exception {
        if (netBackBean.getStatus() == 200) {
            return true;
        } else {
            return false;
        }
    }
}
