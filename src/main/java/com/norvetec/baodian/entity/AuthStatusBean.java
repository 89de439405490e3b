/*
 * Read-only status code and message with an untyped Object payload, which readers must cast or
 * inspect themselves.
 */
package com.norvetec.baodian.entity;

public class AuthStatusBean {
    private int status;
    private String msg;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
