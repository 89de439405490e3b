/*
 * Parses a VIP info response with the activity's JSON parser and stores only its status code, as a
 * string, in ACache under VIPINFO. Nothing is written when reading the body fails or the stream
 * errors, so any value cached earlier remains.
 */
package app.ui.callback2;

import app.data.ACache;

import com.norvetec.baodian.entity.UserVipInforBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public  class VipInfoObserver implements Observer<ResponseBody> {
    public final ChargeCodePresenter host;
    public VipInfoObserver(ChargeCodePresenter host){
        this.host=host;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // The body is read once and parsed straight into UserVipInforBean.
            UserVipInforBean   beannew = ChargeCodePresenter.getActivity(host).activity.fromJson(responseBody.string(), UserVipInforBean.class);
            int  vipStuts = beannew.getStatus();
            ACache.getInstance().putString("VIPINFO", String.valueOf(vipStuts));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
