/*
 * Receives the playback info for KnowledgePlayPresenter. It passes the video ID, play auth and
 * cover URL, together with the presenter's knowledge ID, to the player activity. A null emission
 * is skipped, and an error opens an alert that shows the throwable's message.
 */
package app.ui.callback2;

import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.entity.VideoPlayerBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Starts playback when the video info arrives. On error it shows an alert whose button uses
 * KnowledgePlayFinishClickListener.
 */
public class VideoPlayerObserver implements Observer<VideoPlayerBean> {

    public final KnowledgePlayPresenter presenter;

    public VideoPlayerObserver(KnowledgePlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(VideoPlayerBean videoPlayerBean) {
        // Only the bean itself is null-checked; its data and video meta are read directly, so both
        // must be present in the reply.
        if (videoPlayerBean != null) {
            KnowledgePlayPresenter.getPlayerActivity(presenter).showVideoInfo(videoPlayerBean.getData().getVideoMeta().getVideoId(), videoPlayerBean.getData().getPlayAuth(), videoPlayerBean.getData().getVideoMeta().getCoverURL(), KnowledgePlayPresenter.getKnowledgeId(presenter));
        }
    }

    @Override
    public void onError(Throwable e) {
        AlertDialogBuilder builder = new AlertDialogBuilder(KnowledgePlayPresenter.getPlayerActivity(presenter));
        // The confirm button's listener wraps a new KnowledgeErrorConsumer for the same presenter.
        builder.create().setTitle("提示").setMessage("获取视频链接出错" + e.getMessage()).setPosButton("确定", new KnowledgePlayFinishClickListener(new KnowledgeErrorConsumer(presenter))).show();
    }

    @Override
    public void onComplete() {

    }
}
