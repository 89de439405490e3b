/*
 * Receives user topic statistics and replaces the presenter's topic list with the new data. It
 * then asks the presenter to show the stats for this observer's tag in its stats view. Errors are
 * only logged.
 */
package app.ui.callback2;

import android.util.Log;

import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TopicStatsObserver implements Observer<UserStasticsTopicBean> {
    public final ChapterListPresenter presenter;
    public final String tag;

    public TopicStatsObserver(ChapterListPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UserStasticsTopicBean userStasticsTopicBean) {
        // Clearing first makes each emission replace the list rather than append, so two emissions
        // of five items leave five entries, not ten.
        ChapterListPresenter.getTopicList(presenter).clear();
        ChapterListPresenter.getTopicList(presenter).addAll(userStasticsTopicBean.getData());
        ChapterListPresenter.showStats(presenter, tag, ChapterListPresenter.getStatsView(presenter));
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGD", e.toString());
    }

    @Override
    public void onComplete() {

    }
}
