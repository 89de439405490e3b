/*
 * Turns a video level response into a plain list of level entries for getVideoLevels.
 */
package app.presenter;

import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class VideoLevelMapper implements Function<VideoLevelBean, ObservableSource<List<VideoLevelBean.DataBean>>> {

    public final VideoDownloadPresenter presenter;

    public VideoLevelMapper(VideoDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<List<VideoLevelBean.DataBean>> apply(VideoLevelBean videoLevelBean) throws Exception {

        // A new list is always emitted. A status other than 200, or data that is null or empty,
        // yields an empty list, so subscribers never receive null.
        List<VideoLevelBean.DataBean> dataBeans = new ArrayList<>();
        if (videoLevelBean.getStatus() == 200) {
            if (videoLevelBean.getData() != null && videoLevelBean.getData().size() > 0) {
                dataBeans.addAll(videoLevelBean.getData());
            }
        }
        return Observable.just(dataBeans);
    }
}
