/*
 * Models a response holding a list of Menus, each one a video entry with ids, a code, a name, a
 * type, progress values and four UI flags. The copy constructor builds a fresh entry from an
 * existing one. It derives the download flag and whether the entry can be selected from a list of
 * already downloaded video codes, and leaves the show and checked flags false. getData returns the
 * stored list itself, so changes made through it affect this bean.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoGaoPinMenus{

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
        return "VideoGaoPinMenus{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Nested class; a Menus needs no enclosing VideoGaoPinMenus.
     */
    public static class Menus {
        /**
         * Leaves every int at 0, both strings null and all four flags false; used when fields are
         * filled one by one through setters.
         */
        public Menus() {
        }

        /**
         * 复制一项；已缓存完成的(编号在 downloadedList 里)显示缓存图标，不能再勾选
         */
        public Menus(Menus data, List<Object> downloadedList) {
            // A null data argument throws NullPointerException on this first read, before any
            // field of the new entry is assigned.
            id = data.id;
            sortID = data.sortID;
            videoCode = data.videoCode;
            videoName = data.videoName;
            videoType = data.videoType;
            percent = data.percent;
            progress = data.progress;
            totalProgress = data.totalProgress;
            state = data.state;
            // List.contains compares with equals, so a String code matches only an equal String
            // element. With downloadedList ["a1", "b2"], videoCode "b2" gives isShowDowlod true
            // and isEnabled false, while "c3" gives false and true. A null downloadedList throws
            // NullPointerException here, after the other fields were already copied.
            isShowDowlod = downloadedList.contains(videoCode);
            // a video not yet downloaded can be chosen for batch download
            isEnabled = !isShowDowlod;
        }

        /**
         * id and sortID are stored as separate values; nothing in this class sorts the list by
         * sortID.
         */
        public int id;
        public int sortID;
        public String videoCode;
        public String videoName;
        public int videoType;
        public int percent;
        public int progress;
        public int totalProgress;
        public int state;

        /**
         * These flags are UI state that is not taken from the source entry: the copy constructor
         * sets only isEnabled and isShowDowlod, so isShow and isChecked start false in every copy.
         */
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

        public int getId() {
            return id;
        }

        public int getSortID() {
            return sortID;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getVideoType() {
            return videoType;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setSortID(int sortID) {
            this.sortID = sortID;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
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

        @Override
        public String toString() {
            return "Menus{" +
                    "id=" + id +
                    ", sortID=" + sortID +
                    ", videoCode='" + videoCode + '\'' +
                    ", videoName='" + videoName + '\'' +
                    ", videoType=" + videoType +
                    ", percent=" + percent +
                    ", progress=" + progress +
                    ", totalProgress=" + totalProgress +
                    '}';
        }


    }
}
