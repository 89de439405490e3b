/*
 * For a fetched UserAnswerIteamBean, loads the test paper through the presenter and pairs the two
 * results. The paper request is subscribed on the io scheduler and filtered to status 200 by
 * ResponseStatusPredicate2. AnswerZipFunction then builds the page map, reading context and
 * dataSource from this object.
 */
package app.answer;

import android.content.Context;

import app.data.UserSession;
import app.mvp.contract.AnswerPageContract;

import com.norvetec.baodian.entity.UserAnswerIteamBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public final class AnswerSyncFunction
        implements Function<UserAnswerIteamBean, ObservableSource<Map<String, Object>>> {

    public final AnswerPageContract.AnswerPagePresenter2 source;
    public final Map params;
    public final Context context;
    public final UserSession dataSource;

    public AnswerSyncFunction(AnswerPageContract.AnswerPagePresenter2 source, Map params, Context context, UserSession dataSource) {
        this.source = source;
        this.params = params;
        this.context = context;
        this.dataSource = dataSource;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(final UserAnswerIteamBean answerIteamBean) throws Exception {
        Observable<Map> observable = source.loadMingShiItemBank(this.params);
        // zip emits only when both sources have emitted. If the paper response fails the status
        // filter, the filtered stream completes empty, so zip completes without emitting any map.
        return Observable.zip(
                Observable.just(answerIteamBean),
                observable.subscribeOn(Schedulers.io())
                        .filter(new ResponseStatusPredicate2(this)),
                new AnswerZipFunction(this));
    }
}
