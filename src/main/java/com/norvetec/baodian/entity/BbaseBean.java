/*
 * Mixes plain identifying fields (allTestID, childTableID, childTableName, sbjID, srcID, styleID,
 * examHistoryID, lastReplyTime) with public observable fields that bound views read. The
 * observables cover counts, answered and unanswered labels, and the drawables and text colours of
 * the memory and next controls. The plain fields change only through their setters and notify
 * nobody, while setting an observable notifies its bound views, so any change a view must show has
 * to go through the observables.
 */
package com.norvetec.baodian.entity;

import android.graphics.drawable.Drawable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class BbaseBean {
    private int allTestID;
    private int childTableID;
    private String childTableName;
    private int sbjID;
    private int srcID;
    private int styleID;
    /**
     * examHistoryID is a String while the other IDs are ints, so compare it with equals, not ==.
     */
    private String examHistoryID;
    private long lastReplyTime;
    /**
     * The holders are created eagerly. Update values with set rather than assigning new holders:
     * this class is not observable, so views would keep watching the old holder.
     */
    public ObservableInt state = new ObservableInt();
    /**
     * allNum and currentNum start at 0, so any ratio computed from them must handle allNum being 0
     * to avoid dividing by zero.
     */
    public ObservableInt allNum = new ObservableInt();
    public ObservableInt currentNum = new ObservableInt();
    public ObservableField<String> answeredStr = new ObservableField<>();
    public ObservableField<String> unAnsweredStr = new ObservableField<>();
    /**
     * memoryBg, memoryIc and memoryTextCl belong to one control, and nextBg, nextIc and nextTextCl
     * to the other; the drawables start null and the colour ints start at 0.
     */
    public ObservableField<Drawable> memoryBg = new ObservableField<>();
    public ObservableField<Drawable> memoryIc = new ObservableField<>();
    public ObservableInt memoryTextCl = new ObservableInt();
    public ObservableField<Drawable> nextBg = new ObservableField<>();
    public ObservableField<Drawable> nextIc = new ObservableField<>();
    public ObservableInt nextTextCl = new ObservableInt();

    public int getAllTestID() {
        return allTestID;
    }

    public void setAllTestID(int allTestID) {
        this.allTestID = allTestID;
    }

    public int getChildTableID() {
        return childTableID;
    }

    public void setChildTableID(int childTableID) {
        this.childTableID = childTableID;
    }

    public String getChildTableName() {
        return childTableName;
    }

    public void setChildTableName(String childTableName) {
        this.childTableName = childTableName;
    }

    public int getSbjID() {
        return sbjID;
    }

    public void setSbjID(int sbjID) {
        this.sbjID = sbjID;
    }

    public int getSrcID() {
        return srcID;
    }

    public void setSrcID(int srcID) {
        this.srcID = srcID;
    }

    public int getStyleID() {
        return styleID;
    }

    public void setStyleID(int styleID) {
        this.styleID = styleID;
    }

    public String getExamHistoryID() {
        return examHistoryID;
    }

    public void setExamHistoryID(String examHistoryID) {
        this.examHistoryID = examHistoryID;
    }

    public long getLastReplyTime() {
        return lastReplyTime;
    }

    public void setLastReplyTime(long lastReplyTime) {
        this.lastReplyTime = lastReplyTime;
    }
}
