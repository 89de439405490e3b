/*
 * Parsed response for one book's chapters: a list of chapters, each holding a list of items with a
 * video code, percent and type. A list is null when the JSON lacks it, so callers must check
 * getChilds and getNames before iterating.
 */
package com.fenvatec.ksbao.moduletwo.model.entity;

import java.util.List;

public class ExamOldAnalyzeTwoBean {
    private List<ChildsBean> childs;

    public List<ChildsBean> getChilds() {
        return childs;
    }

    /**
     * chapterID is a String here, unlike the int chapterID in UserRecordBean, so comparing the two
     * needs a conversion.
     */
    public static class ChildsBean {
        private String chapterID;
        private String chapterName;
        private List<NamesBean> names;

        public String getChapterID() {
            return chapterID;
        }

        public void setChapterID(String chapterID) {
            this.chapterID = chapterID;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public List<NamesBean> getNames() {
            return names;
        }

        /**
         * Only videoCode can be changed after parsing, and the int fields read 0 when they are
         * absent from the JSON.
         */
        public static class NamesBean {
            private int id;
            private String summary;
            private String videoCode;
            private int percent;
            private int type;

            public int getId() {
                return id;
            }

            public String getSummary() {
                return summary;
            }

            public String getVideoCode() {
                return videoCode;
            }

            public void setVideoCode(String videoCode) {
                this.videoCode = videoCode;
            }

            public int getPercent() {
                return percent;
            }

            public int getType() {
                return type;
            }
        }
    }
}
