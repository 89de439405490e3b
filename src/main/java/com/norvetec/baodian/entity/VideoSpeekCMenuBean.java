/*
 * Models a chapter menu in four levels: data, then chapterMenu with an isVip int and a chapter
 * list, then each chapter with its ID, name, test count, isFree and a list of NamesBean entries.
 * ChapterMenuBeanData sits beside DataBean in the outer class, not inside it. In NamesBean the
 * knowledge and video fields are read-only. percent, progress, downloadVisible and downloading can
 * be changed after an entry exists.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoSpeekCMenuBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ChapterMenuBeanData chapterMenu;

        public ChapterMenuBeanData getChapterMenu() {
            return chapterMenu;
        }
    }

    public static class ChapterMenuBeanData {
        /**
         * isVip is an int rather than a boolean, so it is compared to a number.
         */
        private int isVip;
        private List<ChildItemsBean> childs;

        public int getIsVip() {
            return isVip;
        }

        public List<ChildItemsBean> getChilds() {
            return childs;
        }

        public static class ChildItemsBean {
            private int chapterID;
            private String chapterName;
            private int chapterTestNum;
            /**
             * isFree, like isVip, is an int flag rather than a boolean.
             */
            private int isFree;
            private List<NamesBean> names;

            public int getChapterID() {
                return chapterID;
            }

            public String getChapterName() {
                return chapterName;
            }

            public int getChapterTestNum() {
                return chapterTestNum;
            }

            public int getIsFree() {
                return isFree;
            }

            public List<NamesBean> getNames() {
                return names;
            }

            public static class NamesBean {
                private int knowledgeID;
                private String videoCode;
                private int videoType;
                private String summary;
                /**
                 * isKey is a String, unlike the int flags isFree and isVip, so it is compared as
                 * text.
                 */
                private String isKey;
                private int percent;
                private int progress;
                /**
                 * totalProgress has a getter but no setter, so unlike progress it cannot be
                 * changed after the entry is built.
                 */
                private int totalProgress;
                /**
                 * downloadVisible is an int and downloading a boolean that defaults to false; both
                 * have setters.
                 */
                private int downloadVisible;
                private boolean downloading;

                public int getKnowledgeID() {
                    return knowledgeID;
                }

                public String getVideoCode() {
                    return videoCode;
                }

                public int getVideoType() {
                    return videoType;
                }

                public String getSummary() {
                    return summary;
                }

                public String getIsKey() {
                    return isKey;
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

                public int getTotalProgress() {
                    return totalProgress;
                }

                public int getDownloadVisible() {
                    return downloadVisible;
                }

                public void setDownloadVisible(int downloadVisible) {
                    this.downloadVisible = downloadVisible;
                }

                public boolean isDownloading() {
                    return downloading;
                }

                public void setDownloading(boolean downloading) {
                    this.downloading = downloading;
                }
            }
        }
    }
}
