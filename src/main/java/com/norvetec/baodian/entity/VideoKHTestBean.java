/*
 * Holds an allTestID alongside a video's videoID, videoCode and videoName, plus prePosition and
 * status ints. All six fields have plain getters and setters with no checks, and the ints default
 * to 0 and the strings to null.
 */
package com.norvetec.baodian.entity;

public class VideoKHTestBean {
    private int allTestID;
    /**
     * videoID is a String here, while VideoProgressBean.DataBean keeps videoID as an int, so
     * moving it between them needs conversion.
     */
    private String videoID;
    private String videoCode;
    private String videoName;
    private int prePosition;
    private int status;

    public int getAllTestID() {
        return allTestID;
    }

    public void setAllTestID(int allTestID) {
        this.allTestID = allTestID;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public String getVideoName() {
        return videoName;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
