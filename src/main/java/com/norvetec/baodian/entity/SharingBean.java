/*
 * A status code with one integer data value, both read-only.
 */
package com.norvetec.baodian.entity;

public class SharingBean {
    private int status;
    private int data;

    public int getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }
}
