/*
 * Models a three-level tree: a status code plus a list of DataBean nodes. Each DataBean holds a
 * Childs list of ChildsBean, and each ChildsBean holds a Childs list of ChildsChildsBean leaves.
 * Every level carries a KsbClassID and a KsbClassName. Most fields have getters only. The only
 * setters are for the data lists, the hot flag, and the type values of DataBean and ChildsBean.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

public class TypeJobBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Pairs a status with a flat list of second-level ChildsBean items, so that level can be
     * carried without its DataBean parent.
     */
    public static class ChildDataBean {
        private int status;
        private List<DataBean.ChildsBean> data;

        public int getStatus() {
            return status;
        }

        public List<DataBean.ChildsBean> getData() {
            return data;
        }

        public void setData(List<DataBean.ChildsBean> data) {
            this.data = data;
        }
    }

    public static class DataBean {
        private int KsbClassID;
        private String KsbClassName;
        private int isMedi;
        /**
         * Read with isHot() and written with setHot(), the usual boolean accessor form.
         */
        private boolean isHot;
        private int type;
        private List<ChildsBean> Childs;

        public int getKsbClassID() {
            return KsbClassID;
        }

        public String getKsbClassName() {
            return KsbClassName;
        }

        public int getIsMedi() {
            return isMedi;
        }

        public boolean isHot() {
            return isHot;
        }

        public void setHot(boolean hot) {
            this.isHot = hot;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ChildsBean> getChilds() {
            return Childs;
        }

        /**
         * ChildsBean and its nested ChildsChildsBean implement Serializable, but DataBean does
         * not. Only the second and third levels can therefore be written with Java serialization,
         * and the Childs list implementation must itself be serializable for that to succeed.
         */
        public static class ChildsBean implements Serializable {
            private int KsbClassID;
            private String KsbClassName;
            private int pID;
            private int appID;
            private int type;
            private List<ChildsChildsBean> Childs;

            public int getKsbClassID() {
                return KsbClassID;
            }

            public String getKsbClassName() {
                return KsbClassName;
            }

            public int getPID() {
                return pID;
            }

            public int getAppID() {
                return appID;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<ChildsChildsBean> getChilds() {
                return Childs;
            }

            public static class ChildsChildsBean implements Serializable {
                private int KsbClassID;
                private String KsbClassName;

                public int getKsbClassID() {
                    return KsbClassID;
                }

                public String getKsbClassName() {
                    return KsbClassName;
                }
            }
        }
    }
}
