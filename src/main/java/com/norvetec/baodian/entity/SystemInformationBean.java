/*
 * A status plus a list of items, each with title, createtime and content strings. createtime stays
 * raw text, and every field is read-only once filled.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SystemInformationBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String createtime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getContent() {
            return content;
        }
    }
}
