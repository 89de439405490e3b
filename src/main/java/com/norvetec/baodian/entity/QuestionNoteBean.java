/*
 * Holds a note string and a theme color for one question.
 */
package com.norvetec.baodian.entity;

import com.norvetec.baodian.R;

public class QuestionNoteBean {
    private String note;
    /**
     * A color resource id with no setter, so it always holds this one id.
     */
    private int themeColor = R.color.typeJobHuLiColor;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getThemeColor() {
        return themeColor;
    }
}
