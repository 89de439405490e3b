/*
 * Holds one int status, read-only here; unset, it stays 0.
 */
package com.norvetec.baodian.entity;

public class PracticeSharingBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
