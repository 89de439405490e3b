package app.ui.callback2;

import lib.common.reflect.ListCallback;

import com.norvetec.baodian.entity.VolumenBean;

import java.util.ArrayList;

/**
 * Subclass that captures the ArrayList<VolumenBean> type argument for ListCallback.
 */
public class VolumenTypeToken extends ListCallback<ArrayList<VolumenBean>> {

    public final SimulationConfigPresenter presenter;

    public VolumenTypeToken(SimulationConfigPresenter configPresenter) {
        super();
        this.presenter = configPresenter;
    }
}
