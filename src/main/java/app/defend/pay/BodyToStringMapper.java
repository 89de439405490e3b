/*
 * Flattens an HTTP response body into a single emitted string for the next mapping step.
 */
package app.defend.pay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * body 转 string
 */
public class BodyToStringMapper implements Function<ResponseBody,ObservableSource<String>>{
    /**
     * 页面 presenter
     */
    public final DefendPresenter p;

    public BodyToStringMapper(DefendPresenter presenter){

        this.p = presenter;
    }

    @Override
    public ObservableSource<String> apply(ResponseBody body) throws Exception {

        // string() reads the whole body and closes it, so the body cannot be read a second time.
        String json = body.string();

        return Observable.just(json);
    }
}
