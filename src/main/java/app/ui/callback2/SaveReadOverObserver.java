/*
 * Logging-only observer for a save request made by ListPresenter: the subscription, the returned
 * NetBackBean and any error message go to Logger, and completion does nothing. Nothing reaches the
 * user, so a failed save shows only in the log.
 */
package app.ui.callback2;

import app.log.Logger;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SaveReadOverObserver implements Observer<NetBackBean> {
    public final ListPresenter owner;

    public SaveReadOverObserver(ListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Logger.log("-&&&-saveonSubscribeReadOverPresenter--");
    }

    @Override
    public void onNext(NetBackBean mMyCollectionBea) {
        Logger.log("-&&&-saveReadOverPresenter--" + mMyCollectionBea.toString());
    }

    @Override
    public void onError(Throwable T) {
        Logger.log("-&&&-onError--" + T.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
