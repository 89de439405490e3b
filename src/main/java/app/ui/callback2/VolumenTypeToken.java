/*
 * Subclasses Gson's TypeToken so getType() yields ArrayList<VolumenBean>; the presenter field has
 * no part in that type.
 */
package app.ui.callback2;

import com.google.gson.reflect.TypeToken;

import com.norvetec.baodian.entity.VolumenBean;

import java.util.ArrayList;

public class VolumenTypeToken extends TypeToken<ArrayList<VolumenBean>> {

    public final SimulationConfigPresenter presenter;

    public VolumenTypeToken(SimulationConfigPresenter configPresenter) {
        super();
        this.presenter = configPresenter;
    }
}
