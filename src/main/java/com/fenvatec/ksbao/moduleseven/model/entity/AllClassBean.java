package com.fenvatec.ksbao.moduleseven.model.entity;

public class AllClassBean {

    public static class DataBean {
    }
}
