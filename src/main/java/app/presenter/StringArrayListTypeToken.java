package app.presenter;

import b.i.b.c.a_2;

import java.util.ArrayList;

/**
 * Sets the type argument to ArrayList<String> and keeps the given presenter.
 */
public class StringArrayListTypeToken extends a_2<ArrayList<String>>{
    public final StringListPresenter presenter;

    public StringArrayListTypeToken(StringListPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
