/*
 * Receives one raw response body from a reactive stream, hands its text to the presenter's model,
 * and passes the parsed bean's data list to SearchPresenter.addSearchWatcher. If reading the body
 * throws an IOException, the exception is printed and nothing is forwarded.
 */
package app.ui.callback2;

import android.util.Log;

import com.norvetec.baodian.entity.AllTypeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class AllTypesObserver implements Observer<ResponseBody> {
    public final SearchPresenter presenter;

    public AllTypesObserver(SearchPresenter p) { this.presenter = p; }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // The text is stored on the model before parsing because parseResponse takes no
            // argument and works from what was just set.
            presenter.model.setResponse(responseBody.string());

            AllTypeBean bean= presenter.model.parseResponse();

            List<AllTypeBean.DataBean> list = bean.getData();
            SearchPresenter.addSearchWatcher(presenter,list);
            Log.e("TAJKDGSKJLFSGFS",""+bean.getMsg()+"-----"+bean.getData());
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

    @Override
    public void onSubscribe(Disposable d) {

    }

}
