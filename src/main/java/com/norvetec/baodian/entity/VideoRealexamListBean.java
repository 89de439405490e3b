/*
 * Wraps a status code around a Dataean whose test list holds StyleItemsBean video items. id,
 * allTestID, childTableID, videoCode, videoName and isFree have getters only. percent, progress
 * and state also have setters, so those three are the only values that can change on an item.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoRealexamListBean {
    private int status;
    private Dataean data;

    public int getStatus() {
        return status;
    }

    public Dataean getData() {
        return data;
    }

    public static class Dataean {
        private List<StyleItemsBean> test;

        public List<StyleItemsBean> getTest() {
            return test;
        }

        public static class StyleItemsBean {
            private int id;
            private int allTestID;
            private int childTableID;
            private String videoCode;
            private String videoName;
            /**
             * isFree is an int, not a boolean, so callers compare it to a number.
             */
            private int isFree;
            /**
             * These items are what VideoPlayListBean stores in childRealItems; percent, progress
             * and state default to 0.
             */
            private int percent;
            private int progress;
            private int state;

            public int getId() {
                return id;
            }

            public int getAllTestID() {
                return allTestID;
            }

            public int getChildTableID() {
                return childTableID;
            }

            public String getVideoCode() {
                return videoCode;
            }

            public String getVideoName() {
                return videoName;
            }

            public int getIsFree() {
                return isFree;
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
        }
    }
}
