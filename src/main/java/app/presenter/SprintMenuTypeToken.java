package app.presenter;

import b.i.b.c.a_2;

import com.norvetec.baodian.entity.VideoSprintMenuBean;

import java.util.ArrayList;

/**
 * getSprintMenuList uses its getType() as the target type when parsing menuJson into a list.
 */
public class SprintMenuTypeToken extends a_2<ArrayList<VideoSprintMenuBean.MenuBean>> {
    public final VideoMenuPresenter presenter;

    public SprintMenuTypeToken(VideoMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
