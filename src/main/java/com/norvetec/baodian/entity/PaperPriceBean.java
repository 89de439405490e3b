package com.norvetec.baodian.entity;

public class PaperPriceBean {
    private int status;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
