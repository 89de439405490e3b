/*
 * Observer that decodes a response body as JSON and shows its msg field in a short toast on the
 * host's activity. Subscription, errors and completion are all ignored.
 */
package app.presenter;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class ToastMessageObserver implements Observer<ResponseBody> {
    public final AnswerPresenter host;

    public ToastMessageObserver(AnswerPresenter host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody body) {
        // string() reads the body once. If reading throws IOException, the trace is printed and no
        // toast appears. A missing msg key likewise shows nothing.
        try {
            Map map = host.jsonParser.fromJson(body.string(), Map.class);
            Object msgs = map.get("msg");
            if (msgs != null) {
                Toast.makeText(host.activity, msgs.toString(), Toast.LENGTH_SHORT).show();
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
}
