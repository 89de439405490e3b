/*
 * Wraps a status code and a DataBean with an int videoID, a progress kept as a String, and an int
 * percent. progress and percent have setters; videoID does not.
 */
package com.norvetec.baodian.entity;

public class VideoProgressBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int videoID;
        /**
         * progress is a String here, unlike the int progress of the list item beans, so moving
         * values between them needs parsing.
         */
        private String progress;
        private int percent;

        public int getVideoID() {
            return videoID;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }
    }
}
