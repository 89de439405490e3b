/*
 * Mirrors a three-deep tree parsed by Gson, where every level is read from a key named Childs. The
 * root holds groups, each group holds named nodes with an ID, and each node holds leaves with an
 * ID, a name and a TestNum count. The two outer levels carry nothing but their child lists.
 * Reaching a leaf therefore takes getChilds on the root, then on a ChildsBeanXX, then on a
 * ChildsBeanX.
 */
package com.norvetec.baodian.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SeizeSixtyLeftTwoBean {
    @SerializedName("Childs")
    private List<ChildsBeanXX> childs;

    public List<ChildsBeanXX> getChilds() {
        return childs;
    }

    public static class ChildsBeanXX {
        @SerializedName("Childs")
        private List<ChildsBeanX> childs;

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        /**
         * A named node of the middle level. ID and Name have setters, so they can change after
         * parsing, while the child list cannot be replaced.
         */
        public static class ChildsBeanX {
            @SerializedName("ID")
            private int id;
            @SerializedName("Name")
            private String name;
            @SerializedName("Childs")
            private List<ChildsBean> childs;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            public static class ChildsBean {
                @SerializedName("ID")
                private int id;
                @SerializedName("Name")
                private String name;
                /**
                 * Read from TestNum. It stays 0 if the key is missing, which looks the same as a
                 * real count of zero.
                 */
                @SerializedName("TestNum")
                private int testNum;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getTestNum() {
                    return testNum;
                }

                public void setTestNum(int testNum) {
                    this.testNum = testNum;
                }
            }
        }
    }
}
