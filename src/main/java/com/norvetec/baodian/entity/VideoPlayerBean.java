package com.norvetec.baodian.entity;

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

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getCoverURL() {
                return coverURL;
            }
        }
    }
}
