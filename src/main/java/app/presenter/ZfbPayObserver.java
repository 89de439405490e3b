/*
 * Routes a successful order reply by pay type: 0 passes the prepay id to the WeChat signing step,
 * and any other value passes the Alipay string to order querying. A request error becomes a short
 * toast that includes the throwable's text.
 */
package app.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class ZfbPayObserver implements Observer<ZfbPayBean> {
    public final BuyDetailsPresenter presenter;
    public final int payType;

    public ZfbPayObserver(BuyDetailsPresenter presenter, int payType) {
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void onNext(ZfbPayBean zfbPayBean) {
        // Only 0 is singled out, so payType 1 and payType 2 both take the Alipay branch.
        if (payType == 0) {
            String prepay_id = zfbPayBean.getData().getPrepay_id();
            Timber.d("---" + zfbPayBean.toString());
            BuyDetailsPresenter.requestWeChatSign(presenter,prepay_id);
        }else {
            String info = zfbPayBean.getData().getAlipay();
            BuyDetailsPresenter.startOrderQuery(presenter,info);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("下单失败" + e.toString());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
