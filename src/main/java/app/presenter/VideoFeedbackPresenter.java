package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.VideoMessageBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Data helper of the feedback screen: the question-report list (from FeedTalkPresenter) and the
 * video feedback list. Both deliver on the Android main thread.
 */
public class VideoFeedbackPresenter extends FeedTalkPresenter {

    public VideoFeedbackPresenter(Activity context) {
        super(context);
    }

    public String getGuid() {
        return getGuid2();
    }

    public Observable<VideoMessageBean> loadVideoFeedbackList(Map<String, Object> map) {
        return httpUtils.getVideoFeedBackList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
