/*
 * When a video request fails, opens an alert in the player activity. The message is a fixed prefix
 * followed by the throwable's message, which becomes "null" when there is none. The confirm button
 * uses a CloseClickListener built around this consumer.
 */
package app.ui.callback2;

import app.ui.dialog.AlertDialogBuilder;

import io.reactivex.functions.Consumer;

public class VideoErrorConsumer implements Consumer<Throwable> {
    public final VideoPlaybackPresenter presenter;

    public VideoErrorConsumer(VideoPlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        AlertDialogBuilder builder = new AlertDialogBuilder(VideoPlaybackPresenter.getPlayerActivity(presenter));
        builder.create().setTitle("提示").setMessage("获取视频出错"+throwable.getMessage()).setPosButton("确定", new CloseClickListener(this)).show();
    }


}
