/*
 * Gson TypeToken subclass whose getType() gives ArrayList of VideoMingShiListBean.MingShiDataBean,
 * letting Gson build a typed generic list; the presenter is only stored.
 */
package app.ui.callback2;

import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.entity.VideoMingShiListBean;

import java.util.ArrayList;

public class MingShiListTypeToken extends TypeToken<ArrayList<VideoMingShiListBean.MingShiDataBean>> {
    public final VideoPlaybackPresenter presenter;

    public MingShiListTypeToken(VideoPlaybackPresenter presenter) {
        this.presenter = presenter;
    }
}
