/*
 * Models one question's discussion area: counters, a visibility int, a loading flag, one page of
 * QuestionDiscussInfoBean rows and the fields of a single posted discussion. withPage replaces the
 * rows and decides whether more pages exist. posted builds a fresh bean for the user's own new
 * post, or throws when the request failed. The talk counter feeds getTalkTitle, so setAddTalkNum
 * and setDeleteTalkNum must be called as posts are added or removed to keep the title right.
 */
package com.norvetec.baodian.entity;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QuestionDiscussBean {
    private int discussID;
    private int talkPage;
    private int talkNum;
    private int visible;
    private boolean notLoading;
    private List<QuestionDiscussInfoBean> discussInfo;
    private int userID;
    private String userName;
    /**
     * Separate from discussID; the two ids are stored and read independently.
     */
    private int discussionID;
    private String createTime;
    private String content;
    /**
     * Starts true, so a bean that has not received a page yet reports that more can be loaded.
     */
    private boolean hasMore = true;

    public int getDiscussID() {
        return discussID;
    }

    public void setDiscussID(int discussID) {
        this.discussID = discussID;
    }

    public int getTalkPage() {
        return talkPage;
    }

    public void setTalkPage(int talkPage) {
        this.talkPage = talkPage;
    }

    public int getTalkNum() {
        return talkNum;
    }

    public void setTalkNum(int talkNum) {
        this.talkNum = talkNum;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public boolean isNotLoading() {
        return notLoading;
    }

    public void setNotLoading(boolean notLoading) {
        this.notLoading = notLoading;
    }

    public List<QuestionDiscussInfoBean> getDiscussInfo() {
        return discussInfo;
    }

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

    /**
     * Plain increment with no bound.
     */
    public void setAddTalkNum() {
        talkNum++;
    }

    /**
     * No floor at zero, so an extra delete call leaves the count negative and the title shows it.
     */
    public void setDeleteTalkNum() {
        talkNum--;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Takes one page of discussions; a page shorter than pageSize means there is no more.
     */
    public QuestionDiscussBean withPage(List<QuestionDiscussInfoBean> page, int pageSize) {
        discussInfo = page;
        // With pageSize 20, a page of 20 gives true and a page of 7 gives false. A last page that
        // is exactly full still gives true, so one more request returns a short or empty page
        // before this turns false. A null page throws, and a pageSize of 0 or less always gives
        // true.
        hasMore = page.size() >= pageSize;
        // Returns itself so the call can be chained.
        return this;
    }

    /**
     * The discussion the user just posted, as the add-talk request answered it (true = saved).
     */
    public static QuestionDiscussBean posted(boolean ok, UserLoginBean.UserLoginInfo user, String content) {
        if (!ok) {
            // A failed request surfaces as an exception instead of a bean, so callers catch it to
            // report the failure.
            throw new IllegalStateException("讨论失败");
        }
        QuestionDiscussBean bean = new QuestionDiscussBean();
        bean.userID = user.getUserID();
        bean.userName = user.getNickName();
        // Stamped with the device's current local time at the moment of posting, not a server
        // time; a new formatter is built on each call.
        bean.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // talkNum, discussInfo and the ids are left at their defaults on the new bean.
        bean.content = content;
        return bean;
    }

    public String getTalkTitle() {
        // Built from the current counter, so it reflects every add and delete call made so far.
        return "讨论（" + talkNum + "条）";
    }

    /**
     * Holds a discussion id as a string, unlike the int ids elsewhere in this file.
     */
    public static class DiscussBean {
        private String DISCUSSIONID;

        public String getDISCUSSIONID() {
            return DISCUSSIONID;
        }
    }
}
