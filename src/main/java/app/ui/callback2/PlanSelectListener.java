package app.ui.callback2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlanSelectListener implements DaysPlanPresenter.Listener {
    public final DaysPlanPresenter presenter;

    public PlanSelectListener(DaysPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTaskFinished(int position) {
        // Reports the finished task on the io scheduler and hands the result to
        // PlanSelectCallback on the main thread.
        DaysPlanPresenter.getApi(presenter).downloadPlan(position, DaysPlanPresenter.getBookId(presenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlanSelectCallback(this));
    }
}
