/*
 * Holds a check row's name, the real choice, parse text, material and a right flag for one
 * question.
 */
package com.norvetec.baodian.entity;

public class QuestionCheckBean {
    private String name;
    private String realChoice;
    private boolean isRight;
    private String parseText;
    private String material;

    /**
     * Leaves every field null and the flag false.
     */
    public QuestionCheckBean() {
    }

    /** The check row a page shows under its options, with the button's word. */
    public QuestionCheckBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getRealChoice() {
        return realChoice;
    }

    public void setRealChoice(String realChoice) {
        this.realChoice = realChoice;
    }

    public String getParseText() {
        return parseText;
    }

    public void setParseText(String parseText) {
        this.parseText = parseText;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    /**
     * isRight has no setter, so for instances built by either constructor here it stays false.
     */
    public boolean getIsRight() {
        return isRight;
    }
}
