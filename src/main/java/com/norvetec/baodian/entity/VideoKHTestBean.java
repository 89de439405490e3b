package com.norvetec.baodian.entity;

public class VideoKHTestBean {
    private int allTestID;
    private String videoID;
    private String videoCode;
    private String videoName;
    private int prePosition;
    private int status;

    public void setAllTestID(int allTestID) {
        this.allTestID = allTestID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public int getPrePosition() {
        return prePosition;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
