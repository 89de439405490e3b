/*
 * Models a response nested as data, then analysisResult, then a result list, where each entry
 * carries four integer test counters. The classes only expose getters, so nothing in them sets a
 * value.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class ZhangHead {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AnalysisResultBean analysisResult;

        public AnalysisResultBean getAnalysisResult() {
            return analysisResult;
        }

        public static class AnalysisResultBean {
            private List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            /**
             * Every counter is a primitive int, so a field that is never filled reads as 0, not
             * null.
             */
            public static class ResultBean {
                private int testNum;
                private int testRightNum;
                private int totalTestNum;
                private int YTMJTestCount;

                public int getTestNum() {
                    return testNum;
                }

                public int getTestRightNum() {
                    return testRightNum;
                }

                public int getTotalTestNum() {
                    return totalTestNum;
                }

                public int getYTMJTestCount() {
                    return YTMJTestCount;
                }
            }
        }
    }
}
