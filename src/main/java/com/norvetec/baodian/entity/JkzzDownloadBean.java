/*
 * Only the nested DataBean holds a value: a read-only pdfUrl string.
 */
package com.norvetec.baodian.entity;

public class JkzzDownloadBean {

    public static class DataBean {
        private String pdfUrl;

        public String getPdfUrl() {
            return pdfUrl;
        }
    }
}
