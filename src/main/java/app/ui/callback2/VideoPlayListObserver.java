/*
 * Receives the play list for a KnowledgePlayPresenter and uses only the knowledge items of the
 * first group. It turns the presenter's position into an index in that group through the
 * repository, replaces the presenter's item list and expands group 0. Then it sets up the item at
 * that index for playback. A null or empty list, or a stream error, is only logged and leaves the
 * current list and selection unchanged.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.log.Logger;

import java.util.List;

/**
 * Fills the knowledge play list and selects the item at the presenter's position. It marks that
 * item state 1, shows its text, loads progress for its knowledge ID, sets the start progress and
 * makes it current.
 */
public  class VideoPlayListObserver implements Observer<List<VideoPlayListBean>> {

    public final KnowledgePlayPresenter host;
    public VideoPlayListObserver(KnowledgePlayPresenter host){
        this.host=host;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<VideoPlayListBean> videoPlayListBeans) {
        if(videoPlayListBeans!=null&&videoPlayListBeans.size()>0){

            // The index is computed from the incoming first group before the list is replaced.
            // Every lookup below uses it, so it must be valid in that group.
            KnowledgePlayPresenter.setPosition(host, KnowledgePlayPresenter.getRepository(host).findKnowledgeIndex(videoPlayListBeans.get(0).getChildKaoDianItems(), KnowledgePlayPresenter.getPosition(host)));
            KnowledgePlayPresenter.getItemList(host).clear();
            KnowledgePlayPresenter.getItemList(host).addAll(videoPlayListBeans);
            KnowledgePlayPresenter.getExpandableList(host).expandGroup(0);
            ((VideoPlayListBean) KnowledgePlayPresenter.getItemList(host).get(0)).getChildKaoDianItems().get(KnowledgePlayPresenter.getPosition(host)).setState(1);

            String knowledgeIds=String.valueOf(((VideoPlayListBean) KnowledgePlayPresenter.getItemList(host).get(0)).getChildKaoDianItems().get(KnowledgePlayPresenter.getPosition(host)).getKnowledgeID());
            KnowledgePlayPresenter.showKnowledgeText(host, ((VideoPlayListBean) KnowledgePlayPresenter.getItemList(host).get(0)).getChildKaoDianItems().get(KnowledgePlayPresenter.getPosition(host)));
            // Progress is requested with the knowledge ID as a string before the start point is
            // set from the item's own fields.
            KnowledgePlayPresenter.loadVideoProgress(host, knowledgeIds);
            // With a percent of 100 playback restarts at 0. With 99 or less it resumes from the
            // item's stored progress, so exactly 99 still counts as unfinished.
            if (((VideoPlayListBean) KnowledgePlayPresenter.getItemList(host).get(0)).getChildKaoDianItems().get(KnowledgePlayPresenter.getPosition(host)).getPercent()>99) {
                KnowledgePlayPresenter.getPlayerActivity(host).setPlayProgress(0);
            }else
                KnowledgePlayPresenter.getPlayerActivity(host).setPlayProgress(((VideoPlayListBean) KnowledgePlayPresenter.getItemList(host).get(0)).getChildKaoDianItems().get(KnowledgePlayPresenter.getPosition(host)).getProgress());

                // Runs after either branch of the start-point choice, not only after the else.
                KnowledgePlayPresenter.getAdapter(host).notifyDataSetChanged();

            // The knowledge button is updated last, for the same selected item.
            KnowledgePlayPresenter.getPlayerActivity(host).showKnowledgeButton(((VideoPlayListBean) KnowledgePlayPresenter.getItemList(host).get(0)).getChildKaoDianItems().get(KnowledgePlayPresenter.getPosition(host)));
        }else
            Logger.log("---null");
    }

    @Override
    public void onError(Throwable e) {
        Logger.log("---"+e.toString());
    }

    @Override
    public void onComplete() {

    }
}
