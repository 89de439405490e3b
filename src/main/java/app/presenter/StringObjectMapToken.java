package app.presenter;

import b.i.b.c.a_2;

import java.util.Map;

public class StringObjectMapToken extends a_2<Map<String, Object>> {
    public final StudyPlanPresenter repository;

    public StringObjectMapToken(StudyPlanPresenter repository) {
        this.repository = repository;
    }
}
