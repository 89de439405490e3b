package com.norvetec.baodian.entity;

public class UserRandomRealBean {
    private int status;
    private String msg;
}
