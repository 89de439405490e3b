/*
 * Logs the result of a delete-favorite request and nothing else: the body text on success and the
 * error message on failure, with nothing passed back to the presenter.
 */
package app.ui.callback2;

import android.util.Log;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class DeleteFavLogObserver implements Observer<ResponseBody> {
    public final AnswerPagePresenter presenter;
    public DeleteFavLogObserver(AnswerPagePresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() reads the whole body; a read failure is only printed.
            Log.e("TAGUSERDELETEFAV",responseBody.string());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text null instead of failing the log call.
        Log.e("TAGUSERDELETEFAV",String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
