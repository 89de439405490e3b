/*
 * Mirrors a status and message response whose data names a package, lists its children, and
 * carries two integer values, hasLNZT and ZNCPpoint. Each child extends SprintPackageItemBean, so
 * its name comes from that parent while content, opentime, flag and point are its own. Most fields
 * have getters only; the names have setters.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SprintPackageInfoBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class SprintPackageItemBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class DataBean {
        private String name;
        private List<ChildsBean> childs;
        private int hasLNZT;
        private int ZNCPpoint;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public int getHasLNZT() {
            return hasLNZT;
        }

        public int getZNCPpoint() {
            return ZNCPpoint;
        }

        /**
         * Through inheritance, getName and setName work on each child just as on a plain
         * SprintPackageItemBean.
         */
        public static class ChildsBean extends SprintPackageItemBean {
            private int content;
            /**
             * opentime and flag stay raw strings; nothing here parses them.
             */
            private String opentime;
            private String flag;
            private int point;

            public int getContent() {
                return content;
            }

            public String getOpentime() {
                return opentime;
            }

            public String getFlag() {
                return flag;
            }

            public int getPoint() {
                return point;
            }
        }
    }
}
