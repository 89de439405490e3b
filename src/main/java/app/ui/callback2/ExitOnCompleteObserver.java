package app.ui.callback2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Values and errors are ignored. Only completion hides loading and finishes the activity, so after
 * an error the screen stays open.
 */
public class ExitOnCompleteObserver implements Observer<Map> {
    public final DaysPlanPresenter activity;

    public ExitOnCompleteObserver(DaysPlanPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        DaysPlanPresenter.getActivity(activity).hideLoading();
        DaysPlanPresenter.getActivity(activity).finish();
    }

    @Override
    public void onNext(Map map) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
