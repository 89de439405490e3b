/*
 * Handles one video progress response for the knowledge-point player, in one of two roles chosen
 * at construction. With finalPass false, onNext searches the knowledge items under the first group
 * of the presenter's item list. It copies percent and progress onto each item whose knowledge ID
 * equals the response's video ID, then refreshes the adapter. With finalPass true, onNext does
 * nothing, and the presenter's progress service is started once the request ends, whether it
 * completed or failed.
 */
package app.ui.callback2;

import android.util.Log;

import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoProgressBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Handles a video progress response. With finalPass false it copies percent and progress onto the
 * matching knowledge item. With finalPass true it only starts the progress service when the request ends.
 */
public class KnowledgeProgressObserver implements Observer<VideoProgressBean> {
    public final KnowledgePlayPresenter adapter;
    public final boolean finalPass;
    public  KnowledgeProgressObserver(KnowledgePlayPresenter adapter,boolean finalPass){
        this.adapter=adapter;
        this.finalPass=finalPass;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(VideoProgressBean videoProgressBean) {
        if (!finalPass) {
            // Assumes the item list holds at least one group; only the children of its first group
            // are matched.
            List<VideoPlayListKaoDian.KnowledgeItem> mList = ((VideoPlayListBean) KnowledgePlayPresenter.getItemList(adapter).get(0)).getChildKaoDianItems();
            for (int i = 0; i < mList.size(); i++) {
                VideoPlayListKaoDian.KnowledgeItem mVideoList = mList.get(i);
                // The loop does not stop at the first match, so every item with this ID is updated
                // and the adapter is refreshed once per match.
                if (mVideoList.getKnowledgeID() == videoProgressBean.getData().getVideoID()) {
                    mVideoList.setPercent(videoProgressBean.getData().getPercent());
                    // Double.valueOf followed by intValue truncates toward zero, so a progress of
                    // 12.9 is stored as 12.
                    mVideoList.setProgress(Double.valueOf(videoProgressBean.getData().getProgress()).intValue());
                    Log.e("TAGPROGRESS", videoProgressBean.getData().getProgress() + "接口请求的");
                    Log.e("TAGPROGRESS", videoProgressBean.getData().getPercent() + "接口请求的");
                    KnowledgePlayPresenter.getAdapter(adapter).notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGPROGRESS", "progress request failed", e);
        // Starting the service here as well as in onComplete means the final pass still starts it
        // when the request fails.
        if (finalPass)
            adapter.startProgressService();
    }

    @Override
    public void onComplete() {
        if (finalPass)
            adapter.startProgressService();

    }

}
