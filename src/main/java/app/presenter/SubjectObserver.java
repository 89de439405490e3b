/*
 * Observer for subject requests that only logs failures; subscription, emitted AstatusBean values
 * and completion are all ignored.
 */
package app.presenter;

import com.norvetec.baodian.entity.AstatusBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class SubjectObserver implements Observer<AstatusBean> {

    public final JobTypeDataPresenter presenter;

    public SubjectObserver(JobTypeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(AstatusBean astatusBean) {

    }

    @Override
    public void onError(Throwable e) {
        // The error text is logged at debug level with a "科目" prefix, and nothing is shown to the
        // user.
        Timber.d("---科目--" + e.toString());
    }

    @Override
    public void onComplete() {

    }
}
