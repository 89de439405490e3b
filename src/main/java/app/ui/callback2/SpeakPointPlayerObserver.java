/*
 * Receives the video-player response for a speak-point video and hands its playback details to the
 * presenter's activity, or shows an error dialog when loading fails. Only onNext and onError do
 * any work; subscription and completion events are ignored.
 */
package app.ui.callback2;

import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.entity.VideoPlayerBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SpeakPointPlayerObserver implements Observer<VideoPlayerBean> {
    public final VideoPlayPresenter presenter;


    public SpeakPointPlayerObserver(VideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(VideoPlayerBean videoPlayerBean) {
        if (videoPlayerBean != null) {
            // Passes the video ID, play auth and cover URL from the response, plus the presenter's
            // knowledge-video ID. Only the bean itself is null-checked, so getData() and
            // getVideoMeta() must both be present.
            VideoPlayPresenter.getActivity(presenter).showVideoInfo(videoPlayerBean.getData().getVideoMeta().getVideoId(), videoPlayerBean.getData().getPlayAuth(), videoPlayerBean.getData().getVideoMeta().getCoverURL(), VideoPlayPresenter.getKnowledgeVideoId(presenter));
        }
    }

    @Override
    public void onError(Throwable e) {
        // A load error shows a dialog whose confirm button closes the player through
        // LinkErrorCloseClickListener.
        new AlertDialogBuilder(VideoPlayPresenter.getActivity(presenter)).create()
                .setTitle("提示")
                .setMessage("获取视频链接出错" + e.getMessage())
                .setPosButton("确定", new LinkErrorCloseClickListener(this))
                .show();

    }

    @Override
    public void onComplete() {

    }
}
