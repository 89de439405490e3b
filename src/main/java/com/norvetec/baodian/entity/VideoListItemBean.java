package com.norvetec.baodian.entity;

/** One video of the video list; isChecked marks it in selection mode. The row shows its name. */
public class VideoListItemBean {
    public int id;
    public String videoName;
    public boolean isChecked;

    public VideoListItemBean(int id, String videoName) {
        this.id = id;
        this.videoName = videoName;
    }

    @Override
    public String toString() {
        return videoName;
    }
}
