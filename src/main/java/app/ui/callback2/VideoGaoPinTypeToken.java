/*
 * Subclasses Gson's TypeToken so getType() yields ArrayList<VideoGaoPinMenus.Menus>; the presenter
 * field has no part in that type.
 */
package app.ui.callback2;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VideoGaoPinMenus;

import java.util.ArrayList;

public class VideoGaoPinTypeToken extends TypeToken<ArrayList<VideoGaoPinMenus.Menus>> {

    public final VideoPlaybackPresenter owner;

    public VideoGaoPinTypeToken(VideoPlaybackPresenter videoPlaybackPresenter) {
        this.owner = videoPlaybackPresenter;
    }
}
