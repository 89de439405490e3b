package com.norvetec.baodian.entity;

/**
 * One recorded video of a live class replay; an empty videoUrl means it is still being uploaded.
 */
public class ReviewVideoItemBean {
    private String title;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public String toString() {
        return title;
    }
}
