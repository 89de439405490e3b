package app.ui.callback2;

import b.i.b.c.a_2;

import com.norvetec.baodian.entity.VideoSprintListBean;

import java.util.ArrayList;
import app.main.core.mvp.callback.VideoPlayerPresenter;

/**
 * Holds the owning presenter; the type argument fixes the list element type.
 */
public class VideoSprintListType extends a_2<ArrayList<VideoSprintListBean.DataBean.ResultItemBean>> {

    public final VideoPlayerPresenter owner;

    public VideoSprintListType(VideoPlayerPresenter presenter) {
        this.owner = presenter;
    }
}
