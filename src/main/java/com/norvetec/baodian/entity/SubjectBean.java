/*
 * Mirrors a Gson-parsed status and message response whose data holds the list ar of app entries.
 * Each entry has IDs, names, version fields, an end time and a buylisthide value. Most fields
 * match JSON keys by their own names, and only vnorder is renamed. Setters on several fields let
 * code adjust entries after parsing, while cName, vnorder and buylisthide are read-only.
 */
package com.norvetec.baodian.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SubjectBean {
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
        private List<ArBean> ar;

        public List<ArBean> getAr() {
            return ar;
        }

        public static class ArBean {
            private int appID;
            private String appEName;
            private String appName;
            private String cName;
            /**
             * A boxed Integer, unlike vn, so a missing or null key leaves it null. Unboxing that
             * null into an int would throw NullPointerException.
             */
            private Integer appVn;
            private String appVnName;
            private int vn;
            /**
             * Read from the key vnOrder, with a capital O, while the field and getter use vnorder.
             */
            @SerializedName("vnOrder")
            private int vnorder;
            /**
             * endTime is kept as raw text; nothing here parses it as a date.
             */
            private String endTime;
            private int buylisthide;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public String getAppEName() {
                return appEName;
            }

            public void setAppEName(String appEName) {
                this.appEName = appEName;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getCName() {
                return cName;
            }

            public Integer getAppVn() {
                return appVn;
            }

            public void setAppVn(Integer appVn) {
                this.appVn = appVn;
            }

            public String getAppVnName() {
                return appVnName;
            }

            public void setAppVnName(String appVnName) {
                this.appVnName = appVnName;
            }

            public int getVn() {
                return vn;
            }

            public void setVn(int vn) {
                this.vn = vn;
            }

            public int getVnorder() {
                return vnorder;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getBuylisthide() {
                return buylisthide;
            }
        }
    }
}
