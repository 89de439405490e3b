package com.norvetec.baodian.entity;

public class JkzzDownloadBean {
    private int status;
    private String msg;
    private DataBean data;

    public static class DataBean {
        private String pdfUrl;

        public String getPdfUrl() {
            return pdfUrl;
        }
    }
}
