/*
 * Holds a status code and a data string, plus a Serializable ChildBean tree. Each ChildsBeanX node
 * has an ID, a name and its own childs list, so the tree can nest to any depth, and a node with a
 * null or empty childs list has no children.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;
import java.util.List;

public class ExamGuideBean {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public static class ChildBean implements Serializable {
        private List<ChildsBeanX> childs;

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        /**
         * Serialising a node also writes its whole subtree, so a very deep tree means deep
         * recursion.
         */
        public static class ChildsBeanX implements Serializable {
            private int ID;
            private String name;

            public int getID() {
                return ID;
            }
            private List<ChildsBeanX> childs;

            public String getName() {
                return name;
            }

            public List<ChildsBeanX> getChilds() {
                return childs;
            }
        }
    }
}
