/*
 * Holds a status code and a DataBean with two lists. hasauth entries each hold an appID, a vn and
 * a vname, and userauth entries carry the same three plus a read-only name, id and stat. Only
 * HasauthBean defines value equality, so hasauth entries can be compared, deduplicated in sets and
 * found in lists by content, while UserauthBean instances compare by identity.
 */
package com.norvetec.baodian.entity;

import java.util.List;
import java.util.Objects;

public class HomeDialog {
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
        private List<HasauthBean> hasauth;
        private List<UserauthBean> userauth;

        public List<HasauthBean> getHasauth() {
            return hasauth;
        }

        public List<UserauthBean> getUserauth() {
            return userauth;
        }

        public static class HasauthBean {
            private int appID;
            private int vn;
            private String vname;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public int getVn() {
                return vn;
            }

            public void setVn(int vn) {
                this.vn = vn;
            }

            public String getVname() {
                return vname;
            }

            public void setVname(String vname) {
                this.vname = vname;
            }

            @Override
            public boolean equals(Object o) {
                // Equality uses all three fields. An entry with appID 5, vn 2 and vname "a" equals
                // any other with the same values, but not one whose vname is "b" or null;
                // Objects.equals treats two null vnames as equal.
                if (this == o) return true;
                // instanceof returns false for null, and lets a subclass instance equal a
                // HasauthBean with the same field values.
                if (!(o instanceof HasauthBean)) return false;
                HasauthBean that = (HasauthBean) o;
                return appID == that.appID && vn == that.vn && Objects.equals(vname, that.vname);
            }

            @Override
            public int hashCode() {
                // Hashes the same three fields that equals compares, so equal entries get equal
                // hash codes. Changing appID, vn or vname through a setter while the entry sits in
                // a HashSet or serves as a HashMap key makes it impossible to find.
                return Objects.hash(appID, vn, vname);
            }
        }

        /**
         * Has no equals or hashCode of its own, so two entries with the same values are still
         * different objects to collections.
         */
        public static class UserauthBean {
            private int appID;
            private int vn;
            private String vname;
            private String name;
            private String id;
            private int stat;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public int getVn() {
                return vn;
            }

            public void setVn(int vn) {
                this.vn = vn;
            }

            public String getVname() {
                return vname;
            }

            public void setVname(String vname) {
                this.vname = vname;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public int getStat() {
                return stat;
            }
        }
    }
}
