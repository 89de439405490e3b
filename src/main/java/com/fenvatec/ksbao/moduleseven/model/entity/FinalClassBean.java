package com.fenvatec.ksbao.moduleseven.model.entity;

public class FinalClassBean {

    public static class DataBean {
    }
}
