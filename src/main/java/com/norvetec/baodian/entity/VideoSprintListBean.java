/*
 * Holds a status code and a DataBean whose result list holds ResultItemBean video entries, each
 * with an id, code, name and three progress numbers. Only percent, progress and state have
 * setters, so those are the values that can change after the bean is filled; the rest are
 * read-only here.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoSprintListBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultItemBean> result;

        /**
         * Returns null when the list was never set, which callers must tell apart from an empty
         * list.
         */
        public List<ResultItemBean> getResult() {
            return result;
        }

        public static class ResultItemBean {
            private int id;
            private String videoCode;
            private String videoName;
            /**
             * percent is kept apart from progress; nothing here ties them together or bounds
             * either.
             */
            private int percent;
            private int progress;
            private int state;

            public int getId() {
                return id;
            }

            public String getVideoCode() {
                return videoCode;
            }

            public String getVideoName() {
                return videoName;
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
