/*
 * Observes the simulation exam request. On a response it logs the body and opens
 * AnswerPageActivity with the activity's exam JSON, fixed title and tag extras, and the rule
 * string built up in the presenter's buffer. It then removes two ACache entries and finishes the
 * current activity. Errors are only logged.
 */
package app.ui.callback2;

import android.content.Intent;
import android.util.Log;

import app.data.ACache;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class SimulationExamObserver implements Observer<ResponseBody> {

    public final SimulationPriorityPresenter page;

    public SimulationExamObserver(SimulationPriorityPresenter page) {
        this.page = page;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() reads and consumes the OkHttp body. If it throws IOException, the steps
            // that follow are skipped, so no navigation or cache clearing happens.
            Log.e("TAGRESPONSEBODYDATA", responseBody.string());
            Intent intent = new Intent(SimulationPriorityPresenter.getActivity(page), AnswerPageActivity.class);
            intent.putExtra("simulationExamJson", SimulationPriorityPresenter.getActivity(page).getSimulationExamJson());
            intent.putExtra("Avtivity", "SJMK_SELF");
            intent.putExtra("TitleName", "模拟考场");
            intent.putExtra("tags", 2);
            intent.putExtra("rule", page.buffer.toString());
            SimulationPriorityPresenter.getActivity(page).startActivity(intent);
            // The cached rule id and volume entries are cleared only after the answer page has
            // been started.
            ACache.getInstance().remove("SimulationExamRuleID");
            ACache.getInstance().remove("volumebean");
            // Finishing the activity takes it off the back stack, so pressing back from the answer
            // page does not return here.
            SimulationPriorityPresenter.getActivity(page).finish();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGRESPONSEBODYDATA", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }

}
