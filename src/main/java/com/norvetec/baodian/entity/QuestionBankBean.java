/*
 * Keeps the shared state of one answering session in a single lazily created static instance: the
 * page list, the index of the current page, LiveData for the timer and the question list, View
 * visibility flags, titles, the mode tag and the theme color. Other beans reach it through
 * getInstance; QuestionAnswerBean, for example, takes its theme color from here.
 * clearUserAnswerData resets answers in place and keeps the pages, and the two-argument setTag
 * switches the theme color along with the mode.
 */
package com.norvetec.baodian.entity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 题库 信息:快速获取题目数据和基础数据
 */

public class QuestionBankBean {

    /**
     * 题目类型
     */
    public List<TestAnswerTypeStatisticBean> testType;
    public String title = "";
    public String rightTitle = "题卡";
    public String modelText = "练习模式";
    public int tag = 1;

    /**
     * 0:可见         8:不可见
     */
    public int isShowCollection = View.GONE;
    public int isShowRight = View.VISIBLE;
    public int isShowNote = View.GONE;
    public int isShowQuestion = View.GONE;
    public int isShowModel = View.VISIBLE;
    public int isShowTime = View.GONE;
    public int isShowSubmit = View.GONE;
    public int isShowVideo = View.VISIBLE;
    public int isShowShockPoint = View.VISIBLE;
    public int isShowScore = View.VISIBLE;

    /**
     * 是否开始计时
     */
    public boolean isStartTime = true;
    /**
     * Indexes pagerDatas with no range check, so getCurrentPagerData throws
     * IndexOutOfBoundsException when it is negative or not below the list size, including index 0
     * on an empty list.
     */
    public int currentId = 0;
    /**
     * 时间
     */
    public MutableLiveData<Long> time = new MutableLiveData<>();

    public MutableLiveData<List<AbaseBean>> questionModelDatas = new MutableLiveData<>();

    public List<QuestionPagerBean> pagerDatas = new ArrayList<>();
    public boolean isRestart = false;
    /**
     * 题库信息
     */
    public Map<String, Object> tiKuInfo;

    public Set<String> userAnswerHistory;

    /**
     * Public and static, so any code can replace it or set it to null; in the null case
     * getInstance builds a fresh bean with all defaults on its next call.
     */
    public static QuestionBankBean instance;

    public Map<String, UserPyBean> maps;
    /**
     * Starts as the resource id R.color.typeJobHuLiColor; after the two-argument setTag it holds a
     * color value resolved by ContextCompat.getColor instead.
     */
    public int themeColor = R.color.typeJobHuLiColor;

    /**
     * 清除用户答案数据
     */
    public void clearUserAnswerData() {
        // currentId goes back to the first page and isRestart becomes true; the pages stay in
        // pagerDatas, and only their answer data is cleared through clearData.
        currentId = 0;
        isRestart = true;
        //清空所有答题数据
        if (pagerDatas != null && pagerDatas.size() > 0) {
            for (int i = 0; i < pagerDatas.size(); i++) {
                pagerDatas.get(i).clearData();
            }
        }
        // maps and userAnswerHistory start null, hence the checks; both are cleared in place, so
        // any other holder of the same map or set sees it empty.
        if (maps!=null){
            maps.clear();
        }
        if (userAnswerHistory != null) {
            userAnswerHistory.clear();
        }
    }

    public static QuestionBankBean getInstance() {
        // The first call creates the bean with every field at its default, and later calls return
        // that same object until instance is replaced; the check uses no locking.
        if (instance == null) {
            instance = new QuestionBankBean();
        }
        return instance;
    }


    public QuestionPagerBean getCurrentPagerData() {
        return pagerDatas.get(currentId);
    }

    public int getCurrentId() {
        return currentId;
    }

    public void setCurrentId(int currentId) {
        this.currentId = currentId;
    }

