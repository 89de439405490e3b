/*
 * Holds the user's typed answer; clearData elsewhere resets it to an empty string.
 */
package com.norvetec.baodian.entity;

public class QuestionImportBean {
    private String userAnswer;

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
