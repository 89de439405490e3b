/*
 * Models a response whose data is a list of Menus, each holding two separate VideoInfo lists,
 * chapterMenu and ChapterMenu. VideoInfo is a tree node: its own ChapterMenu lists child nodes,
 * and each node carries an id, a name, a video code, a type, progress values, a state and four UI
 * flags. The copy constructor builds a node from an existing one and marks it as downloaded when
 * its code appears in a given list. It shares the child list rather than copying it.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoMissProblemMenuBean {

    public String msg;
    public int status;
    public List<Menus> data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public List<Menus> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<Menus> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VideoMissProblemMenuBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Inner class, so a Menus can only be created from an existing VideoMissProblemMenuBean
     * instance.
     */
    public class Menus {

        /**
         * chapterMenu and ChapterMenu are two independent fields that differ only in case.
         * getCchapterMenu and setCchapterMenu reach the lower-case one, and getChapterMenu and
         * setChapterMenu reach the capitalized one, so setting one leaves the other unchanged.
         */
        public List<VideoInfo> chapterMenu;
        public List<VideoInfo> ChapterMenu;

        public List<VideoInfo> getCchapterMenu() {
            return chapterMenu;
        }

        public List<VideoInfo> getChapterMenu() {
            return ChapterMenu;
        }

        public void setCchapterMenu(List<VideoInfo> chapterMenu) {
            this.chapterMenu = chapterMenu;
        }

        public void setChapterMenu(List<VideoInfo> chapterMenu) {
            ChapterMenu = chapterMenu;
        }

        @Override
        public String toString() {
            // Prints both lists through List.toString, which in turn prints every VideoInfo node
            // along with its children.
            return "Menus{" +
                    "ChapterMenu=" + ChapterMenu +
                    ", chapterMenu=" + chapterMenu +
                    '}';
        }
    }

    /**
     * Nested class forming a tree. ChapterMenu holds child VideoInfo nodes of the same type, and
     * isShow() and setShow() follow the same naming as in the other menu beans.
     */
    public static class VideoInfo{
        public VideoInfo() {
        }

        /**
         * 复制一项；已缓存完成的(编号在 downloadedList 里)显示缓存图标，不能再勾选
         */
        public VideoInfo(VideoInfo data, List<Object> downloadedList) {
            id = data.id;
            name = data.name;
            videoCode = data.videoCode;
            percent = data.percent;
            progress = data.progress;
            totalProgress = data.totalProgress;
            type = data.type;
            // Copies only the reference, so the copy and the source share one child list: adding
            // or removing children through either node changes both. The children are not
            // themselves checked against downloadedList.
            ChapterMenu = data.ChapterMenu;
            state = data.state;
            // With downloadedList ["v1"], a node whose videoCode is "v1" gets isShowDowlod true
            // and isEnabled false, while a node with "v2" gets false and true. isShow and
            // isChecked are not copied and start false, and a null downloadedList throws
            // NullPointerException here.
            isShowDowlod = downloadedList.contains(videoCode);
            // a video not yet downloaded can be chosen for batch download
            isEnabled = !isShowDowlod;
        }

        public boolean isShow;
        public boolean isEnabled;
        public boolean isChecked;
        public boolean isShowDowlod;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isShowDowlod() {
            return isShowDowlod;
        }

        public void setShowDowlod(boolean showDowlod) {
            isShowDowlod = showDowlod;
        }

        public int id;
        public String name;

        public List<VideoInfo> getChapterMenu() {
            return ChapterMenu;
        }

        public void setChapterMenu(List<VideoInfo> chapterMenu) {
            ChapterMenu = chapterMenu;
        }

        public String videoCode;
        public int percent;
        public int progress;
        public int totalProgress;
        public int type;
        /**
         * May be null if never set, so code that walks the tree must check for null before
         * iterating a node's children.
         */
        public List<VideoInfo> ChapterMenu;
        public int state;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public int getPercent() {
            return percent;
        }

        public int getProgress() {
            return progress;
        }

        public int getTotalProgress() {
            return totalProgress;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setTotalProgress(int totalProgress) {
            this.totalProgress = totalProgress;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Recurses through ChapterMenu, so the string grows with the number of nodes below
            // this one, and a null child list prints as null.
            return "VideoInfoBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", percent=" + percent +
                    ", progress=" + progress +
                    ", totalProgress=" + totalProgress +
                    ", type=" + type +
                    ", videoCode='" + videoCode + '\'' +
                    ", ChapterMenu=" + ChapterMenu +
                    '}';
        }
    }
}
