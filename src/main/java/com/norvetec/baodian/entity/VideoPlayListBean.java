/*
 * Describes one named playlist group with an optional parent (parentID, parentName) and ten child
 * lists, each typed to a different item bean. Only the name is set at creation. The parent fields
 * keep 0 and null, and every child list stays null until its setter runs, so readers must
 * null-check the list they use. Setters store the given list reference as is, so later changes to
 * that list show up here too.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoPlayListBean {
    private String name;
    private int parentID;
    private String parentName;
    /**
     * Nothing links the group to the kind of list that gets filled, so one group may carry several
     * child lists or none.
     */
    private List<VideoPlayListKaoDian.KnowledgeItem> childKaoDianItems;
    /**
     * childErrorItems and childRealItems use the nested StyleItemsBean types of VideoErrorListBean
     * and VideoRealexamListBean. These are different classes despite the shared simple name, so
     * items cannot be moved between the two lists.
     */
    private List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> childErrorItems;
    private List<VideoRealexamListBean.Dataean.StyleItemsBean> childRealItems;
    private List<VideoZDALListBean.DataItem> childZDALItems;
    private List<VideoMissProblemMenuBean.VideoInfo> childLWItems;
    private List<VideoSprintListBean.DataBean.ResultItemBean> childCCBItems;
    private List<VideoGaoPinMenus.Menus> childGPItems;
    /**
     * childMSItems and childYMLJPItems share the item type MingShiDataBean but are separate lists;
     * setting one leaves the other unchanged.
     */
    private List<VideoMingShiListBean.MingShiDataBean> childMSItems;
    private List<VideoMingShiListBean.MingShiDataBean> childYMLJPItems;
    private List<VideoSpeekDetailsInfo.KnowledgeBeanData> childFreeItems;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentID() {
        return parentID;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public List<VideoPlayListKaoDian.KnowledgeItem> getChildKaoDianItems() {
        return childKaoDianItems;
    }

    public void setChildKaoDianItems(List<VideoPlayListKaoDian.KnowledgeItem> childKaoDianItems) {
        this.childKaoDianItems = childKaoDianItems;
    }

    public List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> getChildErrorItems() {
        return childErrorItems;
    }

    public void setChildErrorItems(List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> childErrorItems) {
        this.childErrorItems = childErrorItems;
    }

    public List<VideoRealexamListBean.Dataean.StyleItemsBean> getChildRealItems() {
        return childRealItems;
    }

    public void setChildRealItems(List<VideoRealexamListBean.Dataean.StyleItemsBean> childRealItems) {
        this.childRealItems = childRealItems;
    }

    public List<VideoZDALListBean.DataItem> getChildZDALItems() {
        return childZDALItems;
    }

    public void setChildZDALItems(List<VideoZDALListBean.DataItem> childZDALItems) {
        this.childZDALItems = childZDALItems;
    }

    public List<VideoMissProblemMenuBean.VideoInfo> getChildLWItems() {
        return childLWItems;
    }

    public void setChildLWItems(List<VideoMissProblemMenuBean.VideoInfo> childLWItems) {
        this.childLWItems = childLWItems;
    }

    public List<VideoSprintListBean.DataBean.ResultItemBean> getChildCCBItems() {
        return childCCBItems;
    }

    public void setChildCCBItems(List<VideoSprintListBean.DataBean.ResultItemBean> childCCBItems) {
        this.childCCBItems = childCCBItems;
    }

    public List<VideoGaoPinMenus.Menus> getChildGPItems() {
        return childGPItems;
    }

    public void setChildGPItems(List<VideoGaoPinMenus.Menus> childGPItems) {
        this.childGPItems = childGPItems;
    }

    public List<VideoMingShiListBean.MingShiDataBean> getChildMSItems() {
        return childMSItems;
    }

    public void setChildMSItems(List<VideoMingShiListBean.MingShiDataBean> childMSItems) {
        this.childMSItems = childMSItems;
    }

    public List<VideoMingShiListBean.MingShiDataBean> getChildYMLJPItems() {
        return childYMLJPItems;
    }

    public void setChildYMLJPItems(List<VideoMingShiListBean.MingShiDataBean> childYMLJPItems) {
        this.childYMLJPItems = childYMLJPItems;
    }

    public List<VideoSpeekDetailsInfo.KnowledgeBeanData> getChildFreeItems() {
        return childFreeItems;
    }

    public void setChildFreeItems(List<VideoSpeekDetailsInfo.KnowledgeBeanData> childFreeItems) {
        this.childFreeItems = childFreeItems;
    }

    /**
     * This is the only constructor, so every group needs a name argument, though null is accepted.
     */
    public VideoPlayListBean(String name) {
        this.name = name;
    }
}
