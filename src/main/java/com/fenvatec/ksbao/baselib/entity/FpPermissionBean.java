/*
 * Holds a permission-list response: a message, a status code and a list of version entries. Each
 * entry names a version, its JSON file, a price and a group. Values are reached either through the
 * public fields or through getters and setters that only read and write those fields. Nothing here
 * checks the status or filters the list.
 */
package com.fenvatec.ksbao.baselib.entity;

import java.util.List;

public class FpPermissionBean {

    /**
     * msg : 获取成功
     * status : 0
     * data : [{"VerName":"FP1","VerJson":"FP1.json","BuyListHide":0,"Price":"0.00","Group":0},{"VerName":"FP2","VerJson":"FP2.json","BuyListHide":0,"Price":"0.00","Group":1,"isVip":1},{"VerName":"FP3","VerJson":"FP3.json","BuyListHide":0,"Price":"0.00","Group":2,"isVip":1},{"VerName":"FP4","VerJson":"FP4.json","BuyListHide":0,"Price":"0.00","Group":3},{"VerName":"FP5","VerJson":"FP5.json","BuyListHide":0,"Price":"0.00","Group":4},{"VerName":"FP7","VerJson":"FP7.json","BuyListHide":0,"Price":"0.00","Group":6},{"VerName":"FP8","VerJson":"FP8.json","BuyListHide":0,"Price":"0.00","Group":7},{"VerName":"FP11","VerJson":"FP11.json","BuyListHide":0,"Price":"0.00","Group":10}]
     */

    public String msg;
    public int status;
    /**
     * Null until set. getData returns this same list object, so changes made through it change the
     * bean.
     */
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data; the field names copy the capitalised keys shown in the sample above.
     */
    public static class DataBean {
        /**
         * VerName : FP1
         * VerJson : FP1.json
         * BuyListHide : 0
         * Price : 0.00
         * Group : 0
         * isVip : 1
         */

        public String VerName;
        public String VerJson;
        public int BuyListHide;
        /**
         * Kept as text such as "0.00" rather than a number, so any comparison or sum needs parsing
         * first.
         */
        public String Price;
        public int Group;
        /**
         * An int, unlike the boolean isVip of UserLoginBean.UserLoginInfo. As an int field it
         * starts at 0, so an entry that never sets it reads as 0.
         */
        public int isVip;

        public String getVerName() {
            return VerName;
        }

        public void setVerName(String VerName) {
            this.VerName = VerName;
        }

        public String getVerJson() {
            return VerJson;
        }

        public void setVerJson(String VerJson) {
            this.VerJson = VerJson;
        }

        public int getBuyListHide() {
            return BuyListHide;
        }

        public void setBuyListHide(int BuyListHide) {
            this.BuyListHide = BuyListHide;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public int getGroup() {
            return Group;
        }

        public void setGroup(int Group) {
            this.Group = Group;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "VerName='" + VerName + '\'' +
                    ", VerJson='" + VerJson + '\'' +
                    ", isVip=" + isVip +
                    ", BuyListHide=" + BuyListHide +
                    ", Price='" + Price + '\'' +
                    ", Group=" + Group +
                    '}';
        }
    }
}
