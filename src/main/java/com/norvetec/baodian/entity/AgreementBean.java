package com.norvetec.baodian.entity;

public class AgreementBean {
    private String username;
    private String vername;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVername(String vername) {
        this.vername = vername;
    }
}
