package com.norvetec.baodian.entity;

public class NetBackBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }
}
