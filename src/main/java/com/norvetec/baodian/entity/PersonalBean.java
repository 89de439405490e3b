package com.norvetec.baodian.entity;

public class PersonalBean {
    private int status;
    private String msg;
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
            private String userHeadID;

            public String getNickName() {
                return NickName;
            }

            public String getUserHeadID() {
                return userHeadID;
            }
        }
    }
}
