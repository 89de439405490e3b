/*
 * Gson type token for ArrayList<String>, which lets JSON arrays decode with their element type
 * kept. It also carries a StudyPlanPresenter reference.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListToken extends TypeToken<ArrayList<String>> {
    public final StudyPlanPresenter repository;

    public StringListToken(StudyPlanPresenter repository) {
        this.repository = repository;
    }
}
