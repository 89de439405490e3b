/*
 * The outer class holds no fields; its DataBean carries a list of ListBean course entries. Each
 * entry keeps an int and a name, two string fields with names ending in Json, content, a full
 * price string, a group int, a rules string, a sales count and a hide int. Only vn, group and
 * rules have setters, so just those can be changed after the entry is built.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class RecommendCourseBean {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int vn;
            private String vname;
            /**
             * Kept as a raw string, like extJson; nothing in this class parses it.
             */
            private String vnJson;
            private String content;
            private String extJson;
            /**
             * A string, so callers format or parse it themselves.
             */
            private String fullPrice;
            private int group;
            private String rules;
            private int sales;
            /**
             * An int compared by callers; no boolean meaning is applied here.
             */
            private int buyListHide;

            public int getVn() {
                return vn;
            }

            public void setVn(int vn) {
                this.vn = vn;
            }

            public String getVname() {
                return vname;
            }

            public String getVnJson() {
                return vnJson;
            }

            public String getContent() {
                return content;
            }

            public String getExtJson() {
                return extJson;
            }

            public String getFullPrice() {
                return fullPrice;
            }

            public int getGroup() {
                return group;
            }

            public void setGroup(int group) {
                this.group = group;
            }

            public String getRules() {
                return rules;
            }

            public void setRules(String rules) {
                this.rules = rules;
            }

            public int getSales() {
                return sales;
            }

            public int getBuyListHide() {
                return buyListHide;
            }
        }
    }
}
