package app.ui.callback2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Typed form of BaseObserver: onSuccess gets the value, onFailure the error message.
 */
public abstract class BaseDataObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);
}
