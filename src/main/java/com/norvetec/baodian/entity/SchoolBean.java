package com.norvetec.baodian.entity;

import java.util.List;

public class SchoolBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupName;
        private List<String> groupContent;

        public String getGroupName() {
            return groupName;
        }

        public List<String> getGroupContent() {
            return groupContent;
        }
    }
}
