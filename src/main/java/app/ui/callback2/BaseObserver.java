package app.ui.callback2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Callers override only the outcome: onSuccess gets the value, onFailure the error message.
 */
public abstract class BaseObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        onSuccess(object);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(Object object);

    /**
     * @param msg 失败的原因
     */
    protected abstract void onFailure(String msg);
}
