/*
 * Model for an expandable list with two row kinds. LevelBean is a chapter row that holds
 * TwoLevelBean children through AbstractExpandableItem, and getItemType tells the adapter which
 * kind each row is. Chapter rows report 0 and child rows report 1, so an adapter must register its
 * two layouts under those numbers.
 */
package com.fenvatec.ksbao.moduletwo.model.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

// a chapter row that the list expands into its videos (TwoLevelItemClickListener)
public class LevelBean extends AbstractExpandableItem<LevelBean.TwoLevelBean> implements MultiItemEntity {
    private String name;
    private String chapterID;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChapterID() {
        return chapterID;
    }

    public void setChapterID(String chapterID) {
        this.chapterID = chapterID;
    }

    /**
     * Public as well as exposed through isShowLast, so callers can set it directly; it starts as
     * false.
     */
    public boolean showLast;

    public boolean isShowLast() {
        return showLast;
    }

    @Override
    public int getItemType() {
        // Always 0 for a chapter row. It must stay different from TwoLevelBean's 1, or the adapter
        // cannot tell the two row kinds apart.
        return 0;
    }

    /**
     * Each child row stores a chapterName and chapterID of its own; nothing here ties them to the
     * values in the parent LevelBean.
     */
    public static class TwoLevelBean implements MultiItemEntity {
        private String name;
        private String videoCode;
        /**
         * Kept as text rather than a number, so any arithmetic on it needs parsing first.
         */
        private String playProgress;
        private String chapterName;
        private String chapterID;
        private int knowledgeID;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        public String getPlayProgress() {
            return playProgress;
        }

        public void setPlayProgress(String playProgress) {
            this.playProgress = playProgress;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public String getChapterID() {
            return chapterID;
        }

        public void setChapterID(String chapterID) {
            this.chapterID = chapterID;
        }

        public int getKnowledgeID() {
            return knowledgeID;
        }

        public void setKnowledgeID(int knowledgeID) {
            this.knowledgeID = knowledgeID;
        }

        /**
         * Public flag that starts as false and is readable through isShow.
         */
        public boolean show;

        public boolean isShow() {
            return show;
        }

        @Override
        public int getItemType() {
            // Always 1 for a child row, the number the adapter uses to pick the child layout.
            return 1;
        }
    }
}
