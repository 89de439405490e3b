/*
 * Holds a question's title, style type name and int number.
 */
package com.norvetec.baodian.entity;

public class QuestionTitleBean {
    private String title;
    private String styleTypeName;
    private int testNO;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStyleTypeName() {
        return styleTypeName;
    }

    public void setStyleTypeName(String styleTypeName) {
        this.styleTypeName = styleTypeName;
    }

    public int getTestNO() {
        return testNO;
    }

    public void setTestNO(int testNO) {
        this.testNO = testNO;
    }

    /**
     * Ignores index and returns the same title as getTitle().
     */
    public String getTitle(int index) {
        return title;
    }
}
