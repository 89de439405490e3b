/*
 * Observer for a request whose response body is not read: on a response it shows the text given at
 * construction and moves the activity's randomPager to page index 3; on error it only logs the
 * message.
 */
package app.ui.callback2;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class ResponseBodyObserver implements Observer<ResponseBody> {

    public final String content;

    public final SimulationConfigPresenter owner;

    public ResponseBodyObserver(SimulationConfigPresenter configPresenter, String randomContent) {
        this.owner = configPresenter;
        this.content = randomContent;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        SimulationConfigPresenter.getActivity(owner).showContent(content);
        SimulationConfigPresenter.getActivity(owner).randomPager.setCurrentItem(3);
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text null, since Log.e needs a non-null
        // message.
        Log.e("TAGRESPONSEBODYDATA", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {

    }
}
