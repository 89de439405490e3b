/*
 * Carries only an int status, with no message or payload.
 */
package com.norvetec.baodian.entity;

public class NetBackBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
