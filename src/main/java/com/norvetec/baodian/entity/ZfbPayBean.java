/*
 * Holds a payment order response as a status code plus one nested DataBean carrying the order,
 * product and payment fields. Every field is public and also reachable through a plain getter and
 * setter, so callers can use either form.
 */
package com.norvetec.baodian.entity;

import java.util.Map;

public class ZfbPayBean {

    /**
     * Response status as an int; no code here checks its value.
     */
    public int status;
    public DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ZfbPayBean{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Order and payment details for one purchase, nested inside the response.
     */
    public static class DataBean {

        public String orderID;
        public String userName;
        public String softName;
        /**
         * Price and days are plain ints; the code applies no unit or conversion to them.
         */
        public int price;
        public int days;
        public String alipay;
        /**
         * Typed as Object, so any value the payload holds here is kept without being converted to
         * a specific type.
         */
        public Object wxUrl;
        /**
         * Key-value pairs stored as strings and handed back as the same map instance the setter
         * received.
         */
        public Map<String,String> weixinInfo;
        /**
         * Its getter and setter keep the underscore name unchanged.
         */
        public String prepay_id;

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSoftName() {
            return softName;
        }

        public void setSoftName(String softName) {
            this.softName = softName;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public Object getWxUrl() {
            return wxUrl;
        }

        public void setWxUrl(Object wxUrl) {
            this.wxUrl = wxUrl;
        }

        public Map<String,String> getWeixinInfo() {
            return weixinInfo;
        }

        public void setWeixinInfo(Map<String,String> weixinInfo) {
            this.weixinInfo = weixinInfo;
        }

        @Override
        public String toString() {
            // Lists the fields by name with string values in single quotes; wxUrl and prepay_id
            // are printed without quotes.
            return "DataBean{" +
                    "orderID='" + orderID + '\'' +
                    ", userName='" + userName + '\'' +
                    ", softName='" + softName + '\'' +
                    ", price=" + price +
                    ", days=" + days +
                    ", alipay='" + alipay + '\'' +
                    ", wxUrl=" + wxUrl +
                    ", prepay_id=" + prepay_id +
                    '}';
        }
    }
}
