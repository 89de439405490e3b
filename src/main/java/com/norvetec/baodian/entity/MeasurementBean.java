/*
 * Holds a response of a status code plus a list of DataBean rows, each with a duration string, a
 * count of right replies and a score string.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class MeasurementBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String duration;
        private int rightReplyCount;
        private String score;

        public String getDuration() {
            return duration;
        }

        public int getRightReplyCount() {
            return rightReplyCount;
        }

        public String getScore() {
            return score;
        }

        /**
         * Score is the only writable value, so callers can replace the parsed text, for example to
         * reformat it, while keeping the other fields.
         */
        public void setScore(String score) {
            this.score = score;
        }
    }
}
