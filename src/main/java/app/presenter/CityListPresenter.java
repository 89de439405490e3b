/*
 * Holds a city list parsed from JSON. Callers pass the raw JSON to setCityList, then read the list
 * back.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.CityBean;

import java.util.List;

public class CityListPresenter extends HttpUtilsBasePresenter{

    public List<CityBean> cityList;

    public CityListPresenter(Activity activity) {
        super(activity);
    }

    /**
     * Returns null until setCityList has been called.
     */
    public List<CityBean> getCityList(){
        return cityList;
    }

    public void setCityList(String json){
        // The token subclass keeps the generic List<CityBean> type, so Gson builds CityBean
        // elements rather than untyped maps.
        cityList = JsonUtils.fromJson(json,new CityListTypeToken(this).getType());
    }

}
