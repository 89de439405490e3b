/*
 * Extends AbaseBean with three read-only strings. Unlike BaseResponseBean, status here is a
 * String. The class has no setters.
 */
package com.fenvatec.ksbao.baselib.entity;

public class JsBaseBean extends AbaseBean {
    private String status;
    private String androidKey;
    private String banci;

    public String getStatus() {
        return status;
    }

    public String getAndroidKey() {
        return androidKey;
    }

    public String getBanci() {
        return banci;
    }
}
