/*
 * Wraps a status code around a DataItemBean holding realMenuJson, a list of RealMenuJsonBean
 * entries that each carry one name. RealMenuJsonBean is nested directly in the outer class beside
 * DataItemBean, not inside it.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoRealexamMenuBean {
    private int status;
    private DataItemBean data;

    public int getStatus() {
        return status;
    }

    public DataItemBean getData() {
        return data;
    }

    public static class DataItemBean {
        private List<RealMenuJsonBean> realMenuJson;

        public List<RealMenuJsonBean> getRealMenuJson() {
            return realMenuJson;
        }
    }

    public static class RealMenuJsonBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
