/*
 * Observes a HomeDialog result for StudyPresentationPresenter and only writes Timber debug logs:
 * the status on each item and the error text on failure. The presenter field is never read.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.HomeDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Only logs the user's new-auth lists fetched for the study report screen.
 */
public class HomeDialogSubscriber implements Observer<HomeDialog> {

    public final StudyPresentationPresenter presenter;

    public HomeDialogSubscriber(StudyPresentationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(HomeDialog homeDialog) {
        // Logs only getStatus, and any other content of the result is ignored.
        Timber.d("==学习报告权限数据==status " + homeDialog.getStatus());
    }

    @Override
    public void onError(Throwable e) {
        Timber.d("==学习报告权限数据--出错" + e.toString());
    }

    @Override
    public void onComplete() {

    }
}
