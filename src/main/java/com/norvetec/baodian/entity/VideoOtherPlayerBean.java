/*
 * Wraps a status code around a VideoBean whose videoUrl holds a VideoPlayerBean.AliVideoBean. The
 * play data therefore sits one level deeper than in VideoPlayerBean, under
 * getData().getVideoUrl().
 */
package com.norvetec.baodian.entity;

public class VideoOtherPlayerBean {
    private int status;
    private VideoBean data;

    public int getStatus() {
        return status;
    }

    public VideoBean getData() {
        return data;
    }

    public static class VideoBean {
        private VideoPlayerBean.AliVideoBean videoUrl;

        public VideoPlayerBean.AliVideoBean getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(VideoPlayerBean.AliVideoBean videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
