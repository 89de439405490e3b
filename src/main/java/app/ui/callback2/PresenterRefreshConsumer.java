/*
 * Consumer that ignores the NetBackBean it receives and calls refresh on its ListPresenter once
 * per emitted value.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Consumer;

public class PresenterRefreshConsumer implements Consumer<NetBackBean> {

    public final ListPresenter presenter;

    public PresenterRefreshConsumer(ListPresenter listPresenter) {
        this.presenter = listPresenter;
    }

    @Override
    public void accept(NetBackBean netBackBean) throws Exception {
        presenter.refresh();
    }
}
