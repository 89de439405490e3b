/*
 * Read-only reply holding an int status and a list of downloadable videos. Each video carries an
 * id, a code, a name, a thumbnail, an int size and a path. With no setters, data stays null until
 * something fills the private fields.
 */
package com.fenvatec.ksbao.baselib.entity;

import java.util.List;

public class VideoLevelBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个可下载的视频
     */
    public static class DataBean {
        private String vid;
        private String videoCode;
        private String videoName;
        private String videoThumbnail;
        /**
         * An int, so the size can reach at most 2147483647 in whatever unit the server uses.
         */
        private int videoSize;
        private String videoPath;

        public String getVid() {
            return vid;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoThumbnail() {
            return videoThumbnail;
        }

        public int getVideoSize() {
            return videoSize;
        }

        public String getVideoPath() {
            return videoPath;
        }
    }
}
