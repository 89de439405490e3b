/*
 * Wraps a status code and a list of KnowledgeItem entries. The identifiers knowledgeID,
 * materialCptID and bookID, and videoCode, are read-only. knowledgeText, summary, percent,
 * progress and state have setters, so those five can be overwritten on an item after it is built.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoPlayListKaoDian {
    private int status;
    private List<KnowledgeItem> data;

    public int getStatus() {
        return status;
    }

    public List<KnowledgeItem> getData() {
        return data;
    }

    public static class KnowledgeItem {
        private int knowledgeID;
        private String knowledgeText;
        private int materialCptID;
        private int bookID;
        private String videoCode;
        private String summary;
        /**
         * percent, progress and state are ints that default to 0. VideoPlayListBean holds these
         * items in childKaoDianItems.
         */
        private int percent;
        private int progress;
        private int state;

        public int getKnowledgeID() {
            return knowledgeID;
        }

        public String getKnowledgeText() {
            return knowledgeText;
        }

        public void setKnowledgeText(String knowledgeText) {
            this.knowledgeText = knowledgeText;
        }

        public int getMaterialCptID() {
            return materialCptID;
        }

        public int getBookID() {
            return bookID;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
