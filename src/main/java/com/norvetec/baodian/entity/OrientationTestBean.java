/*
 * Holds a status code and a DataBean whose single int isPopup is compared against known values,
 * not treated as a boolean.
 */
package com.norvetec.baodian.entity;

public class OrientationTestBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int isPopup;

        public int getIsPopup() {
            return isPopup;
        }
    }
}
