package com.norvetec.baodian.entity;

public class VideoRecentVideoBean {
    private int status;
    private String msg;
    private RecentVideoDataBean data;

    public RecentVideoDataBean getData() {
        return data;
    }

    public static class RecentVideoDataBean {
    }
}
