package app.presenter;

import b.i.b.c.a_2;

import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

/**
 * Used only for getType(). ChapterPresenter passes that type to JsonUtils.fromJson to parse the
 * cached VipAppBean list.
 */
public class VipAppTypeToken extends a_2<ArrayList<VipInfoBean.DataBean.VipAppBean>> {

    public final ChapterPresenter presenter;

    public VipAppTypeToken(ChapterPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
