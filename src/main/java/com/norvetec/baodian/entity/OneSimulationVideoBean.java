/*
 * The outer class has no fields; its nested DataBean holds a video's int id and name, and only the
 * id can be reassigned.
 */
package com.norvetec.baodian.entity;

public class OneSimulationVideoBean {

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
