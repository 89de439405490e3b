/*
 * Carries a status code and a message string, both read-only.
 */
package com.norvetec.baodian.entity;

public class MsgBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
