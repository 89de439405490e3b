/*
 * Gathers every part of one question page, such as title, options, answer, analysis, favorite,
 * discussion, typed answer, note and check row, under a page state enum. getTiKaPageEnum turns
 * that state, plus the recorded choice, typed answer and right flag, into the answer card's state.
 * clearData wipes the user's input from the answer, typed-answer and option parts but leaves
 * anEnum alone, so the caller must set the page state again to match.
 */
package com.norvetec.baodian.entity;

import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

public class QuestionPagerBean {
    private AnswerPageEnum anEnum;
    /**
     * No setter exists in this class, so it stays null and the card state is always derived below.
     */
    private TiKaPageEnum tiKaPageEnum;
    private SelfAnswerBean selfAnswerBean;
    private QuestionTitleBean titleBean;
    private QuestionOptionBean optionBean;
    private QuestionAnswerBean answerBean;
    private QuestionAnalysisBean analysisBean;
    private QuestionFavBean favBean;
    private QuestionDiscussBean discussBean;
    private QuestionImportBean importBean;
    private QuestionNoteBean noteBean;
    private QuestionCheckBean checkBean;

    public AnswerPageEnum getAnEnum() {
        return anEnum;
    }

    public void setAnEnum(AnswerPageEnum anEnum) {
        this.anEnum = anEnum;
    }

    /** The answer card's state follows the page: not answered, answered but not marked, or marked right / wrong. */
    public TiKaPageEnum getTiKaPageEnum() {
        if (tiKaPageEnum != null) return tiKaPageEnum;
        // A page without a state counts as unanswered.
        if (anEnum == null) return TiKaPageEnum.NO_ANSWER;
        switch (anEnum) {
            case ONECHOICENOT:
            case MORECHOICENOT:
            case SHORTANSWERNOT:
                return TiKaPageEnum.NO_ANSWER;
            case ONECHOICEALREADY:
            case MORECHOICEALREADY:
            case SHORTANSWERREADY:
                return TiKaPageEnum.NO_PY;
            // Every state not listed above lands here, including any constant added to the enum
            // later.
            default:
                // a page marked final with no choice and no written answer was not answered
                if ((answerBean == null || android.text.TextUtils.isEmpty(answerBean.getUserChoice())) && (importBean == null || android.text.TextUtils.isEmpty(importBean.getUserAnswer()))) return TiKaPageEnum.NO_ANSWER;
                // A null right flag counts as wrong. For example, choice "A" with getRight null
                // gives ANSWER_WRONG. A typed answer with no answerBean also gives ANSWER_WRONG,
                // because only answerBean can report right.
                return answerBean != null && Boolean.TRUE.equals(answerBean.getRight()) ? TiKaPageEnum.ANSWER_RIGHT : TiKaPageEnum.ANSWER_WRONG;
        }
    }

    public SelfAnswerBean getSelfAnswerBean() {
        return selfAnswerBean;
    }

    public void setSelfAnswerBean(SelfAnswerBean selfAnswerBean) {
        this.selfAnswerBean = selfAnswerBean;
    }

    public QuestionTitleBean getTitleBean() {
        return titleBean;
    }

    public void setTitleBean(QuestionTitleBean titleBean) {
        this.titleBean = titleBean;
    }

    public QuestionOptionBean getOptionBean() {
        return optionBean;
    }

    public void setOptionBean(QuestionOptionBean optionBean) {
        this.optionBean = optionBean;
    }

    public QuestionAnswerBean getAnswerBean() {
        return answerBean;
    }

    public void setAnswerBean(QuestionAnswerBean answerBean) {
        this.answerBean = answerBean;
    }

    public QuestionAnalysisBean getAnalysisBean() {
        return analysisBean;
    }

    public void setAnalysisBean(QuestionAnalysisBean analysisBean) {
        this.analysisBean = analysisBean;
    }

    public QuestionFavBean getFavBean() {
        return favBean;
    }

    public void setFavBean(QuestionFavBean favBean) {
        this.favBean = favBean;
    }

    public QuestionDiscussBean getDiscussBean() {
        return discussBean;
    }

    public void setDiscussBean(QuestionDiscussBean discussBean) {
        this.discussBean = discussBean;
    }

    public QuestionImportBean getImportBean() {
        return importBean;
    }

    public void setImportBean(QuestionImportBean importBean) {
        this.importBean = importBean;
    }

    public QuestionNoteBean getNoteBean() {
        return noteBean;
    }

    public void setNoteBean(QuestionNoteBean noteBean) {
        this.noteBean = noteBean;
    }

    public QuestionCheckBean getCheckBean() {
        return checkBean;
    }

    public void setCheckBean(QuestionCheckBean checkBean) {
        this.checkBean = checkBean;
    }

    /**
     * 清空用户答题数据
     */
    public void clearData() {
        if (answerBean != null) {
            // Delegates the reset to the answer part itself.
            answerBean.clear();
        }
        if (importBean != null) {
            // Set to an empty string rather than null; getTiKaPageEnum treats both as no typed
            // answer.
            importBean.setUserAnswer("");
        }
        if (optionBean != null && optionBean.getDatas() != null) {
            for (QuestionOptionBean.OptionItemBean item : optionBean.getDatas()) {
                // Only the selected flag is cleared; each option's style ints and right flag stay
                // as they were.
                item.setSelected(false);
            }
        }
    }
}
