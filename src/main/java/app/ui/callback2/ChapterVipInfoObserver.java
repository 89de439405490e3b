/*
 * Receives the VIP-status reply that ChapterPresenter.requestChapterData asks for. It parses the
 * body into UserVipInforBean with the presenter's model parser and stores the status as a string
 * under "VIPINFO" in ACache, where showChapters reads it for the row click listener.
 */
package app.ui.callback2;

import app.data.ACache;

import com.norvetec.baodian.entity.UserVipInforBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ChapterVipInfoObserver implements Observer<ResponseBody> {

    public final ChapterPresenter owner;

    public ChapterVipInfoObserver(ChapterPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // A failure to read the body is only printed, and "VIPINFO" is left as it was.
        try {
            UserVipInforBean userVipInforBean = ChapterPresenter.getModel(owner).jsonParser.fromJson(responseBody.string(), UserVipInforBean.class);
            int status = userVipInforBean.getStatus();
            ACache.getInstance().put("VIPINFO", String.valueOf(status));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * An error is dropped here; the presenter's doFinally still starts chapter request 1
     * afterwards.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
