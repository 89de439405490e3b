/*
 * Gson type token for Map<String, Object> that also carries a StudyPlanPresenter reference.
 */
package app.presenter;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ObjectMapToken extends TypeToken<Map<String, Object>> {
    public final StudyPlanPresenter repository;

    public ObjectMapToken(StudyPlanPresenter repository) {
        this.repository = repository;
    }
}
