/*
 * Toasts the msg from the report-comment reply, parsing the body with the presenter's Gson and
 * showing the toast over the presenter's activity.
 */
package app.presenter;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class ReportTalkObserver implements Observer<ResponseBody> {
    public final AnswerPresenter presenter;

    public ReportTalkObserver(AnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // The body is read once here and parsed as an untyped Map; a missing msg shows no
            // toast.
            Map<String, Object> returnMap = presenter.gson.fromJson(responseBody.string(), Map.class);
            Object msg = returnMap.get("msg");
            if (msg != null) {
                // Toast needs the main thread; AnswerPresenter.loadTalkReport observes on the main
                // thread before this observer runs.
                Toast.makeText(presenter.activity, msg.toString(), Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            // A read failure is only printed, and onError ignores request failures, so a failed
            // report shows nothing.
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
