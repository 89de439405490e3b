/*
 * Gson TypeToken that keeps the ArrayList of VipAppBean element type, so that
 * ChapterPresenter.buildAppVersions can deserialise the cached list as VipAppBean objects.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

public class VipAppTypeToken extends TypeToken<ArrayList<VipInfoBean.DataBean.VipAppBean>> {

    public final ChapterPresenter presenter;

    public VipAppTypeToken(ChapterPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
