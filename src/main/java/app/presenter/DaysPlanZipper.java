/*
 * Converts a day-task plan response into a DaysPlanListBean. It passes the response text, plus the
 * request type and date held by the owning DaysPlanFetcher, to StudyPlanPresenter.parseDaysPlan.
 */
package app.presenter;

import com.norvetec.baodian.entity.DaysPlanListBean;

import io.reactivex.functions.BiFunction;

import okhttp3.ResponseBody;

public class DaysPlanZipper implements BiFunction<Boolean, ResponseBody, DaysPlanListBean> {
    public final DaysPlanFetcher parent;

    public DaysPlanZipper(DaysPlanFetcher daysPlanFetcher) {
        parent = daysPlanFetcher;
    }

    @Override
    public DaysPlanListBean apply(Boolean aBoolean, ResponseBody responseBody) throws Exception {
        // The Boolean is the constant from the zip and is ignored. A null body returns null
        // without parsing.
        return responseBody != null ? StudyPlanPresenter.parseDaysPlan(parent.repository, responseBody.string(), parent.requestType, parent.date) : null;
    }
}
