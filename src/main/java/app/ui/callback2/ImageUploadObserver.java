package app.ui.callback2;

import android.util.Log;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * The feedback picture is sent on its own; its reply is only logged, and nothing waits on it.
 */
public class ImageUploadObserver implements Observer<ResponseBody> {

    public final AnswerFeedbackPresenter presenter;

    public ImageUploadObserver(AnswerFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            Log.e("commitImage", responseBody.string());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
