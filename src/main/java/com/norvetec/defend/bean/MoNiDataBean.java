/*
 * Holder for the recording upload the defend page describes in JSON. DefendActivity fills it with
 * Gson, so each JSON key must match a field name exactly, case included, such as cptID, JDTestID
 * or moNi.
 */
package com.norvetec.defend.bean;

import androidx.lifecycle.MutableLiveData;

public class MoNiDataBean {
    private boolean moNi;
    private String guid;
    private int appId;
    private String appEName;
    private int cptID;
    private int allTestID;
    private int styleID;
    private String styleType;
    private int questionID;
    private int reJoinID;
    private int JDTestID;
    /**
     * Created with the object and never replaced here, so getTime always returns the same
     * LiveData; DefendActivity removes time from the JSON before Gson runs and sets the value
     * itself.
     */
    private MutableLiveData<Long> time = new MutableLiveData<>();

    public boolean isMoNi() {
        return moNi;
    }

    public String getGuid() {
        return guid;
    }

    public int getAppId() {
        return appId;
    }

    public String getAppEName() {
        return appEName;
    }

    public int getCptID() {
        return cptID;
    }

    public int getAllTestID() {
        return allTestID;
    }

    public int getStyleID() {
        return styleID;
    }

    public String getStyleType() {
        return styleType;
    }

    public int getQuestionID() {
        return questionID;
    }

    public int getReJoinID() {
        return reJoinID;
    }

    public int getJDTestID() {
        return JDTestID;
    }

    public MutableLiveData<Long> getTime() {
        return time;
    }
}
