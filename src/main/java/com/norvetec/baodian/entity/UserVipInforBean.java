/*
 * Carries only an int status, read-only here and 0 until set.
 */
package com.norvetec.baodian.entity;

public class UserVipInforBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
