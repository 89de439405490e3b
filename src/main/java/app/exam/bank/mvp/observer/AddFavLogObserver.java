package app.exam.bank.mvp.observer;

import android.util.Log;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Observer for the add-favourite request. It only logs the response body or the error message under
 * one tag, and it changes no presenter state.
 */
public class AddFavLogObserver implements Observer<ResponseBody> {
    public final AnswerPagePresenter presenter;
    public AddFavLogObserver(AnswerPagePresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            Log.e("TAGUSERADDFAV",responseBody.string());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGUSERADDFAV",String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
