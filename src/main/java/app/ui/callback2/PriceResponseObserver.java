/*
 * Reads a price response body as text. When the text is not empty, it hands it to the presenter's
 * api, reads back the price groups, and has CoursePriceHelper match them to the app version using
 * the type given at construction. Errors, completion and subscription are ignored, and an
 * IOException while reading is printed.
 */
package app.ui.callback2;

import android.text.TextUtils;

import app.mirinia.CoursePriceHelper;

import com.norvetec.baodian.entity.PriceListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class PriceResponseObserver implements Observer<ResponseBody> {

    public final CoursePricePresenter presenter;
    public final int type;

    public PriceResponseObserver(CoursePricePresenter p, int t){
        this.presenter=p; this.type = t;
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}

    @Override
    public void onSubscribe(Disposable d) {}

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            String responseString = responseBody.string();

            if (!TextUtils.isEmpty(responseString)) {

                // getPriceGroups is read right after showToast on the same api object, so this
                // order is kept.
                CoursePricePresenter.getApi(presenter).showToast(responseString);

                List<List<PriceListBean>> priceList = CoursePricePresenter.getApi(presenter).getPriceGroups();

                new CoursePriceHelper(CoursePricePresenter.getActivity(presenter)).matchAppVersion(priceList, type);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
