package com.norvetec.baodian.entity;

public class CourseDetailsTimeBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }
}
