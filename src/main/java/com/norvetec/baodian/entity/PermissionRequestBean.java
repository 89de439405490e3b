/*
 * Carries a status, a message and a result typed as Object, which callers must cast to whatever
 * shape they expect.
 */
package com.norvetec.baodian.entity;

public class PermissionRequestBean {
    private int status;
    private String msg;
    private Object result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getResult() {
        return result;
    }
}
