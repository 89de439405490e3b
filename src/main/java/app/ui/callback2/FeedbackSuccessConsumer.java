/*
 * Handles the server reply to a feedback submission. Only a reply whose status equals 200 shows a
 * confirmation toast in the player activity; any other status produces no visible result.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Consumer;

public class FeedbackSuccessConsumer implements Consumer<NetBackBean> {
    public final VideoPlaybackPresenter presenter;

    public FeedbackSuccessConsumer(VideoPlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(NetBackBean feedback) throws Exception {
        if (feedback.getStatus() == 200) {
            VideoPlaybackPresenter.getPlayerActivity(presenter).showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
        }
    }


}
