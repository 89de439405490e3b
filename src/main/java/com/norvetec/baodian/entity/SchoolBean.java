/*
 * Describes a two-level grouped list. Each DataBean is a group with a name and child entries, and
 * each child has its own name plus a list of plain strings. There are getters only, so it is read
 * as filled.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SchoolBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String groupName;
        private List<GroupContentBean> groupContent;

        public String getGroupName() {
            return groupName;
        }

        public List<GroupContentBean> getGroupContent() {
            return groupContent;
        }

        public static class GroupContentBean {
            private String childName;
            private List<String> childContentList;

            public String getChildName() {
                return childName;
            }

            public List<String> getChildContentList() {
                return childContentList;
            }
        }
    }
}
