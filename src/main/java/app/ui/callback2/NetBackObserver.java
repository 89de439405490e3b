/*
 * Observer for a network call on the measurement screen. It only logs the item or the error
 * through Timber, and it reloads the screen when the stream completes.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class NetBackObserver implements Observer<NetBackBean> {
    public final MeasurementView measurementView;
    public NetBackObserver(MeasurementView measurementView) {
        this.measurementView = measurementView;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(NetBackBean netBackBean) {
        Timber.d(netBackBean.toString());
    }
    @Override
    public void onError(Throwable e) {
        Timber.d(String.valueOf(e.getMessage()));
    }
    /**
     * RxJava sends no onComplete after onError, so the reload happens only after a normal finish.
     */
    @Override
    public void onComplete() {
        MeasurementView.reload(measurementView);
    }
}
