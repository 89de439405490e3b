/*
 * Holds the option list of one question. Each OptionItemBean carries a tag, content, selected and
 * right flags, and three int style values. Nothing here derives the style values from the flags,
 * so whoever marks an option selected or right must set its style ints to match.
 * QuestionPagerBean.clearData clears only the selected flag and leaves the style ints and
 * rightRight as they were.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class QuestionOptionBean {
    private List<OptionItemBean> datas;

    public List<OptionItemBean> getDatas() {
        return datas;
    }

    /**
     * Stores the given list reference, so later changes to that list show here.
     */
    public void setDatas(List<OptionItemBean> datas) {
        this.datas = datas;
    }

    public static class OptionItemBean {
        private String optionTag;
        private String optionContent;
        private boolean selected;
        /**
         * False until set.
         */
        private boolean rightRight;
        /**
         * These three ints are stored exactly as given, with no defaults beyond 0.
         */
        private int optionTagBgId;
        private int optionTagTxtColor;
        private int optionContentTxtColor;

        public String getOptionTag() {
            return optionTag;
        }

        public void setOptionTag(String optionTag) {
            this.optionTag = optionTag;
        }

        public String getOptionContent() {
            return optionContent;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }

        public int getOptionTagBgId() {
            return optionTagBgId;
        }

        public void setOptionTagBgId(int optionTagBgId) {
            this.optionTagBgId = optionTagBgId;
        }

        public int getOptionTagTxtColor() {
            return optionTagTxtColor;
        }

        public void setOptionTagTxtColor(int optionTagTxtColor) {
            this.optionTagTxtColor = optionTagTxtColor;
        }

        public int getOptionContentTxtColor() {
            return optionContentTxtColor;
        }

        public void setOptionContentTxtColor(int optionContentTxtColor) {
            this.optionContentTxtColor = optionContentTxtColor;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setRightRight(boolean rightRight) {
            this.rightRight = rightRight;
        }

        public boolean getRightRight() {
            return rightRight;
        }
    }
}
