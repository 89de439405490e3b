/*
 * A two-level expandable list model for BaseRecyclerViewAdapterHelper. Each outer item is an
 * expandable group of TwoLevelListBean children. Both types implement MultiItemEntity, so a
 * multi-type adapter can tell group rows from child rows by item type and give each its own
 * layout.
 */
package com.norvetec.baodian.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;

public class SeizeSixtyLeftUiBean extends AbstractExpandableItem<SeizeSixtyLeftUiBean.TwoLevelListBean> implements MultiItemEntity {
    private int id;
    private String name;
    {
        mSubItems = new ArrayList<>();
    }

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

    @Override
    public int getItemType() {
        // Type 0 marks a group row and children return 1. The adapter's layouts must be registered
        // under these same two numbers.
        return 0;
    }

    public static class TwoLevelListBean implements MultiItemEntity {
        private int id;
        private String name;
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

        public boolean show;

        public boolean isShow() {
            return show;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
