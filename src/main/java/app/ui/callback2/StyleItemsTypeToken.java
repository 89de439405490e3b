/*
 * Gson TypeToken for ArrayList of StyleItemsBean, keeping the generic element type for
 * deserialization despite erasure; it also carries the VideoPlayerPresenter it was created for.
 */
package app.ui.callback2;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VideoRealexamListBean;

import java.util.ArrayList;
import app.main.core.mvp.callback.VideoPlayerPresenter;

public class StyleItemsTypeToken
        extends TypeToken<ArrayList<VideoRealexamListBean.Dataean.StyleItemsBean>> {

    public final VideoPlayerPresenter owner;

    public StyleItemsTypeToken(VideoPlayerPresenter owner) {
        this.owner = owner;
    }
}
