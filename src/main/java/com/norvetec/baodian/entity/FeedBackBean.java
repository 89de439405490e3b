/*
 * Wraps one read-only feedback record: a list of errortype strings, the feedbackContent text, an
 * isanswer int and an option string.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class FeedBackBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> errortype;
        private String feedbackContent;
        /**
         * isanswer is an int, not a boolean, so readers compare it with specific values; it
         * defaults to 0.
         */
        private int isanswer;
        private String option;

        public List<String> getErrortype() {
            return errortype;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public int getIsanswer() {
            return isanswer;
        }

        public String getOption() {
            return option;
        }
    }
}
