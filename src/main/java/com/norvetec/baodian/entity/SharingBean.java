package com.norvetec.baodian.entity;

public class SharingBean {
    private int status;
    private String msg;
    private int data;

    public int getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }
}
