/*
 * Wraps a status code and a list of MingShiDataBean items. Each item holds eight data fields and
 * four boolean flags (isShow, isEnabled, isChecked, isShowDowlod). The copy constructor rebuilds
 * an item from another one against a list of downloaded codes, deriving the download mark and the
 * enabled flag from that list instead of copying them.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoMingShiListBean {
    private int status;
    private List<MingShiDataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MingShiDataBean> getData() {
        return data;
    }

    public static class MingShiDataBean {
        private int id;
        private String videoCode;
        private String videoName;
        private int videoType;
        private int percent;
        private int progress;
        /**
         * Has no getter or setter; only the copy constructor reads and writes it.
         */
        private int totalProgress;
        private int state;
        private boolean isShow;
        private boolean isEnabled;
        private boolean isChecked;
        private boolean isShowDowlod;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * videoCode has no setter; it is the value the copy constructor looks up in the downloaded
         * list.
         */
        public String getVideoCode() {
            return videoCode;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            this.isShow = show;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            this.isChecked = checked;
        }

        public boolean isShowDowlod() {
            return isShowDowlod;
        }

        public void setShowDowlod(boolean showDowlod) {
            this.isShowDowlod = showDowlod;
        }

        /**
         * Leaves every field at its default: 0 for ints, null for strings, false for flags.
         */
        public MingShiDataBean() {
        }

        /**
         * Copies the item and shows the download mark when its videoCode is in downloaded.
         */
        public MingShiDataBean(MingShiDataBean item, List<Object> downloaded) {
            // The source item must not be null. Every field except isShowDowlod and isEnabled is
            // copied from it, so the source's own values of those two are ignored.
            id = item.id;
            videoCode = item.videoCode;
            videoName = item.videoName;
            videoType = item.videoType;
            percent = item.percent;
            progress = item.progress;
            totalProgress = item.totalProgress;
            state = item.state;
            isShow = item.isShow;
            isChecked = item.isChecked;
            // contains uses equals, so the list must hold String codes; an Integer entry never
            // matches a String videoCode. A null list counts as nothing downloaded. Example:
            // videoCode "a1" with ["a1"] gives isShowDowlod true and isEnabled false; with a null
            // list it gives false and true.
            isShowDowlod = downloaded != null && downloaded.contains(videoCode);
            // a video not yet downloaded can be chosen for batch download
            isEnabled = !isShowDowlod;
        }
    }
}
