package app.ui.callback2;

import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Reads whether the user is old (0) or new (1) and loads the chapter list of that kind; the share
 * dialog follows from it. A status other than 200 and failures show nothing.
 */
public class UserOldNewObserver implements Observer<ResponseBody> {

    public final ShareDialogPresenter presenter;

    public UserOldNewObserver(ShareDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody.string());
            if (json.optInt("status") != 200) {
                return;
            }
            if (json.optInt("data") == 0) {
                ShareDialogPresenter.invokeLoadStatusZero(presenter);
            } else {
                ShareDialogPresenter.invokeLoadStatusOne(presenter);
            }
        } catch (Exception e) {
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
