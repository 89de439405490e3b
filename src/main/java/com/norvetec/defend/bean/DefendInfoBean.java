/*
 * Holder for an int status and a list of DefendInfo entries, each carrying AppEName and AppVer
 * strings. With no setters, the fields are filled only by direct field writes; data is null until
 * then.
 */
package com.norvetec.defend.bean;

import java.util.List;

public class DefendInfoBean {
    private int status;
    private List<DefendInfo> data;

    public int getStatus() {
        return status;
    }

    public List<DefendInfo> getData() {
        return data;
    }

    public static class DefendInfo {
        private String AppEName;
        private String AppVer;

        public String getAppEName() {
            return AppEName;
        }

        public String getAppVer() {
            return AppVer;
        }
    }
}
