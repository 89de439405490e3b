/*
 * Subclasses Gson's TypeToken to capture the generic type ArrayList of StyleItemsBean, so a JSON
 * array can be deserialized into that list. It also holds a VideoPlayerPresenter reference.
 */
package app.ui.callback2;

import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.entity.VideoErrorListBean;

import java.util.ArrayList;
import app.main.core.mvp.callback.VideoPlayerPresenter;

public class VideoErrorCallback extends TypeToken<ArrayList<VideoErrorListBean.Dataean.TestBean.StyleItemsBean>> {
    public final VideoPlayerPresenter owner;

    public VideoErrorCallback(VideoPlayerPresenter owner) { this.owner = owner; }

}
