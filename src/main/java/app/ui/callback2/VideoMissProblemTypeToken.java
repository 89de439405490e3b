package app.ui.callback2;

import lib.common.reflect.ListCallback;

import com.norvetec.baodian.entity.VideoMissProblemMenuBean;

import java.util.ArrayList;

/**
 * Subclass that captures the list element type VideoMissProblemMenuBean.VideoInfo for
 * ListCallback.
 */
public class VideoMissProblemTypeToken extends ListCallback<ArrayList<VideoMissProblemMenuBean.VideoInfo>> {

    public final VideoPlaybackPresenter owner;

    public VideoMissProblemTypeToken(VideoPlaybackPresenter videoPlaybackPresenter) {
        this.owner = videoPlaybackPresenter;
    }
}
