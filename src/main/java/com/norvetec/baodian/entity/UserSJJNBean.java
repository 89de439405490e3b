/*
 * Carries only an int appID, read through its getter and defaulting to 0.
 */
package com.norvetec.baodian.entity;

public class UserSJJNBean {
    private int appID;

    public int getAppID() {
        return appID;
    }
}
