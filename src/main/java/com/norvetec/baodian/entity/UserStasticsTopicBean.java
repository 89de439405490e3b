/*
 * Models a response with a message, a status code and a list of DataBean rows. Each row holds
 * per-CptID counts of tests and RightCount, a LastReplyTime text, and FavNum, TestErrorNum and
 * NoteNum counts. getData hands back the stored list object itself, so edits made through it
 * change this bean's list.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class UserStasticsTopicBean {

    public String msg;
    public int status;
    public List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UserStasticsTopicBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so rows can be created and filled without an outer
     * UserStasticsTopicBean instance; every int starts at 0 and LastReplyTime at null.
     */
    public static class DataBean {

        public int CptID;
        public int testCount;
        public int RightCount;
        /**
         * Kept as text exactly as it was set; nothing here parses it into a date or checks its
         * format.
         */
        public String LastReplyTime;

        public int getCptID() {
            return CptID;
        }

        public int getTestCount() {
            return testCount;
        }

        public int getRightCount() {
            return RightCount;
        }

        public String getLastReplyTime() {
            return LastReplyTime;
        }

        public void setCptID(int CptID) {
            this.CptID = CptID;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }

        public void setRightCount(int RightCount) {
            this.RightCount = RightCount;
        }

        public void setLastReplyTime(String LastReplyTime) {
            this.LastReplyTime = LastReplyTime;
        }

        public int FavNum;

        public int getFavNum() {
            return FavNum;
        }

        public void setFavNum(int favNum) {
            FavNum = favNum;
        }


        public int TestErrorNum;

        public int getTestErrorNum() {
            return TestErrorNum;
        }

        public void setTestErrorNum(int testErrorNum) {
            TestErrorNum = testErrorNum;
        }


        public int NoteNum;

        public int getNoteNum() {
            return NoteNum;
        }

        public void setNoteNum(int noteNum) {
            NoteNum = noteNum;
        }


        @Override
        public String toString() {
            // The text shows CptID, testCount, RightCount and LastReplyTime; FavNum, TestErrorNum
            // and NoteNum are read through their getters.
            return "DataBean{" +
                    "CptID=" + CptID +
                    ", testCount=" + testCount +
                    ", RightCount=" + RightCount +
                    ", LastReplyTime='" + LastReplyTime + '\'' +
                    '}';
        }
    }
}
