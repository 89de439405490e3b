package com.norvetec.baodian.entity;

public class CourseSpellBean {
    private int status;
    private String msg;
}
