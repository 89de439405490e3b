/*
 * Read-only progress record. The Gson SerializedName annotations map capitalised keys such as
 * CptID and RightCount onto camel-case fields, and testCount, which has no annotation, is matched
 * by its own field name.
 */
package com.norvetec.baodian.entity;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("CptID")
    private int cptID;
    private int testCount;
    @SerializedName("RightCount")
    private int rightCount;
    @SerializedName("TestErrorNum")
    private int testErrorNum;
    @SerializedName("LastReplyTime")
    private String lastReplyTime;

    public int getCptID() {
        return cptID;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getTestErrorNum() {
        return testErrorNum;
    }

    public String getLastReplyTime() {
        return lastReplyTime;
    }
}
