/*
 * Read-only list of records, each pairing a bannerID with a clickcount. getData returns the stored
 * list itself, so changes made through it show in this bean.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class BannerClickBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int bannerID;
        private int clickcount;

        public int getBannerID() {
            return bannerID;
        }

        public int getClickcount() {
            return clickcount;
        }
    }
}
