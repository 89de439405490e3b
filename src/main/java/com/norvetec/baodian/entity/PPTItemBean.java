package com.norvetec.baodian.entity;

/**
 * One slide of a live class replay.
 */
public class PPTItemBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
