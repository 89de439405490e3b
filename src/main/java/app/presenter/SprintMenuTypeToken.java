/*
 * Gson TypeToken subclass that captures ArrayList<VideoSprintMenuBean.MenuBean>, so
 * getSprintMenuList can decode a menu JSON array together with its element type.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VideoSprintMenuBean;

import java.util.ArrayList;

public class SprintMenuTypeToken extends TypeToken<ArrayList<VideoSprintMenuBean.MenuBean>> {
    public final VideoMenuPresenter presenter;

    public SprintMenuTypeToken(VideoMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
