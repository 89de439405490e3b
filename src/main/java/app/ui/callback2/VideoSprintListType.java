/*
 * Subclasses Gson's TypeToken to capture the generic type ArrayList of ResultItemBean, so a JSON
 * array can be parsed into that list; it also keeps an owner presenter.
 */
package app.ui.callback2;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VideoSprintListBean;

import java.util.ArrayList;
import app.main.core.mvp.callback.VideoPlayerPresenter;

public class VideoSprintListType extends TypeToken<ArrayList<VideoSprintListBean.DataBean.ResultItemBean>> {

    public final VideoPlayerPresenter owner;

    public VideoSprintListType(VideoPlayerPresenter presenter) {
        this.owner = presenter;
    }
}
