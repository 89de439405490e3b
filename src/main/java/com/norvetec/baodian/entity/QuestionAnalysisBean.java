/*
 * Holds the analysis text, parse text and material for one question, plus a theme color.
 */
package com.norvetec.baodian.entity;

import com.norvetec.baodian.R;

public class QuestionAnalysisBean {
    private String analysis;
    private String parseText;
    private String material;
    /**
     * A color resource id, not a color value, so it must be resolved through resources. With no
     * setter, it always holds this one id.
     */
    private int themeColor = R.color.typeJobHuLiColor;

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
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

    public int getThemeColor() {
        return themeColor;
    }
}
