/*
 * Plain holder of three strings, tag, androidKey and qqGroup, with pass-through getters, setters
 * and a toString; unlike the other entity classes here it does not implement Serializable.
 */
package com.norvetec.baodian.entity;

public class JsinteractiveBean {

    public String tag;
    public String androidKey;
    public String qqGroup;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAndroidKey() {
        return androidKey;
    }

    public void setAndroidKey(String androidKey) {
        this.androidKey = androidKey;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset tag prints as tag='null'.
        return "JsinteractiveBean{" +
                "tag='" + tag + '\'' +
                ", androidKey='" + androidKey + '\'' +
                ", qqGroup='" + qqGroup + '\'' +
                '}';
    }
}
