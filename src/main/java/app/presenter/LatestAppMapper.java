/*
 * Reduces a subject response to the single app version to record, using
 * JobTypeDataPresenter.pickLatestArBean to choose the entry with the highest vnorder. When there
 * is no entry, it emits a new bean with vn -1, which SetLastAppMapper takes as nothing to record.
 * This way the chain always receives one value and never a null.
 */
package app.presenter;

import com.norvetec.baodian.entity.SubjectBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class LatestAppMapper implements Function<SubjectBean, ObservableSource<SubjectBean.DataBean.ArBean>> {

    public final JobTypeDataPresenter typeJobPresenter;

    public LatestAppMapper(JobTypeDataPresenter presenter) {
        this.typeJobPresenter = presenter;
    }

    @Override
    public ObservableSource<SubjectBean.DataBean.ArBean> apply(final SubjectBean bean) throws Exception {
        SubjectBean.DataBean.ArBean latestApp = typeJobPresenter.pickLatestArBean(bean);
        if (latestApp == null) {

            latestApp = new SubjectBean.DataBean.ArBean();
            latestApp.setVn(-1);
        }
        return Observable.just(latestApp);
    }
}
