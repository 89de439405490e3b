package app.ui.callback2;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Predicate;

/**
 * Lets only a video feedback reply with status 200 through to FeedbackSuccessConsumer.
 */
public class FeedbackFilter implements Predicate<NetBackBean> {
    public final VideoPlaybackPresenter presenter;

    public FeedbackFilter(VideoPlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(NetBackBean netBackBean) throws Exception {
        return netBackBean.getStatus() == 200;
    }
}
