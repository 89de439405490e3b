/*
 * Plain mutable holder of one record: a numeric type and seven text fields, reachable directly as
 * public fields or through the matching getters and setters. Until set, every text field is null
 * and type is 0; no accessor checks or converts what it receives.
 */
package app.answer;

public class AnswerRecord {

    public String key;
    public int type;
    public String name;
    public String extra;
    public String remark;
    public String content;
    public String title;
    public String note;

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public String getRemark() {
        return remark;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNote() {
        return note;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
