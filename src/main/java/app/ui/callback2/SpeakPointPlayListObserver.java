/*
 * Fills the video catalog when the play list arrives and sets up the current knowledge point.
 * onNext first maps the presenter's current index into the first group's knowledge items through
 * the repository. It then refills the play list, expands group 0 and marks the current item with
 * state 1. Next it passes that item's title, text, start progress and knowledge button to the
 * activity, then refreshes the chapter adapter. A null or empty list, and any error, is only
 * logged.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.log.Logger;

import java.util.List;

public class SpeakPointPlayListObserver implements Observer<List<VideoPlayListBean>> {
    public final VideoPlayPresenter presenter;

    public SpeakPointPlayListObserver(VideoPlayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<VideoPlayListBean> videoPlayListBeen) {
        if (videoPlayListBeen != null && videoPlayListBeen.size() > 0) {
            // The index is resolved against the incoming items before the old play list is
            // cleared, using the old current index as input.
            VideoPlayPresenter.setCurrentIndex(presenter, VideoPlayPresenter.getRepository(presenter).findKnowledgeIndex(videoPlayListBeen.get(0).getChildKaoDianItems(), VideoPlayPresenter.getCurrentIndex(presenter)));
            // The list is cleared and refilled in place rather than replaced, so anything holding
            // this same list object sees the new items.
            VideoPlayPresenter.getPlayList(presenter).clear();
            VideoPlayPresenter.getPlayList(presenter).addAll(videoPlayListBeen);
            VideoPlayPresenter.getCatalogList(presenter).expandGroup(0);
            // Only the current item's state is set to 1 here; the other items keep the state they
            // arrived with.
            VideoPlayPresenter.getPlayList(presenter).get(0).getChildKaoDianItems().get(VideoPlayPresenter.getCurrentIndex(presenter)).setState(1);
            String summary = VideoPlayPresenter.getPlayList(presenter).get(0).getChildKaoDianItems().get(VideoPlayPresenter.getCurrentIndex(presenter)).getSummary();
            int percent = VideoPlayPresenter.getPlayList(presenter).get(0).getChildKaoDianItems().get(VideoPlayPresenter.getCurrentIndex(presenter)).getPercent();
            presenter.setKnowledgeText(VideoPlayPresenter.getPlayList(presenter).get(0).getChildKaoDianItems().get(VideoPlayPresenter.getCurrentIndex(presenter)));
            VideoPlayPresenter.getActivity(presenter).setVideoTitle(summary);
            // A point watched past 99 percent restarts from 0. For example, percent 100 plays from
            // the start, while percent 60 resumes at its saved progress.
            if (percent > 99) {
                VideoPlayPresenter.getActivity(presenter).setPlayProgress(0);
            } else {
                VideoPlayPresenter.getActivity(presenter).setPlayProgress(VideoPlayPresenter.getPlayList(presenter).get(0).getChildKaoDianItems().get(VideoPlayPresenter.getCurrentIndex(presenter)).getProgress());
            }
            VideoPlayPresenter.getChapterAdapter(presenter).notifyDataSetChanged();
            VideoPlayPresenter.getActivity(presenter).showKnowledgeButton(VideoPlayPresenter.getPlayList(presenter).get(0).getChildKaoDianItems().get(VideoPlayPresenter.getCurrentIndex(presenter)));
        } else {
            Logger.log("---null");
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("---" + e.toString());
    }

    @Override
    public void onComplete() {

    }
}
