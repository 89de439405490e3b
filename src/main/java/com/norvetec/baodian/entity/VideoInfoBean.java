/*
 * Pairs a status and a message with a VideoPlayerBean.AliVideoBean payload, the type
 * VideoPlayerBean and VideoOtherPlayerBean also use. Unlike VideoPlayerBean, every field here has
 * a setter.
 */
package com.norvetec.baodian.entity;

public class VideoInfoBean {
    private int status;
    private String msg;
    private VideoPlayerBean.AliVideoBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public VideoPlayerBean.AliVideoBean getData() {
        return data;
    }

    public void setData(VideoPlayerBean.AliVideoBean data) {
        this.data = data;
    }
}
