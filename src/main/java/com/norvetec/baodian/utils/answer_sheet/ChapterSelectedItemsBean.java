/*
 * Plain holder pairing an item name with a content string; both start null and are read and
 * written only through the getters and setters.
 */
package com.norvetec.baodian.utils.answer_sheet;

public class ChapterSelectedItemsBean {
    private String itemName;
    private String content;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
