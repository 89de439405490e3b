/*
 * Holds a status and a data object wrapping personal info with a nickname and a user head id.
 * Reading the nickname needs two null checks, on getData and getPersonalInfo. The head id is typed
 * as Object, so callers must test or cast it before use.
 */
package com.norvetec.baodian.entity;

public class PersonalBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PersonalInfoBean personalInfo;

        public PersonalInfoBean getPersonalInfo() {
            return personalInfo;
        }

        public static class PersonalInfoBean {
            private String NickName;
            private Object userHeadID;

            public String getNickName() {
                return NickName;
            }

            public Object getUserHeadID() {
                return userHeadID;
            }
        }
    }
}
