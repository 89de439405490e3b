/*
 * Posts the chosen app version to the server as the user's last app. This is the step after
 * LatestAppMapper in JobTypeDataPresenter.loadSubjectInfo.
 */
package app.presenter;

import app.data.UserSession;

import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.SubjectBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SetLastAppMapper implements Function<SubjectBean.DataBean.ArBean, ObservableSource<AstatusBean>> {

    public final JobTypeDataPresenter subjectPresenter;
    public final int appId;

    public SetLastAppMapper(JobTypeDataPresenter presenter, int appId) {
        this.subjectPresenter = presenter;
        this.appId = appId;
    }

    /**
     * A vn of -1 or lower means LatestAppMapper found no version. In that case no request is sent
     * and an empty AstatusBean is emitted, so SubjectObserver still receives a value. Otherwise
     * appID, appVn and guid are sent as strings, the response is observed on the main thread, and
     * SubjectToMainFunction combines it with the bean.
     */
    @Override
    public ObservableSource<AstatusBean> apply(final SubjectBean.DataBean.ArBean bean) throws Exception {
        if (bean.getVn() > -1) {
            Map<String, String> map = new HashMap<>();
            map.put("appID", String.valueOf(appId));
            map.put("appVn", String.valueOf(bean.getVn()));
            map.put("guid", UserSession.getInstance().getGuid());
            return Observable.zip(Observable.just(bean), subjectPresenter.getCurrentUser().updateUserSubject(
                    "https://api-user.example/api/user/setLastApp", map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()), new SubjectToMainFunction(this));

        } else {
            return Observable.just(new AstatusBean());
        }
    }
}
