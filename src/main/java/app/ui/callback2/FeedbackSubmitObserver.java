/*
 * Handles the server reply to a submitted answer feedback. The body is parsed as a generic JSON
 * map. When the map holds a feedback id under data, that id is stored on the presenter and a
 * thank-you dialog opens, with its confirm button wired to FeedbackConfirmListener. A reply
 * without that id is only logged, and an error shows a failure toast.
 */
package app.ui.callback2;

import android.util.Log;
import android.widget.Toast;

import app.ui.dialog.AlertDialogBuilder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class FeedbackSubmitObserver implements Observer<ResponseBody> {
    public final AnswerFeedbackPresenter presenter;

    public FeedbackSubmitObserver(AnswerFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // The body can be read only once, so its text is kept in s for both parsing and
            // logging.
            String s = responseBody.string();
            Map map = new HashMap<>();
            map = AnswerFeedbackPresenter.getRepository(presenter).gson.fromJson(s, Map.class);
            Log.e("AFYSLKHLASHGAFNA", map == null ? "null" : map.toString() + "----" + map.size());

            if (map != null && map.size() > 0) {
                // Gson turns JSON numbers into Double, so status arrives as 1.0, for example, and
                // becomes 1. The key must be present, and the value is used only in the log below.
                int flag = new Double((double) map.get("status")).intValue();
                Map<String, Double> dataInfro = (Map<String, Double>) map.get("data");
                if (dataInfro == null || dataInfro.get("errorTestFeedbackID") == null) {
                    Log.e("AFYSLKHLASHGAFNA", "status " + flag + ", no feedback data");
                    return;
                }
                // The same Double conversion applies here: 345.0 becomes feedback id 345 before it
                // is stored with setPage.
                int feedbackId = new Double((double) dataInfro.get("errorTestFeedbackID")).intValue();
                AnswerFeedbackPresenter.setPage(presenter, feedbackId);
                new AlertDialogBuilder(AnswerFeedbackPresenter.getActivity(presenter)).create().setMessage("感谢您的反馈,我们会尽快核实并给您答复")
                        .setPosButton("确认 ", new FeedbackConfirmListener(this)).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Toast.makeText(AnswerFeedbackPresenter.getActivity(presenter), "反馈提交失败,请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
