/*
 * Holds one advertising or activity item as public fields with matching getters and setters: where
 * it appears, its title and time window, its images and button texts, its jump target and its
 * click counts. It extends BaseObservable so it can back data-binding layouts, and it is
 * Serializable so a whole item can be passed as one object. The three image setters trim their
 * input, and getClickType derives its result partly from jumpEnum. Writing a field directly skips
 * both the trimming and that check.
 */
package com.norvetec.baodian.entity;

import androidx.databinding.BaseObservable;

import com.norvetec.baodian.constants.PopJumpEnum;

import app.log.Logger;

import java.io.Serializable;

/**
 * FileName: ADSItemBeans Bean
 * Function:广告bean
 */
public class ADSItemBeans extends BaseObservable implements Serializable {
    public String type;//交互区域 1：悬浮图标，2：客服分享，3：弹窗公告，4：弹窗活动，5：浮窗按钮
    public int id;//随机数唯一id
    public String title;//活动标题
    public String beginTime;//开始时间
    public String endTime;//结束时间
    public String imgUrl;//如果时图片跳转，action的跳转url；
    public int noTipsType;//不再提示和起角标使用，1和0用于判断是否提示角标或者不再提示，2和-1用于主页区分活动跳转游戏或其他
    public String btnImgUrl;//按钮图片链接
    public int clickType;//1为点击跳转，0为不可点击
    public int prePosition;//banner的下标

    public String hotActivityTitle;//标
    public String activityContent;//副标
    /**
     * Starts as the string "0" rather than null, so an item whose count is never set still shows a
     * number; it is text, so callers parse or format it themselves.
     */
    public String peopleNum = "0";
    /**
     * Boxed Integer, so it stays null until a count is stored, and unboxing it into an int before
     * then throws NullPointerException; toString leaves it out.
     */
    public Integer clickNum;//参与人数，bannerCount 接口按 id 返回
    /**
     * Read by getClickType: when this is JUMP_ONLY_CLOSE the item is reported as not clickable,
     * whatever clickType holds.
     */
    public PopJumpEnum jumpEnum;
    public String outUrl;//发现页跳转h5的url

    public String contentImgUrl;
    public String contentBtnTxt;

    public String getBtnHotTxt() {
        return btnHotTxt;
    }

    public void setBtnHotTxt(String btnHotTxt) {
        this.btnHotTxt = btnHotTxt;
    }

    public String btnHotTxt;

    public int getBtnNums() {
        return btnNums;
    }

    public void setBtnNums(int btnNums) {
        this.btnNums = btnNums;
    }

    public int btnNums;
    public String btnJumpUrl;

    public String getBtnJumpUrl() {
        return btnJumpUrl;
    }

    public void setBtnJumpUrl(String btnJumpUrl) {
        this.btnJumpUrl = btnJumpUrl;
    }

    public String getContentBtnTxt() {
        return contentBtnTxt;
    }

    public void setContentBtnTxt(String contentBtnTxt) {
        this.contentBtnTxt = contentBtnTxt;
    }

    public String getContentImgUrl() {
        return contentImgUrl;
    }

    /**
     * Stores the trimmed URL, so " a.png " becomes "a.png"; a null argument throws
     * NullPointerException from trim, unlike the plain setters around it.
     */
    public void setContentImgUrl(String contentImgUrl) {
        this.contentImgUrl = contentImgUrl.trim();
    }


    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public PopJumpEnum getJumpEnum() {
        return jumpEnum;
    }

    public void setJumpEnum(PopJumpEnum jumpEnum) {
        this.jumpEnum = jumpEnum;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        // Like every setter here, this assigns the field without calling notifyPropertyChanged, so
        // this class does not tell bound views about the change.
        this.peopleNum = peopleNum;
    }

    public String getHotActivityTitle() {
        return hotActivityTitle;
    }

    public void setHotActivityTitle(String hotActivityTitle) {
        this.hotActivityTitle = hotActivityTitle;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public int getPrePosition() {
        return prePosition;
    }

    public void setPrePosition(int prePosition) {
        this.prePosition = prePosition;
    }

    /**
     * Forces clickType to 0 when jumpEnum is JUMP_ONLY_CLOSE, then returns it. The write persists:
     * if jumpEnum changes later, clickType stays 0 until setClickType is called again. Reading the
     * public field before the first call to this getter still shows the earlier value.
     */
    public int getClickType() {
        if (jumpEnum == PopJumpEnum.JUMP_ONLY_CLOSE) {
            setClickType(0);
        }
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public int getNoTipsType() {
        return noTipsType;
    }

    public void setNoTipsType(int noTipsType) {
        this.noTipsType = noTipsType;
    }

    public String getBtnImgUrl() {
        return btnImgUrl;
    }

    /**
     * Trims like setContentImgUrl and setImgUrl, so null input throws here too.
     */
    public void setBtnImgUrl(String btnImgUrl) {
        this.btnImgUrl = btnImgUrl.trim();
    }


    public String getInnerSign() {
        return innerSign;
    }

    public void setInnerSign(String innerSign) {
        this.innerSign = innerSign;
    }

    public String innerSign;


    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String sign;

    public int getJumpData() {
        return jumpData;
    }

    public void setJumpData(int jumpData) {
        this.jumpData = jumpData;
    }

    public int jumpData;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The parameter shadows the field, so the field gets the trimmed URL while the log line below
     * reads the argument as it was passed.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl.trim();
        // Logs the untrimmed value, its length and its trimmed length; for " a.png " that prints 7
        // and 5, which shows whether the URL arrived with whitespace.
        Logger.log("----1" + imgUrl.toString() + "=====" + imgUrl.length() + "---" + imgUrl.trim().length());
    }

    /**
     * Lists most fields for logging but omits clickNum, btnHotTxt, innerSign, sign and jumpData,
     * so two items that print alike can still differ.
     */
    @Override
    public String toString() {
        return "ADSItemBeans{" +
                "type='" + type + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", noTipsType=" + noTipsType +
                ", btnImgUrl='" + btnImgUrl + '\'' +
                ", clickType=" + clickType +
                ", prePosition=" + prePosition +
                ", hotActivityTitle='" + hotActivityTitle + '\'' +
                ", activityContent='" + activityContent + '\'' +
                ", peopleNum='" + peopleNum + '\'' +
                ", jumpEnum=" + jumpEnum +
                ", outUrl='" + outUrl + '\'' +
                ", contentImgUrl='" + contentImgUrl + '\'' +
                ", contentBtnTxt='" + contentBtnTxt + '\'' +
                ", btnNums=" + btnNums +
                ", btnJumpUrl='" + btnJumpUrl + '\'' +
                '}';
    }
}
