package com.fenvatec.ksbao.modulefour.model.entity;

public class VideoMingShiListBean {

    public static class MingShiDataBean {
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

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }
    }
}
