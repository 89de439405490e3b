/*
 * Handles the delete-comment reply. It reads the body as text, parses it with the presenter's Gson
 * into an untyped Map, logs the whole map, and toasts its msg over the presenter's activity.
 */
package app.presenter;

import android.util.Log;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class DeleteTalkObserver implements Observer<ResponseBody> {
    public final AnswerPresenter presenter;

    public DeleteTalkObserver(AnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() consumes the body, so it can be read only once. An IOException here is only
            // printed, and request failures reach onError, which ignores them, so a failed delete
            // shows no message.
            Map<String, Object> returnMap = presenter.gson.fromJson(responseBody.string(), Map.class);
            Log.e("ADAJAJDGJKDGAKJDGA", returnMap.toString());
            Object msg = returnMap.get("msg");
            // A reply without msg shows no toast.
            if (msg != null) {
                Toast.makeText(presenter.activity, msg.toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
    }


    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
