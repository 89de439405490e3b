package app.ui.callback2;

import com.norvetec.baodian.entity.VideoMingShiListBean;

import io.reactivex.functions.Predicate;

/**
 * Lets only a YMLJP video list with status 200 through to VideoListConsumer.
 */
public class YMLJPListFilter implements Predicate<VideoMingShiListBean> {
    public final VideoPlaybackPresenter presenter;

    public YMLJPListFilter(VideoPlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(VideoMingShiListBean bean) throws Exception {
        return bean.getStatus() == 200;
    }
}
