package com.norvetec.baodian.entity;

import androidx.databinding.ObservableField;

/** The question a help-centre page is about; its title and text are filled when the server answers. */
public class ServiceQuestionBean {
    public final int questionId;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();

    public ServiceQuestionBean(int questionId) {
        this.questionId = questionId;
    }
}
