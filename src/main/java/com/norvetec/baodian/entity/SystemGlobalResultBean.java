/*
 * Status and message with a loose result map of string keys to values of any type, so callers must
 * cast each value they read.
 */
package com.norvetec.baodian.entity;

import java.util.Map;

public class SystemGlobalResultBean {
    private int status;
    private String msg;
    private Map<String, Object> result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, Object> getResult() {
        return result;
    }
}
