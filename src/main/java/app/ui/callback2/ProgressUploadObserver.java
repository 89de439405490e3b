/*
 * Handles a video progress response for VideoPlayPresenter in one of two modes, fixed by asService
 * at construction.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoProgressBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * VideoPlayPresenter's twin of KnowledgeProgressObserver: without asService it copies percent and
 * progress onto the matching knowledge item; with asService it only starts the progress service
 * when the request ends.
 */
public class ProgressUploadObserver implements Observer<VideoProgressBean> {
    public final VideoPlayPresenter presenter;
    public final boolean asService;

    public ProgressUploadObserver(VideoPlayPresenter presenter, boolean asService) {
        this.presenter = presenter;
        this.asService = asService;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(VideoProgressBean videoProgressBean) {
        // In service mode the response value is ignored here.
        if (!asService) {
            // Only the children of the first play list group are searched for the video.
            List<VideoPlayListKaoDian.KnowledgeItem> mList = presenter.playList.get(0).getChildKaoDianItems();
            for (int i = 0; i < mList.size(); i++) {
                VideoPlayListKaoDian.KnowledgeItem item = mList.get(i);
                if (item.getKnowledgeID() == videoProgressBean.getData().getVideoID()) {
                    item.setPercent(videoProgressBean.getData().getPercent());
                    // Progress is parsed through Double.valueOf and truncated, so 37.8 becomes 37.
                    item.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                    // The adapter is notified on each match, after that item's fields change.
                    presenter.expandableAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The service starts when the request ends, whether it failed or completed.
        if (asService)
            presenter.startProgressService();
    }

    @Override
    public void onComplete() {
        if (asService)
            presenter.startProgressService();
    }
}
