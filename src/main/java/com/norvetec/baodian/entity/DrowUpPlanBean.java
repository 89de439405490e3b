/*
 * Holds a status code and a DataBean whose result list contains ResultBean entries keyed by
 * bookID. Each entry has read-only indicators (bookID, bookName, haveplan, isDone, isceping,
 * justspring, nofinished) and settable values (planStatus, tip1, tip2, buttonString, itemBg,
 * btnBg, txtColor). Only the second group can be changed through methods.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class DrowUpPlanBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, so it is referred to as
     * DrowUpPlanBean.ResultBean.
     */
    public static class ResultBean {
        private int bookID;
        private String bookName;
        /**
         * These indicator ints have no setters and no range checks; each one defaults to 0.
         */
        private int haveplan;
        private int isDone;
        private int isceping;
        private int justspring;
        private int nofinished;
        /**
         * planStatus is the one status-like int with a setter, so it can be overwritten while the
         * other indicators cannot.
         */
        private int planStatus;
        private String tip1;
        private String tip2;
        private String buttonString;
        /**
         * itemBg, btnBg and txtColor are plain ints with a default of 0; this class gives them no
         * particular meaning.
         */
        private int itemBg;
        private int btnBg;
        private int txtColor;

        public int getBookID() {
            return bookID;
        }

        public String getBookName() {
            return bookName;
        }

        public int getHaveplan() {
            return haveplan;
        }

        public int getIsDone() {
            return isDone;
        }

        public int getIsceping() {
            return isceping;
        }

        public int getJustspring() {
            return justspring;
        }

        public int getNofinished() {
            return nofinished;
        }

        public int getPlanStatus() {
            return planStatus;
        }

        public void setPlanStatus(int planStatus) {
            this.planStatus = planStatus;
        }

        public String getTip1() {
            return tip1;
        }

        public void setTip1(String tip1) {
            this.tip1 = tip1;
        }

        public String getTip2() {
            return tip2;
        }

        public void setTip2(String tip2) {
            this.tip2 = tip2;
        }

        public String getButtonString() {
            return buttonString;
        }

        public void setButtonString(String buttonString) {
            this.buttonString = buttonString;
        }

        public int getItemBg() {
            return itemBg;
        }

        public void setItemBg(int itemBg) {
            this.itemBg = itemBg;
        }

        public int getBtnBg() {
            return btnBg;
        }

        public void setBtnBg(int btnBg) {
            this.btnBg = btnBg;
        }

        public int getTxtColor() {
            return txtColor;
        }

        public void setTxtColor(int txtColor) {
            this.txtColor = txtColor;
        }
    }
}
