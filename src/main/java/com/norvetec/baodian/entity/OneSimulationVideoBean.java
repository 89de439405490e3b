package com.norvetec.baodian.entity;

import java.util.List;

public class OneSimulationVideoBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public static class DataBean {
        private int id;
        private String videoName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVideoName() {
            return videoName;
        }
    }
}
