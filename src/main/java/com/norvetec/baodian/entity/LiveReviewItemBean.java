package com.norvetec.baodian.entity;

/**
 * One live class replay of the subject; the list row shows its title.
 */
public class LiveReviewItemBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
