/*
 * Handles a payment result delivered as a Message. On a 9000 status it shows a toast, saves login
 * info and restarts at MainActivity; any other status shows a failure toast.
 */
package app.ui.callback2;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.jess.arms.integration.AppManager;

import com.norvetec.baodian.entity.PayResult;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.Map;

public class PayResultObserver implements Observer<Message> {
    public final BuyPresenter payView;
    public PayResultObserver(BuyPresenter buyPresenter) {
        this.payView = buyPresenter;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(Message msg) {
        // msg.obj must be a Map of String to String; any other type makes this cast throw
        // ClassCastException.
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultInfo = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        Timber.d("支付    " + payResult.toString());
        if (TextUtils.equals(resultInfo, "9000")) {
            Timber.d("支付成功    " + payResult.getResult());
            BuyPresenter.activityOf(payView).showToast("支付成功");
            BuyPresenter.payApiOf(payView).saveLoginInfo();
            Intent onResume = new Intent();
            onResume.setClass(BuyPresenter.activityOf(payView), MainActivity.class);
            // AppManager closes the activities it tracks before MainActivity starts. The current
            // activity object is still used as the Context for starting it.
            AppManager.getAppManager().killAll();
            BuyPresenter.activityOf(payView).startActivity(onResume);
        } else {
            BuyPresenter.activityOf(payView).showToast("支付失败");
        }
    }
    @Override
    public void onError(Throwable e) {
        BuyPresenter.activityOf(payView).showToast("支付出错");
        Timber.d("支付    " + e.toString());
    }
    @Override
    public void onComplete() {
        // onComplete never follows onError in RxJava, so the pay button becomes clickable again
        // only after a normal finish.
        BuyPresenter.activityOf(payView).getPayButton().setClickable(true);
    }
}
