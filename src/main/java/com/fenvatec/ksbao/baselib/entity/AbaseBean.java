/*
 * Holds one list item's course, video and progress data in plain public fields, plus a set of
 * final data-binding observables that views watch. The plain fields are read and written through
 * getters and setters that never notify anything. Only setting one of the observable members
 * pushes a change to a bound view. Nothing links a plain field to its observable namesake, so
 * changing name leaves obsName as it was, and the same holds for title, content and label.
 */
package com.fenvatec.ksbao.baselib.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.io.Serializable;

/**
 * Although it extends BaseObservable, no method here calls notifyPropertyChanged, so bindings on
 * getter-based properties are not refreshed by the setters.
 */
public class AbaseBean extends BaseObservable implements Serializable {
    public int resourceId;//图标
    public int courseType;//课程列表类型显示（0 训练 1 直播  2 点播）
    public int currentNum, allNum;//当前集数/总集数（学习进度 selective_subjective  seq 字段）
    public long longTime;//时间（分钟）
    public String name;
    public String title;
    public String content;
    public String tag;//（课程，选题，宝典）
    public String label;
    public String url;//视频地址
    public String time;
    public String imgUrl;
    public String playNum;
    public String jsonData;//存储json子项数据
    public String strNum;
    public String functionPoint;
    /**
     * These flags are separate from isDisplay, isSelect and isClick below, and nothing in this
     * class keeps them in step.
     */
    public boolean isVip, isHide, isShow;
    public int id;//数据库id或者文件储存数量  视频状态DefaultState.SUCCESS/DefaultState.PAUSE/...

    /**
     * Final, so a layout bound to these instances keeps the same object for the bean's lifetime;
     * new values go in through set(), which notifies the bound views.
     */
    public final ObservableField<String> obsName = new ObservableField<>();
    public final ObservableField<String> obsContent = new ObservableField<>();
    /**
     * The boolean observables start false and progressNum starts at 0 until something sets them.
     */
    public final ObservableBoolean isDisplay = new ObservableBoolean();
    public final ObservableBoolean isSelect = new ObservableBoolean();
    public final ObservableBoolean isClick = new ObservableBoolean();
    public final ObservableInt progressNum = new ObservableInt();
    public final ObservableField<String> obsTitle = new ObservableField<>();
    public final ObservableField<String> obsLabel = new ObservableField<>();

    /**
     * The vip, hide and show accessors drop the is prefix in their setter names (setVip for
     * isVip), the pattern bean tools expect for boolean properties.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getFunctionPoint() {
        return functionPoint;
    }

    public void setFunctionPoint(String functionPoint) {
        this.functionPoint = functionPoint;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getStrNum() {
        return strNum;
    }

    public void setStrNum(String strNum) {
        this.strNum = strNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlayNum() {
        return playNum;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    /**
     * longTime is a long, kept apart from the String time, and no method converts one into the
     * other.
     */
    public long getLongTime() {
        return longTime;
    }

    public void setLongTime(long longTime) {
        this.longTime = longTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Lists the plain fields except strNum; none of the observable members appear, so a logged
     * bean does not show what the views currently display.
     */
    @Override
    public String toString() {
        return "AbaseBean{" +
                "resourceId=" + resourceId +
                ", courseType=" + courseType +
                ", currentNum=" + currentNum +
                ", allNum=" + allNum +
                ", longTime=" + longTime +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", tag='" + tag + '\'' +
                ", label='" + label + '\'' +
                ", url='" + url + '\'' +
                ", time='" + time + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", playNum='" + playNum + '\'' +
                ", jsonData='" + jsonData + '\'' +
                ", functionPoint='" + functionPoint + '\'' +
                ", isVip=" + isVip +
                ", isHide=" + isHide +
                ", isShow=" + isShow +
                ", id=" + id +
                '}';
    }
}
