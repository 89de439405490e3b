/*
 * Carries one user answer record: a position plus a UserPyBeanItem holding test identifiers, reply
 * text, scores, time spent and a user name. The long outer constructor builds the item itself. It
 * passes its sixteen values on in the same order and adds a fixed clientType literal, so callers
 * on that path never choose the client type. The no-argument constructor and the setters let the
 * two parts be filled one at a time instead. All fields are public, so the getters and setters are
 * only one of two ways to reach the same state.
 */
package com.norvetec.baodian.entity;

public class UserPyBean {
    public int position;
    public UserPyBeanItem userPyBeanItem;

    /**
     * Leaves position at 0 and userPyBeanItem null; getUserPyBeanItem returns null until
     * setUserPyBeanItem has been called.
     */
    public UserPyBean() {
    }

    public int getPosition() {
        return position;
    }

    public UserPyBeanItem getUserPyBeanItem() {
        return userPyBeanItem;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUserPyBeanItem(UserPyBeanItem userPyBeanItem) {
        this.userPyBeanItem = userPyBeanItem;
    }

    /**
     * Arguments map by position onto the item constructor, and most of them are int. Swapping two
     * such as srcID and styleID still compiles and stores the values in the wrong fields, so keep
     * this list in the same order as UserPyBeanItem's constructor whenever either one changes.
     */
    public UserPyBean(int position, int allTestID, int appID, int childTableID, String childTableName, int cptID, String examHistoryID,
                      int examType, String lastUserReply, float lastUserScore, int sbjID, float score, int spendTime, int srcID, int styleID, String userName, String testReply) {
        this.position = position;
        // Each call creates a new item, and on this path clientType is always this literal rather
        // than a caller's value.
        this.userPyBeanItem = new UserPyBeanItem(allTestID, appID, childTableID, childTableName, cptID, examHistoryID, examType, lastUserReply, lastUserScore, sbjID, score, spendTime, srcID, styleID, userName, testReply, "android_yuansheng");


    }

    /**
     * Static nested class, so an item can be built on its own with new
     * UserPyBean.UserPyBeanItem(...) and then attached through setUserPyBeanItem.
     */
    public static class UserPyBeanItem {
        public int allTestID;
        public int appID;
        public int childTableID;
        public String childTableName;
        public int cptID;
        public String examHistoryID;
        public int examType;
        public String lastUserReply;
        public float lastUserScore;
        public int sbjID;
        public float score;
        public int spendTime;
        public int srcID;
        public int styleID;
        public String userName;
        /**
         * testReply and clientType have no getter or setter here; they are set by the constructor
         * or by writing the public field directly.
         */
        public String testReply;
        public String clientType;

        /**
         * Copies each argument straight into its field with no checks, so null strings and any int
         * or float values are stored exactly as given.
         */
        public UserPyBeanItem(int allTestID, int appID, int childTableID, String childTableName, int cptID, String examHistoryID, int examType, String lastUserReply, float lastUserScore, int sbjID, float score, int spendTime, int srcID, int styleID, String userName, String testReply, String clientType) {
            this.allTestID = allTestID;
            this.appID = appID;
            this.childTableID = childTableID;
            this.childTableName = childTableName;
            this.cptID = cptID;
            this.examHistoryID = examHistoryID;
            this.examType = examType;
            this.lastUserReply = lastUserReply;
            this.lastUserScore = lastUserScore;
            this.sbjID = sbjID;
            this.score = score;
            this.spendTime = spendTime;
            this.srcID = srcID;
            this.styleID = styleID;
            this.userName = userName;
            this.testReply = testReply;
            this.clientType = clientType;
        }

        public int getAllTestID() {
            return allTestID;
        }

        public int getAppID() {
            return appID;
        }

        public int getChildTableID() {
            return childTableID;
        }

        public String getChildTableName() {
            return childTableName;
        }

        public int getCptID() {
            return cptID;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public int getExamType() {
            return examType;
        }

        public String getLastUserReply() {
            return lastUserReply;
        }

        public float getLastUserScore() {
            return lastUserScore;
        }

        public int getSbjID() {
            return sbjID;
        }

        public float getScore() {
            return score;
        }

        public int getSpendTime() {
            return spendTime;
        }

        public int getSrcID() {
            return srcID;
        }

        public int getStyleID() {
            return styleID;
        }

        public String getUserName() {
            return userName;
        }

        public void setAllTestID(int allTestID) {
            this.allTestID = allTestID;
        }

        public void setAppID(int appID) {
            this.appID = appID;
        }

        public void setChildTableID(int childTableID) {
            this.childTableID = childTableID;
        }

        public void setChildTableName(String childTableName) {
            this.childTableName = childTableName;
        }

        public void setCptID(int cptID) {
            this.cptID = cptID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public void setLastUserReply(String lastUserReply) {
            this.lastUserReply = lastUserReply;
        }

        public void setLastUserScore(float lastUserScore) {
            this.lastUserScore = lastUserScore;
        }

        public void setSbjID(int sbjID) {
            this.sbjID = sbjID;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setSpendTime(int spendTime) {
            this.spendTime = spendTime;
        }

        public void setSrcID(int srcID) {
            this.srcID = srcID;
        }

        public void setStyleID(int styleID) {
            this.styleID = styleID;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, and a null one prints as the word null;
            // numbers print bare, so a score of 2.5f shows as score=2.5.
            return "UserPyBeanItem{" +
                    "allTestID=" + allTestID +
                    ", appID=" + appID +
                    ", childTableID=" + childTableID +
                    ", childTableName='" + childTableName + '\'' +
                    ", cptID=" + cptID +
                    ", examHistoryID='" + examHistoryID + '\'' +
                    ", examType=" + examType +
                    ", lastUserReply='" + lastUserReply + '\'' +
                    ", lastUserScore=" + lastUserScore +
                    ", sbjID=" + sbjID +
                    ", score=" + score +
                    ", spendTime=" + spendTime +
                    ", srcID=" + srcID +
                    ", styleID=" + styleID +
                    ", userName='" + userName + '\'' +
                    ", testReply='" + testReply + '\'' +
                    ", clientType='" + clientType + '\'' +
                    '}';
        }
    }
}
