/*
 * Gson type token that keeps the generic List<CityBean> type at runtime for CityListPresenter's
 * deserialization.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.CityBean;

import java.util.List;

public class CityListTypeToken extends TypeToken<List<CityBean>> {
    /**
     * Keeps the presenter that created it; the captured type does not depend on it.
     */
    public final CityListPresenter owner;

    public CityListTypeToken(CityListPresenter presenter) {
        this.owner = presenter;
    }
}
