/*
 * Holds a status code, a message and a DataBean carrying an html string, all readable only through
 * getters. The nested Agreement class has its own html field of the same shape.
 */
package com.norvetec.baodian.entity;

public class AgreementInfoBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String html;

        public String getHtml() {
            return html;
        }
    }

    public static class Agreement {
        private String html;

        public String getHtml() {
            return html;
        }
    }
}
