/*
 * Holds a list of exam rule configs, each with a rule ID, an isShow int, and configJson kept as a
 * single string that is not mapped into objects here.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class StartExaminationBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ArrConfigsBean> arrConfigs;

        public List<ArrConfigsBean> getArrConfigs() {
            return arrConfigs;
        }

        public static class ArrConfigsBean {
            private int simulationExamRuleID;
            private String configJson;
            private int isShow;

            public int getSimulationExamRuleID() {
                return simulationExamRuleID;
            }

            public String getConfigJson() {
                return configJson;
            }

            public int getIsShow() {
                return isShow;
            }
        }
    }
}
