/*
 * For one price-list item, builds a stream that combines the item with its course-duration
 * response and its video and question count response. If appType is 2, the app name comes from the
 * item; for any other value it comes from UserSession, and that name is sent with the duration
 * request. The count request uses the params map given to the constructor. CourseStatusFilter and
 * VideoCountFilter filter the two responses, and PriceDetailsCombiner zips them with the item,
 * reading service and typeCode from this fetcher.
 */
package app.presenter;

import app.data.UserSession;

import com.norvetec.baodian.entity.CourseDetailsTimeBean;
import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PriceCourseFetcher implements Function<PriceListBean, ObservableSource<Map<String, Object>>> {

    public final ApiRepository service;

    public final int appType;

    public final String typeCode;

    public final Map params;

    public PriceCourseFetcher(ApiRepository service, int appType, Map params, String typeCode) {
        this.service = service;
        this.appType = appType;
        this.params = params;
        this.typeCode = typeCode;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(final PriceListBean priceListBean) throws Exception {
        // A null item returns null instead of a stream.
        if (priceListBean != null) {
            String appEName;
            String userAppEName = UserSession.getInstance().getAppEName();
            if (appType == 2) {
                appEName = priceListBean.getAppEName();
            } else {
                appEName = userAppEName;
            }
            // 获取课程总节课时
            Observable<PriceListBean> priceListObservable = Observable.just(priceListBean);
            Observable<CourseDetailsTimeBean> courseTimeObservable = service.getApi()
                    .getTestVideoLength("https://api-exam.example/api/statistics/videoandtestquestion/length", appEName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .filter(new CourseStatusFilter(this));
            // 获取视频和题的数量
            Observable<Map<String, Object>> countObservable = service.getApi().getCourseInfoNums("https://api-activity.example/api/videocount/getcount", params)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .filter(new VideoCountFilter(this));
            // zip emits only after all three sources have emitted. The filters drop responses
            // whose status is not 200, so such a response leaves the result without any value
            // rather than producing an error.
            Observable<Map<String, Object>> detailsObserver = Observable
                    .zip(priceListObservable, courseTimeObservable, countObservable,
                            new PriceDetailsCombiner(this));
            return (detailsObserver);
        }
        return null;
    }
}
