/*
 * Logs the outcome of a request under one tag and passes nothing back to its owning
 * MistakeListPresenter.
 */
package app.ui.callback2;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class RemoveNoteLogObserver implements Observer<ResponseBody> {
    public final MistakeListPresenter owner;

    public RemoveNoteLogObserver(MistakeListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody data) {

        Log.e("TAGDAFGALJFALF", data.toString());
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null", so Log.e always receives a
        // string.
        Log.e("TAGDAFGALJFALF", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
