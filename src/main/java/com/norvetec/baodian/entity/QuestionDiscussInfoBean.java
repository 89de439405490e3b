/*
 * Holds one discussion comment row: author fields, the reply target, text, the quoted reply's
 * nickname and content, like data and view state.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class QuestionDiscussInfoBean {
    private int userID;
    private String userName;
    private String nickName;
    /**
     * An int here, while PersonalBean types its head id as Object.
     */
    private int userHeadID;
    private int replyUserID;
    private int discussionID;
    private String createTime;
    private String content;
    private String typeName;
    private String hfNickName;
    private String hfContent;
    private int hfLayoutVisibility = 8; // GONE: a comment answers none unless its replyToID names one
    /**
     * Defaults to 0, which is View.VISIBLE, so the divider shows unless a caller changes it.
     */
    private int lineVisibility;
    /**
     * Count and flag are independent; setZan does not change zanCount, so a like toggle must
     * update both.
     */
    private int zanCount;
    private boolean isZan;
    /**
     * Starts true and has no setter, so for beans built here content is always shown.
     */
    private boolean isShowContent = true;
    /**
     * Has no setter, so it keeps whatever value the object was built with, null otherwise.
     */
    private List<QuestionDiscussBean.DiscussBean> replyList;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getUserHeadID() {
        return userHeadID;
    }

    public void setUserHeadID(int userHeadID) {
        this.userHeadID = userHeadID;
    }

    public int getReplyUserID() {
        return replyUserID;
    }

    public void setReplyUserID(int replyUserID) {
        this.replyUserID = replyUserID;
    }

    public int getDiscussionID() {
        return discussionID;
    }

    public void setDiscussionID(int discussionID) {
        this.discussionID = discussionID;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getHfNickName() {
        return hfNickName;
    }

    public void setHfNickName(String hfNickName) {
        this.hfNickName = hfNickName;
    }

    public String getHfContent() {
        return hfContent;
    }

    public void setHfContent(String hfContent) {
        this.hfContent = hfContent;
    }

    public int getHfLayoutVisibility() {
        return hfLayoutVisibility;
    }

    public void setHfLayoutVisibility(int hfLayoutVisibility) {
        this.hfLayoutVisibility = hfLayoutVisibility;
    }

    public int getLineVisibility() {
        return lineVisibility;
    }

    public void setLineVisibility(int lineVisibility) {
        this.lineVisibility = lineVisibility;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        this.isZan = zan;
    }

    public boolean isShowContent() {
        return isShowContent;
    }

    public List<QuestionDiscussBean.DiscussBean> getReplyList() {
        return replyList;
    }
}
