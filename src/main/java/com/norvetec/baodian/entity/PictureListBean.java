package com.norvetec.baodian.entity;

public class PictureListBean {
    private int status;
    private String msg;
}
