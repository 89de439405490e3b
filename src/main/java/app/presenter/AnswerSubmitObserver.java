/*
 * Logs the outcome of an answer-submission request. SubmitAnswerPresenter.submitAnswers subscribes
 * it, and it writes a debug line for the returned map, for any error and for completion, without
 * calling back into the presenter or passing anything to a caller.
 */
package app.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.Map;

public class AnswerSubmitObserver implements Observer<Map> {

    public final SubmitAnswerPresenter presenter;

    public AnswerSubmitObserver(SubmitAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(final Disposable d) {

    }

    @Override
    public void onNext(final Map map) {
        Timber.d("==学习计划提交答题数据--完成==返回数据" + map.toString());
    }

    @Override
    public void onError(final Throwable e) {
        Timber.d("==学习计划提交答题数据--出错" + e.toString());
    }

    @Override
    public void onComplete() {
        Timber.d("==学习计划提交答题数据--完成");
    }
}
