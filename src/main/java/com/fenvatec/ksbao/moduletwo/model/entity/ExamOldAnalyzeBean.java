/*
 * Book entry read from JSON. Gson sets the private fields by reflection since there are no
 * setters, and a missing bookID reads as 0.
 */
package com.fenvatec.ksbao.moduletwo.model.entity;

public class ExamOldAnalyzeBean {
    private int bookID;
    private String bookName;

    public int getBookID() {
        return bookID;
    }

    public String getBookName() {
        return bookName;
    }
}
