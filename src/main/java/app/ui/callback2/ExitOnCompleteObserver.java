package app.ui.callback2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Values are ignored. Completion hides loading and finishes the activity; an error hides loading
 * and is shown, and the screen stays open.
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
        DaysPlanPresenter.getActivity(activity).hideLoading();
        DaysPlanPresenter.getActivity(activity).showToast("保存失败" + e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
