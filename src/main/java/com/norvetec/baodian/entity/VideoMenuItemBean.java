package com.norvetec.baodian.entity;

/** One entry of a video menu; the row shows its name. */
public class VideoMenuItemBean {
    public int id;
    public String videoName;

    public VideoMenuItemBean(int id, String videoName) {
        this.id = id;
        this.videoName = videoName;
    }

    @Override
    public String toString() {
        return videoName;
    }
}
