/*
 * Holds a book ID, a chapter ID and a knowledge ID under data. There are getters but no setters or
 * constructor, so the fields can only be filled reflectively, as a JSON mapper does.
 */
package com.norvetec.baodian.entity;

public class Record_ViodeoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int bookID;
        private int chapterID;
        private int knowledgeID;

        public int getBookID() {
            return bookID;
        }

        public int getChapterID() {
            return chapterID;
        }

        public int getKnowledgeID() {
            return knowledgeID;
        }
    }
}
