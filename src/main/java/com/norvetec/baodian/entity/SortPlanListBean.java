/*
 * Holds plans in an up list and a down list, plus a hasPlan flag. Those three have setters so the
 * object can be built in code, but space has only a getter, so it stays false unless filled
 * reflectively.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SortPlanListBean {
    private boolean hasPlan;
    private boolean space;
    private List<DrowUpPlanBean.ResultBean> upList;
    private List<DrowUpPlanBean.ResultBean> downList;

    public boolean isHasPlan() {
        return hasPlan;
    }

    public void setHasPlan(boolean hasPlan) {
        this.hasPlan = hasPlan;
    }

    public boolean isSpace() {
        return space;
    }

    public List<DrowUpPlanBean.ResultBean> getUpList() {
        return upList;
    }

    public void setUpList(List<DrowUpPlanBean.ResultBean> upList) {
        this.upList = upList;
    }

    public List<DrowUpPlanBean.ResultBean> getDownList() {
        return downList;
    }

    public void setDownList(List<DrowUpPlanBean.ResultBean> downList) {
        this.downList = downList;
    }
}
