package app.presenter;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class ChangePwdPresenter extends BasePresenter3 {
    public ChangePwdPresenter(Activity activity) {
        super(activity);
    }

    /**
     * The request is subscribed on io and delivered on the main thread. The caller subscribes and
     * owns the disposal.
     */
    public Observable<ResponseBody> changePassword(Map<String, Object> param) {
        return httpUtils.setChangePwd(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
