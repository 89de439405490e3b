package app.ui.callback2;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Sets the job type flag from the returned JSON map. The flag is 1 if the current app ID is a key
 * and 0 otherwise, including when parsing gives null.
 */
public class JobTypeCheckObserver implements Observer<ResponseBody> {

    public final ChargeCodePresenter presenter;
    public  JobTypeCheckObserver(ChargeCodePresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        String json = null;
        try {
            json = responseBody.string();

            Map mmm=ChargeCodePresenter.getActivity(presenter).activity.fromJson(json, Map.class);
            if (mmm!=null&&mmm.containsKey(ChargeCodePresenter.getActivity(presenter).getAppId())) {
                ChargeCodePresenter.setJobTypeFlag(presenter,1);
            } else {
                ChargeCodePresenter.setJobTypeFlag(presenter,0);

            }
            Log.e("TAGDAGJTYPE",ChargeCodePresenter.getJobTypeFlag(presenter)+"");
        } catch (IOException e) {
            // On a read failure the flag keeps its previous value.
            e.printStackTrace();
        }
        // Runs after every delivered response, even if reading the body failed. On a stream error
        // it is run from onError instead.
        presenter.onJobTypeChecked();



    }
    @Override
    public void onError(Throwable e) {
        // On a stream error the flag keeps its previous value.
        Log.e("TAGDAGJTYPE", "job type request failed", e);
        presenter.onJobTypeChecked();
    }

    @Override
    public void onComplete() {

    }
}
