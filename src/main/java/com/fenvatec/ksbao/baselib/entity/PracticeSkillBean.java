/*
 * Holds an int appID, which can be set and starts at 0, and currentAppEName, which can only be
 * read.
 */
package com.fenvatec.ksbao.baselib.entity;

public class PracticeSkillBean {
    private int appID;
    private String currentAppEName;

    public int getAppID() {
        return appID;
    }

    public void setAppID(int appID) {
        this.appID = appID;
    }

    public String getCurrentAppEName() {
        return currentAppEName;
    }
}
