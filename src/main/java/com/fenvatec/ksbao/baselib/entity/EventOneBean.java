/*
 * Mutable holder for a tag, a time string and a long id. The id is 0 until it is set.
 */
package com.fenvatec.ksbao.baselib.entity;

public class EventOneBean {
    private String tag;
    private String time;
    private long id;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
