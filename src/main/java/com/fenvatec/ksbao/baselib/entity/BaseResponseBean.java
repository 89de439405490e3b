/*
 * Server reply envelope with a status, a message and a payload of type T. It has no setters.
 * handleResult treats status 200 as success.
 */
package com.fenvatec.ksbao.baselib.entity;

public class BaseResponseBean<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
