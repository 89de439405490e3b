/*
 * Gson type token for Map<String, Object>, used to decode JSON objects into string-keyed maps. It
 * also carries a StudyPlanPresenter reference.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class StringObjectMapToken extends TypeToken<Map<String, Object>> {
    public final StudyPlanPresenter repository;

    public StringObjectMapToken(StudyPlanPresenter repository) {
        this.repository = repository;
    }
}
