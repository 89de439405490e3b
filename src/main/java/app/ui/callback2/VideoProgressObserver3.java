package app.ui.callback2;

import android.util.Log;

import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoProgressBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoZDALListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import app.main.core.mvp.callback.VideoPlayerPresenter;

/**
 * Subscriber for a video progress report that writes the reported percent and progress into the
 * matching child item of the player's play list. The constructor flag chooses the mode. When
 * notifyOnComplete is false, onNext picks the child list that matches videoType and updates every
 * item whose id equals the reported video id. When it is true, onNext changes nothing, and either
 * terminal event calls the presenter's launchMainService.
 */
public class VideoProgressObserver3 implements Observer<VideoProgressBean> {
    public final VideoPlayerPresenter presenter;
    /**
     * True means the subscription only matters for its end: onNext skips all list updates, and
     * onComplete or onError calls launchMainService.
     */
    public final boolean notifyOnComplete;
    /**
     * Selects which child list is updated: 2, 3, 4 and 7 each map to one list type, and any other
     * value updates nothing.
     */
    public final int videoType;

    public VideoProgressObserver3(VideoPlayerPresenter presenter, boolean notifyOnComplete, int videoType) {
        this.presenter = presenter;
        this.notifyOnComplete = notifyOnComplete;
        this.videoType = videoType;
    }

    @Override
    public void onSubscribe(Disposable d) {
        //no-op
    }

    @Override
    public void onNext(VideoProgressBean videoProgressBean) {
        // Logs the whole bean at error level on every emission, in both modes.
        Log.e("TSAIFGSLKGFSGS", videoProgressBean.toString());
        if (!notifyOnComplete) {
            if (videoType == 2) {
                List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> childErrorItems = null;
                // The loop reassigns on each pass and does not stop early, so only the last
                // play-list entry's error items are searched below.
                for (int pI = 0; pI < VideoPlayerPresenter.getPlayList(presenter).size(); pI++) {
                    childErrorItems = ((VideoPlayListBean) VideoPlayerPresenter.getPlayList(presenter).get(pI)).getChildErrorItems();
                }
                for (int i = 0; i < childErrorItems.size(); i++) {
                    VideoErrorListBean.Dataean.TestBean.StyleItemsBean errortopic = childErrorItems.get(i);
                    // There is no break after a match, so each item with this id is updated and
                    // the adapter is notified once per match.
                    if (errortopic.getId() == videoProgressBean.getData().getVideoID()) {
                        errortopic.setPercent(videoProgressBean.getData().getPercent());
                        // The progress goes through Double.valueOf and is truncated by intValue,
                        // so 42.9 is stored as 42.
                        errortopic.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                        VideoPlayerPresenter.getAdapter(presenter).notifyDataSetChanged();
                    }
                }

            } else if (videoType == 3) {
                List<VideoRealexamListBean.Dataean.StyleItemsBean> childRealItems = null;
                for (int pI = 0; pI < VideoPlayerPresenter.getPlayList(presenter).size(); pI++) {
                    childRealItems = ((VideoPlayListBean) VideoPlayerPresenter.getPlayList(presenter).get(pI)).getChildRealItems();
                }
                for (int i = 0; i < childRealItems.size(); i++) {
                    VideoRealexamListBean.Dataean.StyleItemsBean realtopic = childRealItems.get(i);
                    if (realtopic.getId() == videoProgressBean.getData().getVideoID()) {
                        realtopic.setPercent(videoProgressBean.getData().getPercent());
                        realtopic.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                        VideoPlayerPresenter.getAdapter(presenter).notifyDataSetChanged();
                    }
                }

            } else if (videoType == 4) {
                List<VideoSprintListBean.DataBean.ResultItemBean> childCCBItems = null;
                for (int pI = 0; pI < VideoPlayerPresenter.getPlayList(presenter).size(); pI++) {
                    childCCBItems = ((VideoPlayListBean) VideoPlayerPresenter.getPlayList(presenter).get(pI)).getChildCCBItems();
                }
                for (int i = 0; i < childCCBItems.size(); i++) {
                    VideoSprintListBean.DataBean.ResultItemBean ccbCallPlayTopic = childCCBItems.get(i);
                    if (ccbCallPlayTopic.getId() == videoProgressBean.getData().getVideoID()) {
                        ccbCallPlayTopic.setPercent(videoProgressBean.getData().getPercent());
                        ccbCallPlayTopic.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                        VideoPlayerPresenter.getAdapter(presenter).notifyDataSetChanged();
                    }
                }

            } else if (videoType == 7) {
                List<VideoZDALListBean.DataItem> childZDALItems = null;
                for (int pI = 0; pI < VideoPlayerPresenter.getPlayList(presenter).size(); pI++) {
                    childZDALItems = ((VideoPlayListBean) VideoPlayerPresenter.getPlayList(presenter).get(pI)).getChildZDALItems();
                }
                for (int i = 0; i < childZDALItems.size(); i++) {
                    VideoZDALListBean.DataItem zdalList = childZDALItems.get(i);
                    if (zdalList.getId() == videoProgressBean.getData().getVideoID()) {
                        zdalList.setPercent(videoProgressBean.getData().getPercent());
                        zdalList.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                        VideoPlayerPresenter.getAdapter(presenter).notifyDataSetChanged();
                    }
                }

            }
        }
    }

    /**
     * Errors are dropped. Under the Rx contract, onComplete does not follow an error, so
     * launchMainService is called here as well.
     */
    @Override
    public void onError(Throwable e) {
        if (notifyOnComplete) {
            presenter.launchMainService();
        }
    }

    @Override
    public void onComplete() {
        // Normal completion also calls launchMainService, but only in notify mode.
        if (notifyOnComplete) {
            presenter.launchMainService();
        }
    }
}
