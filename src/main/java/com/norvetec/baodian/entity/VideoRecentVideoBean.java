/*
 * Holds only a data reference to RecentVideoDataBean, which declares no members.
 */
package com.norvetec.baodian.entity;

public class VideoRecentVideoBean {
    private RecentVideoDataBean data;

    public RecentVideoDataBean getData() {
        return data;
    }

    public static class RecentVideoDataBean {
    }
}
