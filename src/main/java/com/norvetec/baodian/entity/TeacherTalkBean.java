/*
 * Carries a list of entries, each holding only an errorTestFeedbackID, read through getters.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class TeacherTalkBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int errorTestFeedbackID;

        public int getErrorTestFeedbackID() {
            return errorTestFeedbackID;
        }
    }
}
