/*
 * Holds, inside its nested KnowledgeBeanData, one knowledge point linked to a book: ids, texts, a
 * video code, a summary and three progress ints; the outer class has no fields of its own.
 */
package com.norvetec.baodian.entity;

public class VideoSpeekDetailsInfo {

    public static class KnowledgeBeanData {
        private int knowledgeID;
        private String knowledgeText;
        private int bookID;
        private String bookName;
        private String videoCode;
        private String summary;
        /**
         * percent and progress are separate ints, and nothing here ties them together or bounds
         * either.
         */
        private int percent;
        private int progress;
        private int state;

        public int getKnowledgeID() {
            return knowledgeID;
        }

        public String getKnowledgeText() {
            return knowledgeText;
        }

        public int getBookID() {
            return bookID;
        }

        public String getBookName() {
            return bookName;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public String getSummary() {
            return summary;
        }

        public int getPercent() {
            return percent;
        }

        /**
         * Only percent, progress and state have setters, so they can be updated in place while the
         * ids and texts stay as first filled.
         */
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
