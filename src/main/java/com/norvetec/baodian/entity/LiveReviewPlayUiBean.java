package com.norvetec.baodian.entity;

import androidx.databinding.ObservableBoolean;

/**
 * State of the live replay player page: whether the slide pager has a previous and a next slide.
 */
public class LiveReviewPlayUiBean {
    private final ObservableBoolean pre = new ObservableBoolean();

    private final ObservableBoolean next = new ObservableBoolean();

    public ObservableBoolean isPre() {
        return pre;
    }

    public ObservableBoolean isNext() {
        return next;
    }
}
