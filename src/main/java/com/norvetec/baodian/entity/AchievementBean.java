/*
 * Holds a result status and a DataBean with the rightCount, testCount and totalTestNum counts.
 * Every field has only a getter, so nothing in this class writes them.
 */
package com.norvetec.baodian.entity;

public class AchievementBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int rightCount;
        private int testCount;
        private int totalTestNum;

        public int getRightCount() {
            return rightCount;
        }

        public int getTestCount() {
            return testCount;
        }

        public int getTotalTestNum() {
            return totalTestNum;
        }
    }
}
