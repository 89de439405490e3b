/*
 * Gathers, for one app, an AgreementUserBean and a VipAppBean nested inside VipInfoBean.DataBean.
 * It also holds the app ID, vn with its name vnName, and cName. Every field has a plain getter and
 * setter that store the given value or reference unchanged, so callers sharing the nested beans
 * see each other's changes.
 */
package com.norvetec.baodian.entity;

public class UserAgreementBean {
    private AgreementUserBean astatusBean;
    private VipInfoBean.DataBean.VipAppBean vipAppBean;
    private int appID;
    private int vn;
    private String vnName;
    private String cName;

    public AgreementUserBean getAstatusBean() {
        return astatusBean;
    }

    public void setAstatusBean(AgreementUserBean astatusBean) {
        this.astatusBean = astatusBean;
    }

    public VipInfoBean.DataBean.VipAppBean getVipAppBean() {
        return vipAppBean;
    }

    public void setVipAppBean(VipInfoBean.DataBean.VipAppBean vipAppBean) {
        this.vipAppBean = vipAppBean;
    }

    public int getAppID() {
        return appID;
    }

    public void setAppID(int appID) {
        this.appID = appID;
    }

    public int getVn() {
        return vn;
    }

    public void setVn(int vn) {
        this.vn = vn;
    }

    public String getVnName() {
        return vnName;
    }

    public void setVnName(String vnName) {
        this.vnName = vnName;
    }

    public String getCName() {
        return cName;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }
}
