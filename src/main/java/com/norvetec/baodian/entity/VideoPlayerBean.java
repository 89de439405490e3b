/*
 * Wraps a status code and an AliVideoBean carrying a play auth string and a VideoMeta with the
 * video ID and cover URL. AliVideoBean is reused by VideoInfoBean and VideoOtherPlayerBean.
 */
package com.norvetec.baodian.entity;

import com.google.gson.annotations.SerializedName;

public class VideoPlayerBean {
    private int status;
    private AliVideoBean data;

    public int getStatus() {
        return status;
    }

    public AliVideoBean getData() {
        return data;
    }

    public static class AliVideoBean {
        // the play-info reader takes a reply only when it names PlayAuth (VideoPresenter.setVideoId)
        @SerializedName("PlayAuth")
        private String playAuth;
        private VideoMeta videoMeta;

        public String getPlayAuth() {
            return playAuth;
        }

        public VideoMeta getVideoMeta() {
            return videoMeta;
        }

        public static class VideoMeta {
            private String videoId;
            private String coverURL;

            public String getVideoId() {
                return videoId;
            }

            /**
             * videoId is the only VideoMeta field with a setter, so it alone can be replaced after
             * the object exists.
             */
            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getCoverURL() {
                return coverURL;
            }
        }
    }
}
