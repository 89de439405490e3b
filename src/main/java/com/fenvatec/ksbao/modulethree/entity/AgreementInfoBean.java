package com.fenvatec.ksbao.modulethree.entity;

public class AgreementInfoBean {

    public static class DataBean {
        private String html;

        public String getHtml() {
            return html;
        }
    }
}
