package com.norvetec.baodian.entity;

public class ExamGuideThreeBean {
    private int status;
    private String msg;
}
