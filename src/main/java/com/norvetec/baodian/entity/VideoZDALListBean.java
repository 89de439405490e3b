/*
 * Holds a status code and a list of DataItem videos directly under data, with no wrapper bean as
 * in the sprint list. Each item adds videoType, isFree and canYouTry to the id, code, name and
 * progress fields.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoZDALListBean {
    private int status;
    private List<DataItem> data;

    public int getStatus() {
        return status;
    }

    public List<DataItem> getData() {
        return data;
    }

    public static class DataItem {
        private int id;
        private String videoCode;
        private String videoName;
        private int videoType;
        /**
         * isFree and canYouTry are stored as ints, so any numeric value the source gives is kept
         * as it is.
         */
        private int isFree;
        private int canYouTry;
        private int percent;
        private int progress;
        private int state;

        public int getId() {
            return id;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getVideoType() {
            return videoType;
        }

        /**
         * videoType, percent, progress and state are the only fields with setters.
         */
        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public int getIsFree() {
            return isFree;
        }

        public int getCanYouTry() {
            return canYouTry;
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
