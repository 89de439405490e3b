/*
 * Flat entry for the right-hand picker and search lists, built by SelectSubjectViewModel and
 * SearchClassViewModel. getItemType returns itemType so that a multi-item BaseQuickAdapter can
 * pick a row layout for each entry.
 */
package com.fenvatec.ksbao.moduleseven.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FinalClassBean {

    /** 可选的考试类别：itemType 0 为二级类别标题，1 为其下可进入的三级类别 */
    public static class DataBean implements MultiItemEntity {
        public int itemType;
        public int KsbClassID;
        public String KsbClassName;

        public DataBean(int itemType, int ksbClassID, String ksbClassName) {
            this.itemType = itemType;
            this.KsbClassID = ksbClassID;
            this.KsbClassName = ksbClassName;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
