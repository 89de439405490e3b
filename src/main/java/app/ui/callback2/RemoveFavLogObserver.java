package app.ui.callback2;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/**
 * Only writes the response, or the error message, to Log.e under one tag. Nothing is passed back
 * to MistakeListPresenter.
 */
public class RemoveFavLogObserver implements Observer<ResponseBody> {
    public final MistakeListPresenter presenter;

    public RemoveFavLogObserver(MistakeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        Log.e("TAGDAFGALJFALF", responseBody.toString());
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGDAFGALJFALF", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
