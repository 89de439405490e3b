/*
 * Status code plus a list of read-only records, each holding an appCName, a buyListHide int and a
 * verJson string that is kept raw and not parsed here.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class DiaLogBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String appCName;
        private int buyListHide;
        private String verJson;

        public String getAppCName() {
            return appCName;
        }

        public int getBuyListHide() {
            return buyListHide;
        }

        public String getVerJson() {
            return verJson;
        }
    }
}
