/*
 * Holds a status code and a DataBean that wraps one ResultJsonBean with four read-only int
 * indicators: isoldplans, isnewplans, nofinished and tasksisfinished. Reaching them takes
 * getData().getResultJson(), and either step can return null, so each level needs a null check.
 */
package com.norvetec.baodian.entity;

public class LearningPlanBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultJsonBean resultJson;

        public ResultJsonBean getResultJson() {
            return resultJson;
        }

        public static class ResultJsonBean {
            private int isoldplans;
            private int isnewplans;
            private int nofinished;
            private int tasksisfinished;

            public int getIsoldplans() {
                return isoldplans;
            }

            public int getIsnewplans() {
                return isnewplans;
            }

            public int getNofinished() {
                return nofinished;
            }

            public int getTasksisfinished() {
                return tasksisfinished;
            }
        }
    }
}
