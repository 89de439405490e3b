package app.presenter;

import b.i.b.c.a_2;

import java.util.ArrayList;

public class StringListToken extends a_2<ArrayList<String>> {
    public final StudyPlanPresenter repository;

    public StringListToken(StudyPlanPresenter repository) {
        this.repository = repository;
    }
}
