/*
 * Wraps a status code around a DataBean holding allTestID and childTableID. All fields are read
 * through getters only and have no setters.
 */
package com.norvetec.baodian.entity;

public class UserAnswerIteamBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int allTestID;
        private int childTableID;

        public int getAllTestID() {
            return allTestID;
        }

        public int getChildTableID() {
            return childTableID;
        }
    }
}
