/*
 * Gson type token for ArrayList<String> that also keeps the given StringListPresenter in a public
 * field.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringArrayListTypeToken extends TypeToken<ArrayList<String>>{
    public final StringListPresenter presenter;

    public StringArrayListTypeToken(StringListPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
