/*
 * Logs the response of an AnswerPagePresenter request and does nothing else: the body text on
 * success and the error's string form on failure.
 */
package app.ui.callback2;

import android.util.Log;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ResponseLogObserver implements Observer<ResponseBody> {
    public final AnswerPagePresenter presenter;
    public ResponseLogObserver(AnswerPagePresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() consumes the body; an IOException while reading is only printed.
            Log.e("TAGSAJDGSDSLFS",responseBody.string());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // toString includes the exception class, so this logs something even when the message is
        // null.
        Log.e("TAGSAJDGSDSLFS",e.toString());
    }

    @Override
    public void onComplete() {

    }
}
