/*
 * Holds three plain values: vn, an end time kept as an unparsed string, and an integer price. Each
 * has a getter and setter with no validation.
 */
package com.norvetec.baodian.entity;

public class UpgradePay {
    private int vn;
    private String endTime;
    private int price;

    public int getVn() {
        return vn;
    }

    public void setVn(int vn) {
        this.vn = vn;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
