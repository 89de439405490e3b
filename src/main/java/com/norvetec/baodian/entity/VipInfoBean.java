/*
 * Holds status, msg and a DataBean with the VIP time strings and a list of VipAppBean, one subject
 * version each. VipAppBean identifies itself by appID and appVn alone, so list lookups and sets
 * treat two beans with the same pair as one, even when names, times or status differ.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VipInfoBean {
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

    public static class DataBean {
        private List<VipAppBean> vipApp;
        /**
         * Both times are kept as strings exactly as given; nothing here parses them.
         */
        private String vipTime;
        private String vipTimeEndTime;

        public List<VipAppBean> getVipApp() {
            return vipApp;
        }

        public void setVipApp(List<VipAppBean> vipApp) {
            this.vipApp = vipApp;
        }

        public String getVipTime() {
            return vipTime;
        }

        public void setVipTime(String vipTime) {
            this.vipTime = vipTime;
        }

        public String getVipTimeEndTime() {
            return vipTimeEndTime;
        }

        public static class VipAppBean {
            private int appID;
            private String appEName;
            private String appName;
            private String cName;
            private String appCName;
            private int status;
            /**
             * appVn is a boxed Integer so it can be null; equals compares it with Objects.equals,
             * so two null versions match and a null never matches a number.
             */
            private Integer appVn;
            private String appVnName;
            private int vnOrder;
            private String endTime;
            /**
             * end is a double with only a getter, kept apart from the endTime string.
             */
            private double end;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public String getAppEName() {
                return appEName;
            }

            public void setAppEName(String appEName) {
                this.appEName = appEName;
            }

            public String getAppName() {
                return appName;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public String getCName() {
                return cName;
            }

            public String getAppCName() {
                return appCName;
            }

            public void setAppCName(String appCName) {
                this.appCName = appCName;
            }

            public int getStatus() {
                return status;
            }

            public Integer getAppVn() {
                return appVn;
            }

            public void setAppVn(Integer appVn) {
                this.appVn = appVn;
            }

            public String getAppVnName() {
                return appVnName;
            }

            public void setAppVnName(String appVnName) {
                this.appVnName = appVnName;
            }

            public int getVnOrder() {
                return vnOrder;
            }

            public void setVnOrder(int vnOrder) {
                this.vnOrder = vnOrder;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public double getEnd() {
                return end;
            }

            /** the same subject's same version (a bean parsed again from the cache equals the one bought) */
            @Override
            public boolean equals(Object o) {
                // instanceof also rejects null, so equals(null) is false without a separate check;
                // a subclass instance can still compare equal.
                if (!(o instanceof VipAppBean)) return false;
                VipAppBean other = (VipAppBean) o;
                // For example, appID 12 with appVn 3 equals appID 12 with appVn 3 even if appName
                // differs, but not appID 12 with appVn null.
                return appID == other.appID && java.util.Objects.equals(appVn, other.appVn);
            }

            @Override
            public int hashCode() {
                // Hashes the same two fields that equals compares, so equal beans give the same
                // hash, which HashSet and HashMap need.
                return java.util.Objects.hash(appID, appVn);
            }
        }
    }
}
