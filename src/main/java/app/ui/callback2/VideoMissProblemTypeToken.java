/*
 * Subclasses Gson's TypeToken so getType() yields ArrayList<VideoMissProblemMenuBean.VideoInfo>
 * for parsing lists; the presenter field has no part in that type.
 */
package app.ui.callback2;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VideoMissProblemMenuBean;

import java.util.ArrayList;

public class VideoMissProblemTypeToken extends TypeToken<ArrayList<VideoMissProblemMenuBean.VideoInfo>> {

    public final VideoPlaybackPresenter owner;

    public VideoMissProblemTypeToken(VideoPlaybackPresenter videoPlaybackPresenter) {
        this.owner = videoPlaybackPresenter;
    }
}
