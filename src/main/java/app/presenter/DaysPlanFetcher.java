/*
 * Serves as a flatMap step. Given a response, it logs that response's body, then starts the
 * day-task plan request with the captured params. It zips that request with a constant true
 * through DaysPlanZipper to turn it into a DaysPlanListBean. DaysPlanZipper reads requestType and
 * date back from this object when parsing.
 */
package app.presenter;

import com.norvetec.baodian.entity.DaysPlanListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.Map;

import okhttp3.ResponseBody;

public class DaysPlanFetcher implements Function<ResponseBody, ObservableSource<DaysPlanListBean>> {
    public final StudyPlanPresenter repository;
    public final Map params;
    public final int requestType;
    public final String date;

    public DaysPlanFetcher(StudyPlanPresenter repository, Map params, int type, String date) {
        this.repository = repository;
        this.params = params;
        this.requestType = type;
        this.date = date;
    }

    @Override
    public ObservableSource<DaysPlanListBean> apply(ResponseBody responseBody) throws Exception {

        // string() reads the whole incoming body. That body is used for nothing but this log line.
        Timber.d("body___"+responseBody.string());

        // Observable.just(true) emits one item, so the zip pairs it with the first plan response
        // only and yields at most one result.
        return Observable.zip(
                Observable.just(true),
                repository
                        .getCurrentUser()
                        .getDaysPlanList("https://api.example/api/newplan/daytask", params)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io()),
                new DaysPlanZipper(this));
    }
}
