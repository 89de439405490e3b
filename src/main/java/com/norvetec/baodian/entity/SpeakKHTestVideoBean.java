/*
 * Keeps one shared map of VideoKHTestBean entries by string key through the eagerly created
 * INSTANCE. setVideoList and refreshVideoList both replace the map reference without copying, so
 * later changes to the caller's map show here.
 */
package com.norvetec.baodian.entity;

import java.util.HashMap;
import java.util.Map;

public class SpeakKHTestVideoBean {
    private Map<String, VideoKHTestBean> videoList = new HashMap<>();

    public Map<String, VideoKHTestBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(Map<String, VideoKHTestBean> videoList) {
        this.videoList = videoList;
    }

    private static final SpeakKHTestVideoBean INSTANCE = new SpeakKHTestVideoBean();

    public static SpeakKHTestVideoBean getInstance() {
        return INSTANCE;
    }

    public void refreshVideoList(Map<String, VideoKHTestBean> videoList) {
        this.videoList = videoList;
    }
}
