/*
 * Observer for ListPresenter's save request that only writes to Logger on subscribe, on a result
 * and on error, and does nothing on completion. Its log lines match SaveReadOverObserver's word
 * for word, so the two cannot be told apart in the log.
 */
package app.ui.callback2;

import app.log.Logger;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SaveReadOverRetryObserver implements Observer<NetBackBean> {
    public final ListPresenter owner;

    public SaveReadOverRetryObserver(ListPresenter owner) {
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
