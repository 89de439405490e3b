package com.norvetec.baodian.entity;

public class UserVipInforBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }
}
