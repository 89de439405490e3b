/*
 * Handles the course price reply. It reads the body as text, passes it to the api's showMessage
 * and closes the loading dialog on every path, including errors. If the text contains
 * "hasPaperVideo", it reloads prices for examType through loadPricesFor. Otherwise, for non-empty
 * text, it takes the api's price groups and passes them with examType to a new CoursePriceHelper's
 * matchAppVersion.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.util.Log;

import app.mirinia.CoursePriceHelper;

import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class PriceObserver implements Observer<ResponseBody> {


    public final int examType;
    public final CoursePricePresenter presenter;

    public PriceObserver(CoursePricePresenter presenter, int examType) {
        this.presenter = presenter;
        this.examType = examType;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() can throw IOException; the catch closes the dialog so it does not stay
            // open.
            String bean = responseBody.string();
            CoursePricePresenter.getApi(presenter).showMessage(bean);

            CoursePricePresenter.getActivity(presenter).dismissLoadingDialog();
            // This is a plain substring test on the raw body, so the key anywhere in the text,
            // even inside a value, chooses the reload path.
            if (bean.contains("hasPaperVideo")) {
                CoursePricePresenter.getActivity(presenter).dismissLoadingDialog();
                CoursePricePresenter.loadPricesFor(presenter, examType);

            } else {
                CoursePricePresenter.getActivity(presenter).dismissLoadingDialog();
                if (!TextUtils.isEmpty(bean)) {
                    // The groups are read from the api after showMessage has already been given
                    // this body.
                    List<List<PriceListBean>> priceListBeen = CoursePricePresenter.getApi(presenter).getPriceGroups();
                    CoursePriceHelper priceHelper = new CoursePriceHelper(CoursePricePresenter.getActivity(presenter));
                    priceHelper.matchAppVersion(priceListBeen, examType);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            CoursePricePresenter.getActivity(presenter).dismissLoadingDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        CoursePricePresenter.getActivity(presenter).dismissLoadingDialog();
        // String.valueOf keeps a null message from breaking the log call.
        Log.e("AGDAGDADA", String.valueOf(e.getMessage()));

    }

    @Override
    public void onComplete() {

    }
}
