package com.norvetec.baodian.mvp.ui.activity;

/** What a help-centre question dialog submits. */
public class FeedBackBean {
    public final String content;

    public FeedBackBean(String content) {
        this.content = content;
    }
}
