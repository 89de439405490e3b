/*
 * Video catalogue entry with an id and a name, readable only through getters.
 */
package com.fenvatec.ksbao.modulefour.model.entity;

public class OneSimulationVideoBean {
    private int id;
    private String videoName;

    public int getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }
}
