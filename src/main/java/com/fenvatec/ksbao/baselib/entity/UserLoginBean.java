/*
 * Holds a login response: a message, a status code and a nested UserLoginInfo with the account,
 * app and permission data returned at sign-in. Both classes are Serializable, so the whole
 * response, including data, can be stored or passed on as one object. Each field is exposed both
 * publicly and through plain getters and setters that do no checking. UserLoginInfo adds a fixed
 * service phone accessor and a toString covering most of its fields.
 */
package com.fenvatec.ksbao.baselib.entity;

import java.io.Serializable;

public class UserLoginBean implements Serializable {

    /**
     * msg : 登录成功
     * status : 0
     * data : {"appCName":"初级护师","appEName":"C-HS","appID":28,"appName":"护士","appVn":0,"goApp":13,"isVip":true,"VnOrder":0}
     */

    public String msg;
    public int status;
    /**
     * Null until set; toString prints it through UserLoginInfo.toString, or as the text null when
     * absent.
     */
    public UserLoginInfo data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UserLoginInfo getData() {
        return data;
    }

    public void setData(UserLoginInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UserLoginBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Static and Serializable in its own right, so it can be used apart from the outer response.
     */
    public static class UserLoginInfo implements Serializable {
        /**
         * appCName : 初级护师
         * appEName : C-HS
         * appID : 28
         * appName : 护士
         * appVn : 0
         * goApp : 13
         * isVip : true
         * VnOrder : 0
         * AppVnName : 护士
         * subjectType : 1
         * fpPermission : A1,FP1,FP1_C1,FP1_S1,FP1_S2,FP1_Z1,S1,S2
         *
         BuyListHide ->购买列表是否隐藏,1进入我的界面/购买列表不显示/可以在客服中，2体验课后可购买未体验显示/未询问获取绑定显示 学习记录用
         Group==0免费  0免费    1基础   2加强  3权衡 4护考 5模块考试  6-普通过程演练,7-过程演练,10-中医过程演练
         */

        public String NickName;
        public String appCName;
        public String appEName;
        public int appID;
        public String appName;
        public int appVn;
        /**
         * A String, although the sample above shows the number 13, so code comparing it
         * numerically has to parse it first.
         */
        public String goApp;
        public String guid;
        /**
         * A boolean here, unlike the int isVip of FpPermissionBean.DataBean.
         */
        public boolean isVip;
        public int userID;
        public String userPhone;
        public int VnOrder;
        public String AppVnName;
        /**
         * EndTime and the class-related fields below are plain strings, so no date or number
         * parsing happens in this class.
         */
        public String EndTime;
        public int subjectType;
        /**
         * Holds comma-separated codes as in the sample (A1,FP1,...), so callers have to split the
         * string to test a single code.
         */
        public String fpPermission;
        public String buyMaxClass;
        public String agreementClasses;
        public String latestClassTime;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getAppCName() {
            return appCName;
        }

        public void setAppCName(String appCName) {
            this.appCName = appCName;
        }

        public String getAppEName() {
            return appEName;
        }

        public void setAppEName(String appEName) {
            this.appEName = appEName;
        }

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

        public int getAppVn() {
            return appVn;
        }

        public void setAppVn(int appVn) {
            this.appVn = appVn;
        }

        public String getGoApp() {
            return goApp;
        }

        public void setGoApp(String goApp) {
            this.goApp = goApp;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        /**
         * The setter is named setVip for the field isVip, matching the bean naming for a boolean
         * read through isVip().
         */
        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getVnOrder() {
            return VnOrder;
        }

        public void setVnOrder(int VnOrder) {
            this.VnOrder = VnOrder;
        }

        public String getAppVnName() {
            return AppVnName;
        }

        public void setAppVnName(String AppVnName) {
            this.AppVnName = AppVnName;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public String getFpPermission() {
            return fpPermission;
        }

        public void setFpPermission(String fpPermission) {
            this.fpPermission = fpPermission;
        }

        public String getBuyMaxClass() {
            return buyMaxClass;
        }

        public void setBuyMaxClass(String buyMaxClass) {
            this.buyMaxClass = buyMaxClass;
        }

        public String getAgreementClasses() {
            return agreementClasses;
        }

        public void setAgreementClasses(String agreementClasses) {
            this.agreementClasses = agreementClasses;
        }

        public String getLatestClassTime() {
            return latestClassTime;
        }

        public void setLatestClassTime(String latestClassTime) {
            this.latestClassTime = latestClassTime;
        }

        /**
         * Returns a fixed string rather than a field, so it is the same for every login, no setter
         * changes it and toString leaves it out.
         */
        public String getServicePhone() {
            return "400-000-0000";
        }

        /**
         * Leaves out buyMaxClass, agreementClasses and latestClassTime, but includes guid and
         * userPhone, so logging the object writes those values as well.
         */
        @Override
        public String toString() {
            return "UserLoginInfo{" +
                    "NickName='" + NickName + '\'' +
                    ", appCName='" + appCName + '\'' +
                    ", appEName='" + appEName + '\'' +
                    ", appID=" + appID +
                    ", appName='" + appName + '\'' +
                    ", appVn=" + appVn +
                    ", goApp='" + goApp + '\'' +
                    ", guid='" + guid + '\'' +
                    ", isVip=" + isVip +
                    ", userID=" + userID +
                    ", userPhone='" + userPhone + '\'' +
                    ", VnOrder=" + VnOrder +
                    ", AppVnName='" + AppVnName + '\'' +
                    ", EndTime='" + EndTime + '\'' +
                    ", subjectType=" + subjectType +
                    ", fpPermission='" + fpPermission + '\'' +
                    '}';
        }
    }
}
