/*
 * Carries whether the question is favorited, false until set.
 */
package com.norvetec.baodian.entity;

public class QuestionFavBean {
    private boolean fave;

    public boolean getFave() {
        return fave;
    }

    public void setFave(boolean fave) {
        this.fave = fave;
    }
}
