/*
 * Carries a status code, a message and a list of entries that pair an integer appID with a name;
 * only the list and each appID can be replaced.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class AllTypeBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int appID;
        private String name;

        public int getAppID() {
            return appID;
        }

        /**
         * setAppID is the only mutator on an entry, so name keeps its first value.
         */
        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getName() {
            return name;
        }
    }
}
