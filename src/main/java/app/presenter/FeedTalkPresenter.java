package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.FeedTalkListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * The two lists of the "my feedback" screen: reports without a teacher answer and those answered.
 * Both deliver on the Android main thread.
 */
public class FeedTalkPresenter extends HttpUtilsBasePresenter {

    public FeedTalkPresenter(Activity context) {
        super(context);
    }

    public Observable<FeedTalkListBean> loadTalkList(Map<String, Object> map) {
        return httpUtils.getTalkList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FeedTalkListBean> loadTeacherFeedbackList(Map<String, Object> map) {
        return httpUtils.getTalkListTeacherAnswer(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
