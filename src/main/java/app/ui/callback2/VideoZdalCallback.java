/*
 * Subclasses Gson's TypeToken to capture ArrayList of VideoZDALListBean.DataItem for deserializing
 * a JSON array, and keeps a VideoPlayerPresenter reference alongside.
 */
package app.ui.callback2;

import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.entity.VideoZDALListBean;

import java.util.ArrayList;
import app.main.core.mvp.callback.VideoPlayerPresenter;

public class VideoZdalCallback extends TypeToken<ArrayList<VideoZDALListBean.DataItem>> {
    public final VideoPlayerPresenter owner;

    public VideoZdalCallback(VideoPlayerPresenter owner) { this.owner = owner; }

}
