/*
 * Applies a video progress response to the matching item of the playback list and refreshes the
 * list adapter, or, when refreshOnComplete is set, skips that update and starts the download
 * service once the request ends. The type picks which child list of the presenter's playlists is
 * searched and which bean class its items are cast to.
 */
package app.ui.callback2;

import android.util.Log;

import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;
import com.norvetec.baodian.entity.VideoProgressBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VideoProgressObserver implements Observer<VideoProgressBean> {

    /**
     * When true, onNext changes nothing and the end of the stream starts the download service;
     * when false, progress is applied and the end does nothing.
     */
    public final boolean refreshOnComplete;

    /**
     * Selects the child list: 10 and 8 hold MingShiDataBean items, 9 holds Menus, 5 holds
     * VideoInfo; any other value leaves everything untouched.
     */
    public final int type;

    public final VideoPlaybackPresenter owner;

    public VideoProgressObserver(VideoPlaybackPresenter videoPlaybackPresenter, boolean refresh, int type) {
        this.owner = videoPlaybackPresenter;
        this.refreshOnComplete = refresh;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(VideoProgressBean videoProgressBean) {
        Log.e("SGFLISFGBDGDGD", videoProgressBean.toString());
        if (!refreshOnComplete) {
            List result = null;
            switch (type) {
                case 10:
                    for (int position = 0; position < VideoPlaybackPresenter.getPlayLists(owner).size(); position++) {
                        result = VideoPlaybackPresenter.getPlayLists(owner).get(position).getChildYMLJPItems();
                    }

                    // Every item whose id equals the response's video id gets the new percent and
                    // progress, and the adapter is refreshed after each such match.
                    for (int position = 0; position < result.size(); position++) {
                        VideoMingShiListBean.MingShiDataBean bean = (VideoMingShiListBean.MingShiDataBean) result.get(position);
                        if (bean.getId() == videoProgressBean.getData().getVideoID()) {
                            bean.setPercent(videoProgressBean.getData().getPercent());
                            // Progress is stored as an int: intValue drops the fraction, so 42.9
                            // becomes 42.
                            bean.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                            VideoPlaybackPresenter.getAdapter(owner).notifyDataSetChanged();
                        }
                    }
                    break;
                case 8:
                    for (int position = 0; position < VideoPlaybackPresenter.getPlayLists(owner).size(); position++) {
                        result = VideoPlaybackPresenter.getPlayLists(owner).get(position).getChildMSItems();
                    }

                    for (int position = 0; position < result.size(); position++) {
                        // Same update as type 10, reading the other child list with the same bean
                        // class.
                        VideoMingShiListBean.MingShiDataBean bean = (VideoMingShiListBean.MingShiDataBean) result.get(position);
                        if (bean.getId() == videoProgressBean.getData().getVideoID()) {
                            bean.setPercent(videoProgressBean.getData().getPercent());
                            bean.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                            VideoPlaybackPresenter.getAdapter(owner).notifyDataSetChanged();
                        }
                    }
                    break;
                case 9:
                    for (int position = 0; position < VideoPlaybackPresenter.getPlayLists(owner).size(); position++) {
                        result = VideoPlaybackPresenter.getPlayLists(owner).get(position).getChildGPItems();
                    }

                    for (int position = 0; position < result.size(); position++) {
                        // Items here are cast to VideoGaoPinMenus.Menus, so this list must hold
                        // only that type or the cast throws ClassCastException.
                        VideoGaoPinMenus.Menus bean = (VideoGaoPinMenus.Menus) result.get(position);
                        if (bean.getId() == videoProgressBean.getData().getVideoID()) {
                            bean.setPercent(videoProgressBean.getData().getPercent());
                            bean.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                            VideoPlaybackPresenter.getAdapter(owner).notifyDataSetChanged();
                        }
                    }
                    break;
                case 5:
                    for (int position = 0; position < VideoPlaybackPresenter.getPlayLists(owner).size(); position++) {
                        result = VideoPlaybackPresenter.getPlayLists(owner).get(position).getChildLWItems();
                    }

                    for (int position = 0; position < result.size(); position++) {
                        // Type 5 items are VideoMissProblemMenuBean.VideoInfo; the update is
                        // otherwise the same.
                        VideoMissProblemMenuBean.VideoInfo bean = (VideoMissProblemMenuBean.VideoInfo) result.get(position);
                        if (bean.getId() == videoProgressBean.getData().getVideoID()) {
                            bean.setPercent(videoProgressBean.getData().getPercent());
                            bean.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                            VideoPlaybackPresenter.getAdapter(owner).notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and the adapter is left untouched; the download service is started
        // as onComplete would.
        Log.e("TSFSFSGFJKSGFSF", String.valueOf(e.getMessage()));
        // Without refreshOnComplete, an error leaves only the log line.
        if (refreshOnComplete) {
            owner.startDownloadService();
        }
    }

    @Override
    public void onComplete() {
        // Runs once when the request completes; without refreshOnComplete nothing more happens.
        if (refreshOnComplete) {
            owner.startDownloadService();
        }
    }
}
