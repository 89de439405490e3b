/*
 * Models a response whose DataBean holds a list of RowsBean rows. Each row holds feedback fields
 * such as ErrorTestFeedbackID, FeedbackType, ErrorType and FeedbackContent, along with AppID,
 * UserID, ChildTableID and AllTestID. It also has a FeedbackTime text, a DeviceType, IsRead and
 * IsDone ints, book, chapter and video details, and a nested TestInfoBean with its own pair of
 * test ids. Several members are typed Object or List<?>, so this code does not fix what they
 * contain. All nested classes are static, so each can be built without an enclosing instance.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoMessageBean {

    public String msg;
    public DataBean data;
    public int status;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested class; rows stays null until setRows is called, and getRows then returns null
     * rather than an empty list.
     */
    public static class DataBean {


        public List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean{

            public int ErrorTestFeedbackID;
            public int FeedbackType;
            public String ErrorType;
            public int AppID;
            public int UserID;
            public int ChildTableID;
            public int AllTestID;
            /**
             * FeedbackTime is held as text, while DoneTime further down is an untyped Object, so
             * the two time values need different handling when read.
             */
            public String FeedbackTime;
            public int DeviceType;
            public String FeedbackContent;
            /**
             * IsRead and IsDone are plain ints, not booleans, and nothing here limits them to any
             * set of values.
             */
            public int IsRead;
            public int IsDone;
            /**
             * Typed Object, so whatever value was stored is kept as is, and callers must check its
             * runtime type before casting it.
             */
            public Object RightAnswer;
            public Object ImageJson;
            public Object DoneTime;
            public String ChildTableName;
            /**
             * TestInfoBean repeats allTestID and childTableID, which also exist on this row as
             * AllTestID and ChildTableID; nothing here keeps the two pairs equal, so update both
             * if a caller relies on either.
             */
            public TestInfoBean testInfo;
            public int bookID;
            public String bookName;
            public String chapterName;
            public Object chapterMenu;
            public String VideoUrl;
            /**
             * Wildcard lists can be read as Object elements, but nothing except null can be added
             * to them, because their element type is unknown; to change them, replace the whole
             * list through the setter.
             */
            public List<?> history;
            public List<?> replyList;

            public int getErrorTestFeedbackID() {
                return ErrorTestFeedbackID;
            }

            public int getFeedbackType() {
                return FeedbackType;
            }

            public String getErrorType() {
                return ErrorType;
            }

            public int getAppID() {
                return AppID;
            }

            public int getUserID() {
                return UserID;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public int getAllTestID() {
                return AllTestID;
            }

            public String getFeedbackTime() {
                return FeedbackTime;
            }

            public int getDeviceType() {
                return DeviceType;
            }

            public String getFeedbackContent() {
                return FeedbackContent;
            }

            public int getIsRead() {
                return IsRead;
            }

            public int getIsDone() {
                return IsDone;
            }

            public Object getRightAnswer() {
                return RightAnswer;
            }

            public Object getImageJson() {
                return ImageJson;
            }

            public Object getDoneTime() {
                return DoneTime;
            }

            public String getChildTableName() {
                return ChildTableName;
            }

            public TestInfoBean getTestInfo() {
                return testInfo;
            }

            public int getBookID() {
                return bookID;
            }

            public String getBookName() {
                return bookName;
            }

            public String getChapterName() {
                return chapterName;
            }

            public Object getChapterMenu() {
                return chapterMenu;
            }

            public String getVideoUrl() {
                return VideoUrl;
            }

            public List<?> getHistory() {
                return history;
            }

            public List<?> getReplyList() {
                return replyList;
            }

            /**
             * These setters write the capitalized fields directly. The parameter names differ in
             * case from the fields, so no this. prefix is needed to reach the field.
             */
            public void setErrorTestFeedbackID(int errorTestFeedbackID) {
                ErrorTestFeedbackID = errorTestFeedbackID;
            }

            public void setFeedbackType(int feedbackType) {
                FeedbackType = feedbackType;
            }

            public void setErrorType(String errorType) {
                ErrorType = errorType;
            }

            public void setAppID(int appID) {
                AppID = appID;
            }

            public void setUserID(int userID) {
                UserID = userID;
            }

            public void setChildTableID(int childTableID) {
                ChildTableID = childTableID;
            }

            public void setAllTestID(int allTestID) {
                AllTestID = allTestID;
            }

            public void setFeedbackTime(String feedbackTime) {
                FeedbackTime = feedbackTime;
            }

            public void setDeviceType(int deviceType) {
                DeviceType = deviceType;
            }

            public void setFeedbackContent(String feedbackContent) {
                FeedbackContent = feedbackContent;
            }

            public void setIsRead(int isRead) {
                IsRead = isRead;
            }

            public void setIsDone(int isDone) {
                IsDone = isDone;
            }

            public void setRightAnswer(Object rightAnswer) {
                RightAnswer = rightAnswer;
            }

            public void setImageJson(Object imageJson) {
                ImageJson = imageJson;
            }

            public void setDoneTime(Object doneTime) {
                DoneTime = doneTime;
            }

            public void setChildTableName(String ChildTableName) {
                this.ChildTableName = ChildTableName;
            }

            public void setTestInfo(TestInfoBean TestInfo) {
                this.testInfo = TestInfo;
            }

            public void setBookID(int bookID) {
                this.bookID = bookID;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public void setChapterName(String chapterName) {
                this.chapterName = chapterName;
            }

            public void setChapterMenu(Object chapterMenu) {
                this.chapterMenu = chapterMenu;
            }

            public void setVideoUrl(String VideoUrl) {
                this.VideoUrl = VideoUrl;
            }

            public void setHistory(List<?> history) {
                this.history = history;
            }

            public void setReplyList(List<?> replyList) {
                this.replyList = replyList;
            }

            /**
             * Static nested class holding only two test ids, both 0 until set.
             */
            public static class TestInfoBean {

                public int allTestID;
                public int childTableID;

                public int getAllTestID() {
                    return allTestID;
                }

                public int getChildTableID() {
                    return childTableID;
                }

                public void setAllTestID(int AllTestID) {
                    this.allTestID = AllTestID;
                }

                public void setChildTableID(int ChildTableID) {
                    this.childTableID = ChildTableID;
                }
            }
        }


    }
}
