/*
 * Status code plus a nested record that keeps ChapterMenuJson as a raw String; nothing here parses
 * it.
 */
package com.norvetec.baodian.entity;

public class Chapter_List_Bean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ChapterMenuJson;

        public String getChapterMenuJson() {
            return ChapterMenuJson;
        }
    }
}
