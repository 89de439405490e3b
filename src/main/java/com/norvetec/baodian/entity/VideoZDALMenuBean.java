/*
 * Holds status, msg and a DataBean whose own data list holds DataItemBean entries, each only a
 * chapterMenu string; reaching it takes getData().getData(), and either step can return null.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoZDALMenuBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DataItemBean> data;

        public List<DataItemBean> getData() {
            return data;
        }
    }

    public static class DataItemBean {
        private String chapterMenu;

        public String getChapterMenu() {
            return chapterMenu;
        }
    }
}
