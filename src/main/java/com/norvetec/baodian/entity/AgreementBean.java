/*
 * Carries two strings, username and vername, through plain getters and setters that store values
 * without checks, so null is kept as is.
 */
package com.norvetec.baodian.entity;

public class AgreementBean {
    private String username;
    private String vername;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVername() {
        return vername;
    }

    public void setVername(String vername) {
        this.vername = vername;
    }
}
