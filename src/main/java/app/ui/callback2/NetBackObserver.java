package app.ui.callback2;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import j.a.c_2;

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
        c_2.b(netBackBean.toString());
    }
    @Override
    public void onError(Throwable e) {
        c_2.b(e.getMessage().toString());
    }
    @Override
    public void onComplete() {
        MeasurementView.reload(measurementView);
    }
}
