/*
 * Sends the given parameter map through httpUtils.setAcceptButton. The request runs on the IO
 * scheduler and the response body is delivered on the Android main thread, so subscribers can
 * update views directly.
 */
package app.presenter;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class RemoteFetcher extends HttpUtilsBasePresenter {

    public RemoteFetcher(Activity activity3) {
        super(activity3);
    }

    public Observable<ResponseBody> fetch(Map<String, Object> map){
        return httpUtils.setAcceptButton(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
