/*
 * Holds a status and a data object whose list of image URL strings may be null if absent.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class PictureListBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> imgUrls;

        public List<String> getImgUrls() {
            return imgUrls;
        }
    }
}
