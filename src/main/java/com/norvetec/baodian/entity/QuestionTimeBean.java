/*
 * Holds a status and a data object whose exam time is kept as a string.
 */
package com.norvetec.baodian.entity;

public class QuestionTimeBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String examTime;

        public String getExamTime() {
            return examTime;
        }
    }
}
