/*
 * Holds a day-by-day plan. The outer bean carries plan-wide totals and a list of DayItemPlanBean
 * tasks, and each task carries its name, time length, date strings, flags and a list of
 * PlanItemContent entries. Each PlanItemContent stores video and test counters, khTips, khRate and
 * hasKH, a function code and name, a prepared Intent and a SprintPackageInfoBean child record.
 * Every field changes through a plain setter; the only computed values are getVideoTest and
 * getTestText, which format two counters as a fraction string.
 */
package com.norvetec.baodian.entity;

import android.content.Intent;
import java.util.List;

public class DaysPlanListBean {
    /**
     * The plan-wide numbers are plain ints with no range checks, so nothing here keeps
     * studyDaysDone within allDays or bounds studyProgress.
     */
    private int studyHours;
    private int studyProgress;
    private int finishCurrent;
    private int studyDaysDone;
    private int allDays;
    /**
     * Stored by reference, so edits made through the returned list change this bean; it is null
     * until setDayItemPlanList is called.
     */
    private List<DayItemPlanBean> dayItemPlanList;

    public int getStudyHours() {
        return studyHours;
    }

    public void setStudyHours(int studyHours) {
        this.studyHours = studyHours;
    }

    public int getStudyProgress() {
        return studyProgress;
    }

    public void setStudyProgress(int studyProgress) {
        this.studyProgress = studyProgress;
    }

    public int getFinishCurrent() {
        return finishCurrent;
    }

    public void setFinishCurrent(int finishCurrent) {
        this.finishCurrent = finishCurrent;
    }

    public int getStudyDaysDone() {
        return studyDaysDone;
    }

    public void setStudyDaysDone(int studyDaysDone) {
        this.studyDaysDone = studyDaysDone;
    }

    public int getAllDays() {
        return allDays;
    }

    public void setAllDays(int allDays) {
        this.allDays = allDays;
    }

    public List<DayItemPlanBean> getDayItemPlanList() {
        return dayItemPlanList;
    }

    public void setDayItemPlanList(List<DayItemPlanBean> dayItemPlanList) {
        this.dayItemPlanList = dayItemPlanList;
    }

    /**
     * One task in the day list. Its content list dayItemContentL starts null, and every numeric
     * field starts at 0.
     */
    public static class DayItemPlanBean {
        private String taskName;
        private int timeLength;
        private String request;
        /**
         * The start and end dates are preformatted Strings, so nothing here compares, orders or
         * validates them.
         */
        private String startDateStr;
        private String endDateStr;
        private String tag;
        private int visibility;
        /**
         * current, timeLimit and finish are independent flags; nothing stops a task from being
         * both current and finished, so readers decide which one takes precedence.
         */
        private boolean current;
        private boolean timeLimit;
        private boolean finish;
        /**
         * taskIndex is stored, not derived from the task's position in the list, so whoever builds
         * or reorders the list must keep it in step.
         */
        private int taskIndex;
        private List<PlanItemContent> dayItemContentL;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public String getRequest() {
            return request;
        }

        public void setRequest(String request) {
            this.request = request;
        }

        public String getStartDateStr() {
            return startDateStr;
        }

