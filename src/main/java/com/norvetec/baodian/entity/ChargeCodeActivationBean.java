/*
 * Holds a status code, a message and a data block with app, user, purchase-channel and end-time
 * details, plus a vn number, a name and a companion string. Every value is a public field with a
 * pass-through getter and setter, and nothing is validated.
 */
package com.norvetec.baodian.entity;

/**
 * Not Serializable, and data is null until set, so callers check getData before reading the app or
 * user fields.
 */
public class ChargeCodeActivationBean {

    public int status;
    public String msg;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an outer instance. Its int ids default to 0, which cannot
     * be told apart from an explicit 0.
     */
    public static class DataBean {

        public int appID;
        public String appName;
        public String appEName;
        public String appCName;
        public int userID;
        public String userName;
        public String buyChannel;
        public String agentCode;
        /**
         * Kept as raw text; nothing here parses it, so any expiry check must do that itself.
         */
        public String endTime;
        public String tel;
        /**
         * A plain String that this class never parses. vn, vnName and vnJson are set
         * independently, so this class does not keep them consistent with each other.
         */
        public String vnJson;
        public String vnName;
        public int vn;

        public int getAppID() {
            return appID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppEName() {
            return appEName;
        }

        public void setAppEName(String appEName) {
            this.appEName = appEName;
        }

        public String getAppCName() {
            return appCName;
        }

        public void setAppCName(String appCName) {
            this.appCName = appCName;
        }

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getBuyChannel() {
            return buyChannel;
        }

        public void setBuyChannel(String buyChannel) {
            this.buyChannel = buyChannel;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getVnJson() {
            return vnJson;
        }

        public void setVnJson(String vnJson) {
            this.vnJson = vnJson;
        }

        public String getVnName() {
            return vnName;
        }

        public void setVnName(String vnName) {
            this.vnName = vnName;
        }

        public int getVn() {
            return vn;
        }

        public void setVn(int vn) {
            this.vn = vn;
        }
    }
}
