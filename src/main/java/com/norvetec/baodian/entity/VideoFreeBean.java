/*
 * Wraps a status code around a DataFree holding freelist, a list of
 * VideoSpeekDetailsInfo.KnowledgeBeanData. The same item type fills childFreeItems in
 * VideoPlayListBean.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoFreeBean {
    private int status;
    private DataFree data;

    public int getStatus() {
        return status;
    }

    public DataFree getData() {
        return data;
    }

    public static class DataFree {
        private List<VideoSpeekDetailsInfo.KnowledgeBeanData> freelist;

        public List<VideoSpeekDetailsInfo.KnowledgeBeanData> getFreelist() {
            return freelist;
        }
    }
}