        public void setStartDateStr(String startDateStr) {
            this.startDateStr = startDateStr;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public void setEndDateStr(String endDateStr) {
            this.endDateStr = endDateStr;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getVisibility() {
            return visibility;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        public boolean isTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(boolean timeLimit) {
            this.timeLimit = timeLimit;
        }

        public boolean isFinish() {
            return finish;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public int getTaskIndex() {
            return taskIndex;
        }

        public void setTaskIndex(int taskIndex) {
            this.taskIndex = taskIndex;
        }

        public List<PlanItemContent> getDayItemContentL() {
            return dayItemContentL;
        }

        public void setDayItemContentL(List<PlanItemContent> dayItemContentL) {
            this.dayItemContentL = dayItemContentL;
        }
    }

    /**
     * PlanItemContent is declared beside DayItemPlanBean, not inside it, and is referred to as
     * DaysPlanListBean.PlanItemContent.
     */
    public static class PlanItemContent {
        /**
         * A free int that defaults to 0; this class defines no allowed values for it.
         */
        private int typeLy;
        private String titles;
        private String btnText;
        private String khTips;
        /**
         * khRate, hasKH and khTips are set independently, so hasKH is not derived from the other
         * two.
         */
        private int khRate;
        private boolean hasKH;
        /**
         * The video and test groups each keep a seen count, a total and a separate progress int.
         * The progress values are stored as given and are never recomputed from the counts here.
         */
        private int seeVideos;
        private int videoNums;
        private int videoProgress;
        private int seeTests;
        private int testNums;
        private int testProgress;
        private String funcions;
        private String funcionsName;
        private boolean canTry;
        /**
         * Held by reference, so changes made to the Intent after setGoIntent also change the
         * stored one.
         */
        private Intent goIntent;
        private SprintPackageInfoBean.DataBean.ChildsBean bean;

        public int getTypeLy() {
            return typeLy;
        }

        public void setTypeLy(int typeLy) {
            this.typeLy = typeLy;
        }

        public String getTitles() {
            return titles;
        }

        public void setTitles(String titles) {
            this.titles = titles;
        }

        public String getBtnText() {
            return btnText;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public String getKhTips() {
            return khTips;
        }

        public void setKhTips(String khTips) {
            this.khTips = khTips;
        }

        public int getKhRate() {
            return khRate;
        }

        public void setKhRate(int khRate) {
            this.khRate = khRate;
        }

        public boolean isHasKH() {
            return hasKH;
        }

        public void setHasKH(boolean hasKH) {
            this.hasKH = hasKH;
        }

        public int getSeeVideos() {
            return seeVideos;
        }

        public void setSeeVideos(int seeVideos) {
            this.seeVideos = seeVideos;
        }

        public int getVideoNums() {
            return videoNums;
        }

        public void setVideoNums(int videoNums) {
            this.videoNums = videoNums;
        }

        public int getVideoProgress() {
            return videoProgress;
        }

        public void setVideoProgress(int videoProgress) {
            this.videoProgress = videoProgress;
        }

        public int getSeeTests() {
            return seeTests;
        }

        public void setSeeTests(int seeTests) {
            this.seeTests = seeTests;
        }

        public int getTestNums() {
            return testNums;
        }

        public void setTestNums(int testNums) {
            this.testNums = testNums;
        }

        public int getTestProgress() {
            return testProgress;
        }

        public void setTestProgress(int testProgress) {
            this.testProgress = testProgress;
        }

        public String getFuncions() {
            return funcions;
        }

        public void setFuncions(String funcions) {
            this.funcions = funcions;
        }

        public String getFuncionsName() {
            return funcionsName;
        }

        public void setFuncionsName(String funcionsName) {
            this.funcionsName = funcionsName;
        }

        public boolean isCanTry() {
            return canTry;
        }

        public void setCanTry(boolean canTry) {
            this.canTry = canTry;
        }

        public Intent getGoIntent() {
            return goIntent;
        }

        public void setGoIntent(Intent goIntent) {
            this.goIntent = goIntent;
        }

        /**
         * Joins the two counters as seen/total with no reduction or percentage: seeVideos 3 and
         * videoNums 10 give "3/10", and two unset counters give "0/0".
         */
        public String getVideoTest() {
            return seeVideos + "/" + videoNums;
        }

        /**
         * Same format for tests: seeTests 0 and testNums 25 give "0/25", and a negative value
         * passes through as it is, as in "-1/5".
         */
        public String getTestText() {
            return seeTests + "/" + testNums;
        }

        /**
         * Returns the record stored by setBean; because the getter and setter names differ, search
         * for both when tracing this field.
         */
        public SprintPackageInfoBean.DataBean.ChildsBean getJMBean() {
            return bean;
        }

        public void setBean(SprintPackageInfoBean.DataBean.ChildsBean bean) {
            this.bean = bean;
        }
    }
}
