/*
 * The outer class has no fields of its own; only its nested DataBean carries values.
 */
package com.norvetec.baodian.entity;

public class MessageResultBean {

    public static class DataBean {
        private String url;
        /**
         * Both rate and percentage are kept as strings, so any numeric use needs parsing by the
         * caller.
         */
        private String finishrate;
        private String msg;
        private String percentage;

        public String getUrl() {
            return url;
        }

        public String getFinishrate() {
            return finishrate;
        }

        public String getMsg() {
            return msg;
        }

        public String getPercentage() {
            return percentage;
        }
    }
}
