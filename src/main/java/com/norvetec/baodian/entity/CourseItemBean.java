/*
 * A labelled entry with a list of TeacherArrBean items, each holding tName and tHead strings,
 * which getTName and getTHead return unchanged.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class CourseItemBean {
    private String label;
    private List<TeacherArrBean> teacherArr;

    public String getLabel() {
        return label;
    }

    public List<TeacherArrBean> getTeacherArr() {
        return teacherArr;
    }

    public static class TeacherArrBean {
        private String tName;
        private String tHead;

        public String getTName() {
            return tName;
        }

        public String getTHead() {
            return tHead;
        }
    }
}
