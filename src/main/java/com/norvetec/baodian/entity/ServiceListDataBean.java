package com.norvetec.baodian.entity;

/** One help-centre question with its answer. */
public class ServiceListDataBean {
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** a list row shows the question */
    @Override
    public String toString() {
        return title;
    }
}
