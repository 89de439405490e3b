/*
 * Plain holder for one recommendation card: title, details, points, a tag, an int resource id, a
 * teacher list, price fields, a number, rules, an opening flag, and vn and group.
 * MainUiTwoBean.recommendDatas carries lists of these to observers, so a change to a bean already
 * posted shows only when an observer reads it again.
 */
package com.norvetec.baodian.entity;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import java.util.List;

public class RecommendUiBean {
    private String title;
    private String details;
    private String funPoints;
    private String tag;
    private int resourceId;
    /**
     * Stores the given list reference; later changes to that list show here.
     */
    private List<AbaseBean> teachers;
    private String price;
    /**
     * An int beside the price string; nothing here ties the two together.
     */
    private int priceTag;
    /**
     * A string, not a number.
     */
    private String number;
    private String rules;
    private boolean isOpening;
    /**
     * Shares its name and int type with RecommendCourseBean.ListBean's vn; group does the same.
     */
    private int vn;
    private int group;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getFunPoints() {
        return funPoints;
    }

    public void setFunPoints(String funPoints) {
        this.funPoints = funPoints;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public List<AbaseBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<AbaseBean> teachers) {
        this.teachers = teachers;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPriceTag() {
        return priceTag;
    }

    public void setPriceTag(int priceTag) {
        this.priceTag = priceTag;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public boolean isOpening() {
        return isOpening;
    }

    /**
     * Setter named setOpening writes isOpening, so the getter and setter pair is isOpening /
     * setOpening.
     */
    public void setOpening(boolean opening) {
        this.isOpening = opening;
    }

    public int getVn() {
        return vn;
    }

    public void setVn(int vn) {
        this.vn = vn;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
