package com.norvetec.baodian.entity;

public class PracticeSharingBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }
}
