/*
 * Ignores successful results. On failure it shows the error message as a toast through
 * RandomTestPresenter's activity.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.UserRandomRealBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 随机抽题规则的回调：规则只在服务器端生效，页面不需要它的内容
 */
public class UserRandomRealObserver implements Observer<UserRandomRealBean> {
    public final RandomTestPresenter presenter;

    public UserRandomRealObserver(RandomTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserRandomRealBean bean) {
    }

    @Override
    public void onError(Throwable e) {
        // getMessage() can be null for some throwables, in which case showToast receives null.
        RandomTestPresenter.getActivity(presenter).showToast(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
