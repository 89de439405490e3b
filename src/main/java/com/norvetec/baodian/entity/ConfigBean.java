/*
 * Describes one configuration through identifying strings (appEName, configEditTime, configTitle,
 * userID), a simulationExamRuleID and an untyped configItems list, plus nested shapes for item
 * contents and style lists. ConfigItemsBean holds CPTIDS as a list of integer lists and
 * CPTClassIDS as a list of CPTClassIDSBean, each of which keeps subjectId as a list of
 * string-keyed maps. Every field has a plain getter and setter that assign or return the reference
 * directly, with no checks, copies or defaults.
 */
package com.norvetec.baodian.entity;

import java.util.List;
import java.util.Map;

public class ConfigBean {
    private String appEName;
    private String configEditTime;
    private String configTitle;
    /**
     * Defaults to 0 when never set, which looks the same to a reader as an explicit 0.
     */
    private int simulationExamRuleID;
    private String userID;
    /**
     * Raw List, so elements come back as Object and must be cast or checked by the reader; this
     * class does not fix the element type.
     */
    private List configItems;

    public String getAppEName() {
        return appEName;
    }

    public void setAppEName(String appEName) {
        this.appEName = appEName;
    }

    public String getConfigEditTime() {
        return configEditTime;
    }

    public void setConfigEditTime(String configEditTime) {
        this.configEditTime = configEditTime;
    }

    public String getConfigTitle() {
        return configTitle;
    }

    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
    }

    public int getSimulationExamRuleID() {
        return simulationExamRuleID;
    }

    public void setSimulationExamRuleID(int simulationExamRuleID) {
        this.simulationExamRuleID = simulationExamRuleID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public List getConfigItems() {
        return configItems;
    }

    public void setConfigItems(List configItems) {
        this.configItems = configItems;
    }

    public static class ConfigItemsBean {
        /**
         * Each inner list is one group of integers; for example, [[1,2],[3]] gives two groups. An
         * inner list may be empty, and the outer list is null until set.
         */
        private List<List<Integer>> CPTIDS;
        private List<CPTClassIDSBean> CPTClassIDS;

        public List<List<Integer>> getCPTIDS() {
            return CPTIDS;
        }

        public void setCPTIDS(List<List<Integer>> CPTIDS) {
            this.CPTIDS = CPTIDS;
        }

        public List<CPTClassIDSBean> getCPTClassIDS() {
            return CPTClassIDS;
        }

        public void setCPTClassIDS(List<CPTClassIDSBean> CPTClassIDS) {
            this.CPTClassIDS = CPTClassIDS;
        }

        public static class CPTClassIDSBean {
            /**
             * Each entry maps String keys to untyped values, so readers look keys up by name and
             * cast the results; a missing key yields null from Map.get.
             */
            private List<Map<String, Object>> subjectId;

            public List<Map<String, Object>> getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(List<Map<String, Object>> subjectId) {
                this.subjectId = subjectId;
            }
        }
    }

    public static class StyleBean {
        private List<StylesBean> styles;

        public List<StylesBean> getStyles() {
            return styles;
        }

        public void setStyles(List<StylesBean> styles) {
            this.styles = styles;
        }
    }

    /**
     * StylesBean is declared beside StyleBean, not inside it. Every field is a String except
     * score.
     */
    public static class StylesBean {
        private String style;
        private String explain;
        private String styleID;
        private String subType;
        /**
         * testNum and testTotal are Strings, so arithmetic needs Integer.parseInt or a similar
         * call, which throws NumberFormatException on empty or non-numeric text.
         */
        private String testNum;
        private String type;
        private String testTotal;
        private double score;

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getStyleID() {
            return styleID;
        }

        public void setStyleID(String styleID) {
            this.styleID = styleID;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getTestNum() {
            return testNum;
        }

        public void setTestNum(String testNum) {
            this.testNum = testNum;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTestTotal() {
            return testTotal;
        }

        public void setTestTotal(String testTotal) {
            this.testTotal = testTotal;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }
}
