/*
 * Holds a status code with a setter, a read-only message and a data slot whose DataBean type
 * declares no members, so data is either null or an empty object.
 */
package com.norvetec.baodian.entity;

public class AstatusBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
