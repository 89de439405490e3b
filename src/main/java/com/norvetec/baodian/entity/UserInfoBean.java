/*
 * Wraps a status code and a message around a DataBean with a user's mobile, true name and gender,
 * all kept as strings. Every field has only a getter.
 */
package com.norvetec.baodian.entity;

public class UserInfoBean {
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
        private String mobile;
        private String trueName;
        /**
         * Gender is a String here, unlike the int Sex in UserInformation.
         */
        private String gender;

        public String getMobile() {
            return mobile;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getGender() {
            return gender;
        }
    }
}
