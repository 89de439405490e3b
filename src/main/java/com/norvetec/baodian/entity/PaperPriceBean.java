/*
 * Carries only a message string; no numeric price is held here.
 */
package com.norvetec.baodian.entity;

public class PaperPriceBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
