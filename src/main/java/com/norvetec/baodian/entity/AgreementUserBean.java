/*
 * Holds an integer status with one nested DataBean of name, id and stat. The outer bean has
 * setters, but the nested record has none, so its values come only from the three-argument
 * constructor.
 */
package com.norvetec.baodian.entity;

public class AgreementUserBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String id;
        private int stat;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public int getStat() {
            return stat;
        }

        /**
         * The no-argument constructor leaves name and id null and stat at 0.
         */
        public DataBean() {
        }

        public DataBean(String name, String id, int stat) {
            this.name = name;
            this.id = id;
            this.stat = stat;
        }
    }
}
