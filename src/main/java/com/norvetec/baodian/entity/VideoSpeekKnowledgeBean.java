/*
 * Nests a list of books, each an id and a name, under data; getData and getBooks can each return
 * null when unset, so callers reach the list in two null-checked steps.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoSpeekKnowledgeBean {
    private VideoBookData data;

    public VideoBookData getData() {
        return data;
    }

    public static class VideoBookData {
        private List<VideoBookBeanData> books;

        public List<VideoBookBeanData> getBooks() {
            return books;
        }

        /**
         * Replaces the list reference wholesale rather than copying it.
         */
        public void setBooks(List<VideoBookBeanData> books) {
            this.books = books;
        }
    }

    public static class VideoBookBeanData {
        private int bookID;
        private String bookName;

        public int getBookID() {
            return bookID;
        }

        public String getBookName() {
            return bookName;
        }
    }
}
