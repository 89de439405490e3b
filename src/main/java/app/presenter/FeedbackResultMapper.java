/*
 * Turns a feedback submission response into a single Boolean for VideoPresenter.submitFeedback:
 * true for status 200 and false for any other status. The chain therefore emits exactly one value
 * per response.
 */
package app.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class FeedbackResultMapper implements Function<NetBackBean,ObservableSource<Boolean>>{
    public final VideoPresenter presenter;

    public FeedbackResultMapper(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Boolean> apply(NetBackBean drowUpPlanBean) throws Exception {
        if (drowUpPlanBean.getStatus() == 200){
            return Observable.just(true);
        }else {
            return Observable.just(false);

        }
    }
}
