/*
 * Holds one first-level exam class: its id, its name and its second-level children, copied by
 * SelectSubjectViewModel from the class request.
 */
package com.fenvatec.ksbao.moduleseven.model.entity;

import com.norvetec.baodian.entity.TypeJobBean;

import java.util.List;

public class AllClassBean {

    /** 一级考试类别（左侧列表），Childs 为其下的二级类别 */
    public static class DataBean {
        public int KsbClassID;
        public String KsbClassName;
        public List<TypeJobBean.DataBean.ChildsBean> Childs;
    }
}
