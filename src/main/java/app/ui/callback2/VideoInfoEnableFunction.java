/*
 * Flat-map step that marks a video entry enabled unless its video code already appears among the
 * DbVideoBean records in the given list. It then re-emits the entry as a single-item Observable.
 */
package app.ui.callback2;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class VideoInfoEnableFunction implements Function<VideoMissProblemMenuBean.VideoInfo, ObservableSource<VideoMissProblemMenuBean.VideoInfo>> {
    public final VideoMenuListPresenter presenter;
    public final List list;

    public VideoInfoEnableFunction(VideoMenuListPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public ObservableSource<VideoMissProblemMenuBean.VideoInfo> apply(VideoMissProblemMenuBean.VideoInfo info) throws Exception {
        // Each entry starts enabled, so an empty list leaves every entry enabled.
        info.setEnabled(true);
        //  检查是否有重复的
        for (Object o : list) {
            DbVideoBean dbVideoBean = (DbVideoBean) o;
            if (info.getVideoCode().equals(dbVideoBean.videoCode)) {
                info.setEnabled(false);
                // A matching record with download state 5 also sets the show-download flag; the
                // loop stops at the first match.
                if (dbVideoBean.downloadState == 5) {
                    info.setShowDowlod(true);
                }
                break;
            }
        }
        return Observable.just(info);
    }
}
