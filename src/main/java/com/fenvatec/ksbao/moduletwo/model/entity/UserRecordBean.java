/*
 * Holds the last book and chapter as ints parsed from JSON; either one reads 0 when its field is
 * missing.
 */
package com.fenvatec.ksbao.moduletwo.model.entity;

public class UserRecordBean {
    private int bookID;
    private int chapterID;

    public int getBookID() {
        return bookID;
    }

    public int getChapterID() {
        return chapterID;
    }
}