    public MutableLiveData<Long> getTime() {
        return time;
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the old one receive no later
     * values.
     */
    public void setTime(MutableLiveData<Long> time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        // Changes only the mode tag; themeColor keeps its value, unlike in the overload below.
        this.tag = tag;
    }

    public void setTag(int tag, AnswerPageActivity activity) {
        this.tag = tag;
        //根据模式切换主题色
        if (this.tag == 1){
            themeColor = ContextCompat.getColor(activity, R.color.colorPrimary);
        }else {
            themeColor = ContextCompat.getColor(activity, R.color.yellowThemeColor);
        }
    }

    public List<QuestionPagerBean> getPagerDatas() {
        return pagerDatas;
    }

    public void setPagerDatas(List<QuestionPagerBean> pagerDatas) {
        // The same list object is kept and refilled, so references taken from getPagerDatas stay
        // valid. Passing that same list empties it, because clear runs before addAll, and a null
        // argument throws NullPointerException from addAll.
        if (this.pagerDatas != null) {
            this.pagerDatas.clear();
        } else {
            this.pagerDatas = new ArrayList<>();
        }
        this.pagerDatas.addAll(pagerDatas);
    }

    public List<TestAnswerTypeStatisticBean> getTestType() {
        return testType;
    }

    public void setTestType(List<TestAnswerTypeStatisticBean> testType) {
        this.testType = testType;
    }

    public int getIsShowCollection() {
        return isShowCollection;
    }

    public void setIsShowCollection(int isShowCollection) {
        this.isShowCollection = isShowCollection;
    }

    public int getIsShowRight() {
        return isShowRight;
    }

    public void setIsShowRight(int isShowRight) {
        this.isShowRight = isShowRight;
    }

    public int getIsShowNote() {
        return isShowNote;
    }

    public void setIsShowNote(int isShowNote) {
        this.isShowNote = isShowNote;
    }

    public int getIsShowQuestion() {
        return isShowQuestion;
    }

    public void setIsShowQuestion(int isShowQuestion) {
        this.isShowQuestion = isShowQuestion;
    }

    public int getIsShowModel() {
        return isShowModel;
    }

    public void setIsShowModel(int isShowModel) {
        this.isShowModel = isShowModel;
    }

    public int getIsShowTime() {
        return isShowTime;
    }

    public void setIsShowTime(int isShowTime) {
        this.isShowTime = isShowTime;
    }

    public String getModelText() {
        return modelText;
    }

    public void setModelText(String modelText) {
        this.modelText = modelText;
    }

    public MutableLiveData<List<AbaseBean>> getQuestionModelDatas() {
        return questionModelDatas;
    }

    /**
     * 刷新数据
     *
     * @param questionModelData
     */
    public void setQuestionModelDatas(List<AbaseBean> questionModelData) {
        // LiveData.setValue must be called on the main thread, and it passes the new list to
        // active observers before returning.
        questionModelDatas.setValue(questionModelData);
    }

    public boolean isRestart() {
        return isRestart;
    }

    public void setRestart(boolean restart) {
        isRestart = restart;
    }

    public int getIsShowSubmit() {
        return isShowSubmit;
    }

    public void setIsShowSubmit(int isShowSubmit) {
        this.isShowSubmit = isShowSubmit;
    }

    public Map<String, Object> getTiKuInfo() {
        return tiKuInfo;
    }

    public void setTiKuInfo(Map<String, Object> tiKuInfo) {
        this.tiKuInfo = tiKuInfo;
    }

    public boolean isStartTime() {
        return isStartTime;
    }

    public void setStartTime(boolean startTime) {
        isStartTime = startTime;
    }

    public int getIsShowVideo() {
        return isShowVideo;
    }

    public void setIsShowVideo(int isShowVideo) {
        this.isShowVideo = isShowVideo;
    }

    public Set<String> getUserAnswerHistory() {
        return userAnswerHistory;
    }

    public void setUserAnswerHistory(Set<String> userAnswerHistory) {
        this.userAnswerHistory = userAnswerHistory;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public int getIsShowShockPoint() {
        return isShowShockPoint;
    }

    public void setIsShowShockPoint(int isShowShockPoint) {
        this.isShowShockPoint = isShowShockPoint;
    }

    public int getIsShowScore() {
        return isShowScore;
    }

    public void setIsShowScore(int isShowScore) {
        this.isShowScore = isShowScore;
    }

    public Map<String, UserPyBean> getMaps() {
        return maps;
    }

    public void setMaps(Map<String, UserPyBean> maps) {
        this.maps = maps;
    }
}
