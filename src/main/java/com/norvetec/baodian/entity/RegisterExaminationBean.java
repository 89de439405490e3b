/*
 * Carries a list of entries, each with an app ID, a name and a KsbClassID. Only appID has a
 * setter, so code can point an entry at another app while the name and class ID stay as filled.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class RegisterExaminationBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int appID;
        private String name;
        private int KsbClassID;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getName() {
            return name;
        }

        public int getKsbClassID() {
            return KsbClassID;
        }
    }
}
