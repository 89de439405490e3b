package com.norvetec.baodian.utils.answer_sheet;

public class SelfAnswerBean {
    private int allTestId;
    private int childTableId;
    private String childTableName;
    private int cptId;
    private String cptIdText;
    private int sbjId;
    private int srcId;
    private int styleId;
    private String styleName;
    private int styleIndex;
    private int itemIndex;
    private int testIndex;
    private int testNo;
    private String testType;
    private String testKey;
    private String title;
    private String answer;
    private String explain;
    private String dealInfo;
    private String oldTestJson;
    private String operateTime;
    private Object paperId;
    private float score;
    private int choiceType;
    private String examHistoryId;
    private boolean checked;
    private int rightState;
    private UserAnswerInfo userAnswerInfo;

    public int getAllTestId() {
        return allTestId;
    }

    public void setAllTestId(int allTestId) {
        this.allTestId = allTestId;
    }

    public int getChildTableId() {
        return childTableId;
    }

    public void setChildTableId(int childTableId) {
        this.childTableId = childTableId;
    }

    public String getChildTableName() {
        return childTableName;
    }

    public int getCptId() {
        return cptId;
    }

    public void setCptId(int cptId) {
        this.cptId = cptId;
    }

    public String getCptIdText() {
        return cptIdText;
    }

    public void setCptIdText(String cptIdText) {
        this.cptIdText = cptIdText;
    }

    public int getSbjId() {
        return sbjId;
    }

    public void setSbjId(int sbjId) {
        this.sbjId = sbjId;
    }

    public int getSrcId() {
        return srcId;
    }

    public void setSrcId(int srcId) {
        this.srcId = srcId;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public int getStyleIndex() {
        return styleIndex;
    }

    public void setStyleIndex(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public int getTestIndex() {
        return testIndex;
    }

    public void setTestIndex(int testIndex) {
        this.testIndex = testIndex;
    }

    public int getTestNo() {
        return testNo;
    }

    public void setTestNo(int testNo) {
        this.testNo = testNo;
    }

    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getTestKey() {
        return testKey;
    }

    public void setTestKey(String testKey) {
        this.testKey = testKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getDealInfo() {
        return dealInfo;
    }

    public void setDealInfo(String dealInfo) {
        this.dealInfo = dealInfo;
    }

    public String getOldTestJson() {
        return oldTestJson;
    }

    public void setOldTestJson(String oldTestJson) {
        this.oldTestJson = oldTestJson;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public Object getPaperId() {
        return paperId;
    }

    public void setPaperId(Object paperId) {
        this.paperId = paperId;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getChoiceType() {
        return choiceType;
    }

    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    public String getExamHistoryId() {
        return examHistoryId;
    }

    public String getData() {
        return childTableName;
    }

    public String getGuid() {
        return examHistoryId;
    }

    public int getUploadId() {
        return styleId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getRightState() {
        return rightState;
    }

    public void setRightState(int rightState) {
        this.rightState = rightState;
    }

    public UserAnswerInfo getUserAnswerInfo() {
        return userAnswerInfo;
    }

    public void setUserAnswerInfo(UserAnswerInfo userAnswerInfo) {
        this.userAnswerInfo = userAnswerInfo;
    }

    public int getAllTestID() {
        return allTestId;
    }

    public int getChildTableID() {
        return childTableId;
    }

    public int getCptID() {
        return cptId;
    }

    public int getSbjID() {
        return sbjId;
    }

    public int getSrcID() {
        return srcId;
    }

    public int getStyleID() {
        return styleId;
    }

    public static class UserAnswerInfo {
        private int allTestId;
        private int childTableId;
        private int cptId;
        private int srcId;
        private int styleId;
        private int recordStyleId;
        private int recordLoaded;
        private int isFav;
        private int isRight;
        private String state;
        private String userAnswer;
        private String userNote;
        private String noteTime;
        private String lastReplyTime;
        private int pendingFlag;
        private int answerStatus;
        private int correctState;
        private int checkState;
        private String uploadState;
        private int uploadId;
        private String explain;

        public int getAllTestId() {
            return allTestId;
        }

        public void setAllTestId(int allTestId) {
            this.allTestId = allTestId;
        }

        public int getChildTableId() {
            return childTableId;
        }

        public void setChildTableId(int childTableId) {
            this.childTableId = childTableId;
        }

        public int getCptId() {
            return cptId;
        }

        public void setCptId(int cptId) {
            this.cptId = cptId;
        }

        public int getSrcId() {
            return srcId;
        }

        public void setSrcId(int srcId) {
            this.srcId = srcId;
        }

        public int getStyleId() {
            return styleId;
        }

        public void setStyleId(int styleId) {
            this.styleId = styleId;
        }

        public int getRecordStyleId() {
            return recordStyleId;
        }

        public void setRecordStyleId(int recordStyleId) {
            this.recordStyleId = recordStyleId;
        }

        public int getRecordLoaded() {
            return recordLoaded;
        }

        public void setRecordLoaded(int recordLoaded) {
            this.recordLoaded = recordLoaded;
        }

        public int getIsFav() {
            return isFav;
        }

        public void setIsFav(int isFav) {
            this.isFav = isFav;
        }

        public int getIsRight() {
            return isRight;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public String getUserNote() {
            return userNote;
        }

        public void setUserNote(String userNote) {
            this.userNote = userNote;
        }

        public String getNoteTime() {
            return noteTime;
        }

        public void setNoteTime(String noteTime) {
            this.noteTime = noteTime;
        }

        public String getLastReplyTime() {
            return lastReplyTime;
        }

        public void setLastReplyTime(String lastReplyTime) {
            this.lastReplyTime = lastReplyTime;
        }

        public int getPendingFlag() {
            return pendingFlag;
        }

        public void setPendingFlag(int pendingFlag) {
            this.pendingFlag = pendingFlag;
        }

        public int getAnswerStatus() {
            return answerStatus;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public int getCorrectState() {
            return correctState;
        }

        public void setCorrectState(int correctState) {
            this.correctState = correctState;
        }

        public int getCheckState() {
            return checkState;
        }

        public String getUploadState() {
            return uploadState;
        }

        public void setUploadState(String uploadState) {
            this.uploadState = uploadState;
        }

        public int getUploadId() {
            return uploadId;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }
    }
}
