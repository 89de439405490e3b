/*
 * A generic wrapper for a status, a message and a payload. T is fixed wherever the type is used,
 * so one class serves responses with different payloads.
 */
package com.norvetec.baodian.entity;

public class ResultBean<T> {
    private int status;
    private String msg;
    private T result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
