/*
 * Fills the presenter's recycler view when a VolumeBean arrives. It builds a VolumeAdapter over
 * the bean's data and stores it in the presenter. It then gives the view a vertical linear layout,
 * attaches the adapter and binds the presenter's listeners to it. Errors are only logged.
 */
package app.ui.callback2;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.mvp.ui.adapter.VolumeAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 套卷题型数量到达后装填列表，并挂上翻页和保存监听。
 */
public class VolumeObserver implements Observer<VolumeBean> {
    public final VolumePresenter presenter;

    public VolumeObserver(VolumePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(VolumeBean volumeBean) {
        VolumeAdapter adapter = VolumePresenter.setAdapter(presenter, new VolumeAdapter(VolumePresenter.getActivity(presenter), volumeBean.getData()));
        VolumePresenter.getRecyclerView(presenter).setLayoutManager(new LinearLayoutManager(VolumePresenter.getActivity(presenter)));
        VolumePresenter.getRecyclerView(presenter).setAdapter(adapter);
        // Each emission builds a new adapter and layout manager, and the listeners are bound again
        // to that new adapter.
        presenter.bindListeners(adapter);
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text null before logging.
        Log.e("TAGVOLUME", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
