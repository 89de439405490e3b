/*
 * Wraps a status code around a DataBean whose own data list holds Datas entries, each with one
 * chapterMenu string. A menu is reached as getData().getData().get(i).getChapterMenu().
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoErrorMenuBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Datas> data;

        public List<Datas> getData() {
            return data;
        }

        public static class Datas {
            private String chapterMenu;

            public String getChapterMenu() {
                return chapterMenu;
            }
        }
    }
}
