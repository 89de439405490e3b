/*
 * Holds a list of DataBean styles, each a styleID and name, type and subType strings, a test
 * count, a user count kept as a string, a double score, an explain text and a postion. Every field
 * except the outer data list has a setter, so a DataBean can be built or changed field by field.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VolumeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int styleID;
        private String styleName;
        private String type;
        private String subType;
        private int testCount;
        /**
         * userNum is a String while testCount is an int, so code that sums or compares user counts
         * has to parse it first.
         */
        private String userNum;
        /**
         * score is a double, so a fractional score such as 87.5 is kept as it is rather than cut
         * to an int.
         */
        private double score;
        private String explain;
        private int postion;

        public int getStyleID() {
            return styleID;
        }

        public void setStyleID(int styleID) {
            this.styleID = styleID;
        }

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public int getPostion() {
            return postion;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }
    }
}
