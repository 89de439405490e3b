/*
 * An RxJava function for flatMap that marks each video entry against downloadList. Every entry
 * starts enabled. An entry whose video code matches a record is disabled, and setShowDowlod(true)
 * is also called when that record's downloadState is 5. Each entry is then emitted again as a
 * one-item Observable.
 */
package app.ui.callback2;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.norvetec.baodian.entity.VideoMingShiListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class VideoDownloadStateMapper implements Function<VideoMingShiListBean.MingShiDataBean, ObservableSource<VideoMingShiListBean.MingShiDataBean>> {
    public final VideoMenuListPresenter owner;
    public final List downloadList;

    public VideoDownloadStateMapper(VideoMenuListPresenter owner, List downloadList) {
        this.owner = owner;
        this.downloadList = downloadList;
    }

    @Override
    public ObservableSource<VideoMingShiListBean.MingShiDataBean> apply(VideoMingShiListBean.MingShiDataBean mingShiDataBean) throws Exception {
        mingShiDataBean.setEnabled(true);
        // The unchecked cast requires that downloadList hold DbVideoBean items. The break means
        // only the first matching record counts.
        for (DbVideoBean videoBean : (List<DbVideoBean>) downloadList) {
            // equals is called on the entry's own code, so that code must not be null.
            if (mingShiDataBean.getVideoCode().equals(videoBean.videoCode)) {
                mingShiDataBean.setEnabled(false);
                if (videoBean.downloadState == 5) {
                    mingShiDataBean.setShowDowlod(true);
                }
                break;
            }
        }
        return Observable.just(mingShiDataBean);
    }
}
