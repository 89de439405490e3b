/*
 * Holds a status code and a DataBean listing TeacherItem entries, each a name, an image string and
 * an info text, all read-only here.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoTeacherBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TeacherItem> teacherList;

        /**
         * Returns the stored list itself, not a copy, so it is null when unset and any change to
         * it is seen by every holder of this bean.
         */
        public List<TeacherItem> getTeacherList() {
            return teacherList;
        }

        public static class TeacherItem {
            private String teacherName;
            private String teacherImage;
            private String teacherInfo;

            public String getTeacherName() {
                return teacherName;
            }

            public String getTeacherImage() {
                return teacherImage;
            }

            public String getTeacherInfo() {
                return teacherInfo;
            }
        }
    }
}
