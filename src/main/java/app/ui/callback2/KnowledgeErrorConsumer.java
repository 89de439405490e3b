/*
 * Builds the alert on the presenter's player activity and appends throwable.getMessage() to the
 * text. A null message shows as the word "null".
 */
package app.ui.callback2;

import app.ui.dialog.AlertDialogBuilder;

import io.reactivex.functions.Consumer;

/**
 * 知识点视频加载出错:提示后点"确定"关闭播放页(KnowledgePlayFinishClickListener)。
 */
public class KnowledgeErrorConsumer implements Consumer<Throwable> {
    public final KnowledgePlayPresenter presenter;

    public KnowledgeErrorConsumer(KnowledgePlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The confirm listener gets this consumer so it can reach the same presenter and finish
        // the activity.
        new AlertDialogBuilder(KnowledgePlayPresenter.getPlayerActivity(presenter))
                .create()
                .setTitle("提示")
                .setMessage("获取视频出错" + throwable.getMessage())
                .setPosButton("确定", new KnowledgePlayFinishClickListener(this))
                .show();
    }
}
