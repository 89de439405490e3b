/*
 * Reacts to a server reply by checking whether its JSON object has a key equal to the current
 * subject ID. It records status 1 when the key is present and 0 when it is not, then asks the
 * owning ChapterPresenter to refresh.
 */
package app.ui.callback2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 根据返回数据是否包含当前科目更新状态，然后刷新数据
 */

public class CheckBindObserver implements Observer<ResponseBody> {
    public final ChapterPresenter owner;

    public CheckBindObserver(ChapterPresenter chapterPresenter) {
        this.owner = chapterPresenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        String json;
        try {
            json = responseBody.string();
            // The reply is parsed as a plain Map, so only its top-level keys matter and the values
            // are ignored.
            Map map = ChapterPresenter.getModel(owner).gson.fromJson(json, Map.class);
            if (null != map && map.containsKey(ChapterPresenter.getModel(owner).getSubjectId())) {
                ChapterPresenter.setStatus(owner, 1);
            } else {
                ChapterPresenter.setStatus(owner, 0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This runs even after an IOException, so the refresh then uses whatever status was set
        // before.
        owner.refreshData();
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
