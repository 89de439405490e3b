/*
 * Turns an add-comment reply into a single Boolean for use inside flatMap: true when the status is
 * 200, false otherwise.
 */
package app.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class AddTalkResultMapper implements Function<NetBackBean, ObservableSource<Boolean>> {
    public final AnswerPresenter presenter;

    public AddTalkResultMapper(AnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Boolean> apply(NetBackBean netBackBean) throws Exception {
        // Any other status, for example 500, still emits a value, false, rather than an error, so
        // subscribers must check the Boolean.
        if (netBackBean.getStatus() == 200) {
            return Observable.just(true);
        }
        return Observable.just(false);
    }
}
