/*
 * Receives the question-type counts as a VolumeBean and builds a PointsAdapter from their data. It
 * puts that adapter in the presenter's RecyclerView with a vertical LinearLayoutManager and then
 * hands it to the presenter through bindAdapter. Errors are only logged.
 */
package app.ui.callback2;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 分值页:题型数量到达后装填分值列表，并挂上下一步按钮。
 */
public class ConfigLoadObserver implements Observer<VolumeBean> {
    public final SimulationConfigPresenter presenter;

    public ConfigLoadObserver(SimulationConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(VolumeBean volumeBean) {
        PointsAdapter adapter = new PointsAdapter(SimulationConfigPresenter.getActivity(presenter), volumeBean.getData());
        SimulationConfigPresenter.getRecyclerView(presenter).setLayoutManager(new LinearLayoutManager(SimulationConfigPresenter.getActivity(presenter)));
        SimulationConfigPresenter.getRecyclerView(presenter).setAdapter(adapter);
        // bindAdapter runs after the adapter is attached, so the presenter gets an adapter already
        // showing.
        presenter.bindAdapter(adapter);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("TAGCONFIG", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
