/*
 * Wraps the home-dialog request so it is subscribed and observed on the io scheduler; subscribers
 * must switch to the main thread before showing anything.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.HomeDialog;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class HomeDialogPresenter extends HttpUtilsBasePresenter {
    public HomeDialogPresenter(Activity activity) {
        super(activity);
    }

    public Observable<HomeDialog> getHomeDialog(Map<String, String> arg) {
        return httpUtils.setShowHomeDialog(arg)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
