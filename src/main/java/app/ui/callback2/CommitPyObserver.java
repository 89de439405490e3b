package app.ui.callback2;

import android.util.Log;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Like RemoveNoteLogObserver for the removed mistakes: the reply or the error message is only
 * written to Log.e under the same tag.
 */
public class CommitPyObserver implements Observer<NetBackBean> {
    public final MistakeListPresenter presenter;

    public CommitPyObserver(MistakeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NetBackBean netBackBean) {
        Log.e("TAGDAFGALJFALF", netBackBean.toString());
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGDAFGALJFALF", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
