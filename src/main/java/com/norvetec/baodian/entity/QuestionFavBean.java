package com.norvetec.baodian.entity;

public class QuestionFavBean {
    private boolean fave;

    public boolean isFave() {
        return fave;
    }

    public void setFave(boolean fave) {
        this.fave = fave;
    }
}
