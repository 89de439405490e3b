/*
 * Fetches course price data for a course details screen through PriceListPresenter and passes each
 * reply to an observer together with a type chosen by the caller. fetchGroupPrices shows the
 * activity's loading dialog and asks for prices of a fixed set of groups. loadPrices makes a
 * separate request whose reply PriceResponseObserver turns into price groups, and outside code can
 * reach it only through loadPricesFor. Static getters give those observers the api and the
 * activity.
 */
package app.ui.callback2;

import app.data.UserSession;
import app.presenter.PriceListPresenter;

import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public class CoursePricePresenter extends BaseTaskPresenter {
    public CourseDetailsActivity activity16;
    public PriceListPresenter api;

    public CoursePricePresenter(CourseDetailsActivity a) { super(a); this.activity16 = a; this.api = new PriceListPresenter(activity16); }

    public static PriceListPresenter getApi(CoursePricePresenter c) { return c.api; }

    public static CourseDetailsActivity getActivity(CoursePricePresenter c) { return c.activity16; }


    private void loadPrices(int type) {
        api.loadLunWenClassData()
                .subscribe(new PriceResponseObserver(this, type));
    }

    public void fetchGroupPrices(int type) {
        activity16.getLoadingDialog().show();

        // Every value is sent as a string: the groups are an array written as text, and agentCode
        // and withPoint are fixed literals.
        Map<String, String> params = new HashMap<>();
        params.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        params.put("guid", UserSession.getInstance().getGuid());
        params.put("agentCode", "9080");
        params.put("withPoint", "1");
        params.put("groups", "[0,1,2,3,5]");

        // PriceObserver receives type unchanged, so the reply can be handled in the way the caller
        // asked for.
        api.loadClassData(params)
                .subscribe(new PriceObserver(this, type));
    }

    public static void loadPricesFor(CoursePricePresenter c, int t) { c.loadPrices(t); }
}
