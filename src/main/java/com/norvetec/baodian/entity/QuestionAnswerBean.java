/*
 * Holds one question's answer and the user's result, along with the display state derived from
 * them: View visibility constants, color and image resource ids, a score and a label. setRight
 * drives most of that state, copying score into userScore on a correct answer and switching the
 * image, colors and label text between the right and wrong sets. setHasVideoTag keeps videoVisible
 * in step with hasVideoTag, and clear resets the user's part through setRight(false). The theme
 * color is not kept per answer but read from the QuestionBankBean singleton.
 */
package com.norvetec.baodian.entity;

import android.view.View;

import com.norvetec.baodian.R;

import timber.log.Timber;

/**
 * 问题Bean
 */
public class QuestionAnswerBean {
    /**
     * 答案
     */
    public String answer;
    public int videoPosition;
    public boolean hasVideoTag;

    public void setHasVideoTag(boolean hasVideoTag) {
        this.hasVideoTag = hasVideoTag;
        // videoVisible has no setter, so this is the only method that changes it; writing the
        // public hasVideoTag field directly leaves videoVisible unchanged.
        if (this.hasVideoTag) {
            videoVisible = View.VISIBLE;
        } else {
            videoVisible = View.GONE;
        }
    }

    public int getVideoPosition() {
        return videoPosition;
    }

    public void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * 文本是否显示
     */
    public Boolean isShowPicture;

    /**
     * 文本显示内容
     */
    public String pictureContent;

    /**
     * 文本内容颜色
     */
    public Integer pictureContentColor = R.color.questionRight;

    public Integer getPictureContentColor() {
        return pictureContentColor;
    }

    public void setPictureContentColor(Integer pictureContentColor) {
        this.pictureContentColor = pictureContentColor;
    }

    public String getPictureContent() {
        return pictureContent;
    }

    public void setPictureContent(String pictureContent) {
        this.pictureContent = pictureContent;
    }

    /**
     * getPictureShow/setPictureShow and getShowPicture/setShowPicture read and write the same
     * isShowPicture field under two names.
     */
    public Boolean getPictureShow() {
        return isShowPicture;
    }

    public void setPictureShow(Boolean pictureShow) {
        isShowPicture = pictureShow;
    }

    /**
     * 对错图片
     */
    public Integer srcId;

    /**
     * 用户选项
     */
    public String userChoice;

    /**
     * 准确率
     */
    public String accuracyRate;

    /**
     * 用户选项是否显示,是否显示对错
     */
    public Boolean isShowUserChoice;

    public Boolean isShowAccuracyRate = false;

    /**
     * 主题色与答案颜色值
     */
    public Integer themeColor = R.color.typeJobHuLiColor;
    public Integer answerColor = R.color.questionRight;

    /**
     * 用户选项文字颜色值
     */
    public Integer userChoiceTxtColor = R.color.questionRight;

    /**
     * 正确/错误
     */
    public Boolean isRight;

    /**
     * 分值
     */
    public float score;

    /**
     * 用户分值
     */
    public float userScore;

    /**
     * Starts GONE, which matches hasVideoTag's default of false.
     */
    public int videoVisible = View.GONE;

    /**
     * isShowUserChoice and isShowPicture start true, while isRight stays null until setRight runs,
     * so getRight can return null.
     */
    public QuestionAnswerBean() {
        isShowUserChoice = true;
        isShowPicture = true;
    }

    public float getUserScore() {
        return userScore;
    }

    public void setUserScore(float userScore) {
        this.userScore = userScore;
    }

    public void setUserChoiceTxtColor(Integer userChoiceTxtColor) {
        this.userChoiceTxtColor = userChoiceTxtColor;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getUserChoice() {
        return userChoice;
    }

    public void setUserChoice(String userChoice) {
        this.userChoice = userChoice;
    }

    public Boolean getShowUserChoice() {
        return isShowUserChoice;
    }

    public void setShowUserChoice(Boolean showUserChoice) {
        isShowUserChoice = showUserChoice;
    }

    public Integer getSrcId() {
        return srcId;
    }

    public void setSrcId(Integer srcId) {
        this.srcId = srcId;
    }

    public String getAccuracyRate() {
        return accuracyRate;
    }

    public void setAccuracyRate(String accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public Boolean getShowAccuracyRate() {
        return isShowAccuracyRate;
    }

    public void setShowAccuracyRate(Boolean showAccuracyRate) {
        isShowAccuracyRate = showAccuracyRate;
    }

    public Integer getAnswerColor() {
        return answerColor;
    }

    public void setAnswerColor(Integer answerColor) {
        this.answerColor = answerColor;
    }

    public Integer getUserChoiceTxtColor() {
        return userChoiceTxtColor;
    }

    /**
     * Assigns only when the current color is null; because the field starts at
     * R.color.questionRight and both branches of setRight set it, the argument has an effect only
     * after null was stored through the Integer overload or the public field.
     */
    public void setUserChoiceTxtColor(int userChoiceTxtColor) {
        if (this.userChoiceTxtColor == null){
            this.userChoiceTxtColor = userChoiceTxtColor;
        }
        Timber.d("原始的    "+ this.userChoiceTxtColor.intValue()+"传过来的  "+userChoiceTxtColor);

    }

    public Boolean getShowPicture() {
        return isShowPicture;
    }

    public void setShowPicture(Boolean showPicture) {
        isShowPicture = showPicture;
    }

    public Integer getThemeColor() {
        // Reads the singleton's color rather than this bean's themeColor field, so every answer
        // shows the color last set on QuestionBankBean.
        return QuestionBankBean.getInstance().getThemeColor();
    }

    public void setThemeColor(Integer themeColor) {
        this.themeColor = themeColor;
    }

    public int getVideoVisible() {
        return videoVisible;
    }

    public Boolean getRight() {
        return isRight;
    }

    /**
     * 设置是否回答正确,并同步更新  同类信息
     *
     * @param right
     */
    public void setRight(Boolean right) {
        isRight = right;
        // The Boolean is unboxed by this test, so passing null throws NullPointerException; score
        // must be set first, because a correct answer copies it: score 2.5 gives userScore 2.5,
        // and a wrong answer gives 0.
        if (isRight) {
            userScore = score;
            srcId = R.mipmap.rightimage;
            userChoiceTxtColor = R.color.questionRight;
            pictureContent = "正确";
            pictureContentColor = R.color.questionRight;
        } else {
            userScore = 0;
            srcId = R.mipmap.errorimage;
            userChoiceTxtColor = R.color.questionError;
            pictureContent = "错误";
            pictureContentColor = R.color.questionError;
        }
    }

    //清空用户答题数据
    public void clear() {
        setRight(false);
        setUserChoice("");
        setUserScore(0);
        setSrcId(R.mipmap.errorimage);
        // R.color.questionError is an int, so this calls the int overload, which keeps any
        // non-null color; the color is already questionError from setRight(false).
        setUserChoiceTxtColor(R.color.questionError);
    }

    @Override
    public String toString() {
        return "QuestionAnswerBean{" +
                "answer='" + answer + '\'' +
                ", isShowPicture=" + isShowPicture +
                ", srcId=" + srcId +
                ", userChoice='" + userChoice + '\'' +
                ", accuracyRate='" + accuracyRate + '\'' +
                ", isRight=" + isRight +
                '}';
    }

}
