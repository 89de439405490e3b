/*
 * Wraps four user-profile calls on the inherited httpUtils: saving profile data, uploading a
 * header image, loading user info and deleting the user number. Each method returns the request
 * observable with subscription on the io scheduler and results on the Android main thread, so
 * subscribers can update views directly. No subscription is made here; the caller subscribes.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.UserInformation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class UserDataPresenter extends HttpUtilsBasePresenter {

    public UserDataPresenter(Activity activity) {
        super(activity);
    }

    public Observable<ResponseBody> saveUserData(Map<String, Object> paramMap) {
        return httpUtils.setUserData(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> uploadHeaderImage(Map<String, Object> paramMap) {
        return httpUtils.setHeaderImageMr(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserInformation> loadUserInfo(String userId, int appId) {
        return httpUtils.getUserData(userId, appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> deleteUserNumber(Map<String, Object> paramMap) {
        return httpUtils.setDeleteUserNumber(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
