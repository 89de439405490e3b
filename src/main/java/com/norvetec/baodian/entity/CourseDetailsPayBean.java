/*
 * Eagerly created shared instance holding one replaceable PriceListBean; getInstance always
 * returns the same object, so a value set anywhere is what later readers get.
 */
package com.norvetec.baodian.entity;

public class CourseDetailsPayBean {
    private PriceListBean buyLayoutBean;

    public PriceListBean getBuyLayoutBean() {
        return buyLayoutBean;
    }

    public void setBuyLayoutBean(PriceListBean buyLayoutBean) {
        this.buyLayoutBean = buyLayoutBean;
    }

    private static final CourseDetailsPayBean INSTANCE = new CourseDetailsPayBean();

    public static CourseDetailsPayBean getInstance() {
        return INSTANCE;
    }
}
