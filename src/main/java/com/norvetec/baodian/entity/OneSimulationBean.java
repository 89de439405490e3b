/*
 * Holds a response whose data wraps a result, and that result holds a list of ChildsBeanX nodes.
 * Each node carries an id, a name, two int flags and its own child list of the same type, so the
 * data forms a tree of any depth. Code walking it has to recurse through getChilds and handle
 * leaves whose list is null or empty.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class OneSimulationBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            private List<ChildsBeanX> childs;

            public List<ChildsBeanX> getChilds() {
                return childs;
            }

            public static class ChildsBeanX {
                private int id;
                private String name;
                /**
                 * Stored as an int rather than a boolean, so callers compare it against values
                 * they know; the same holds for isdonetest.
                 */
                private int isfirst;
                private int isdonetest;
                /**
                 * Self-referencing list that makes the nesting recursive; it can be null at
                 * leaves.
                 */
                private List<ChildsBeanX> childs;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Name is the only writable node value, so a label can be changed in place without
                 * touching the tree's structure.
                 */
                public void setName(String name) {
                    this.name = name;
                }

                public int getIsfirst() {
                    return isfirst;
                }

                public int getIsdonetest() {
                    return isdonetest;
                }

                public List<ChildsBeanX> getChilds() {
                    return childs;
                }
            }
        }
    }
}
