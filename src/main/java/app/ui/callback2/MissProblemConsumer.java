/*
 * Passes each list of missed-problem video entries from an RxJava stream directly to
 * VideoMenuListPresenter.setMissProblemMenus; the consumer keeps no state except its owner.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.VideoMissProblemMenuBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public  class MissProblemConsumer implements Consumer<List<VideoMissProblemMenuBean.VideoInfo>> {

    public final VideoMenuListPresenter owner;

    public MissProblemConsumer(VideoMenuListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(List<VideoMissProblemMenuBean.VideoInfo> videoInfoList) throws Exception {
        owner.setMissProblemMenus(videoInfoList);
    }
}
