/*
 * Keeps the logged-in user's info in memory and in an ACache entry, stored as Gson JSON under
 * loginKey. The constructor loads it from the cache, and most getters read straight from that
 * in-memory object. Changes reach the cache only through saveLoginInfo or saveUserLoginInfo. A
 * lazily created shared instance on the application context serves callers, and extra page state
 * lives only in the public fields near the end.
 */
package app.data;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** 사용자 로그인 정보 관리 */
public class UserSession {
    public static UserSession instance;
    public String loginKey = "USER_LOGIN_BEAN";
    public UserLoginBean.UserLoginInfo loginInfo;
    public ACache cache;
    public Gson jsonParser;

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession(Utils.getApp());
        }
        return instance;
    }

    public static UserSession get() {
        return getInstance();
    }

    public UserSession(Context context) {
        jsonParser = new GsonBuilder().create();
        cache = ACache.get(context);
        loadLoginInfo();
    }

    /**
     * Replaces only the in-memory info; the cache keeps its old JSON until saveLoginInfo runs.
     * After a null is passed, the delegating getters below throw NullPointerException.
     */
    public void setLoginInfo(UserLoginBean.UserLoginInfo loginInfo) {
        if (this.loginInfo != null) {
            this.loginInfo = null;
        }
        this.loginInfo = loginInfo;
    }

    public String getAgreementClasses() {
        return loginInfo.getAgreementClasses();
    }

    public String getAppCName() {
        return loginInfo.getAppCName();
    }

    public String getAppEName() {
        return loginInfo.getAppEName();
    }

    public int getAppID() {
        return loginInfo.getAppID();
    }

    public String getAppName() {
        return loginInfo.getAppName();
    }

    public int getAppVn() {
        return loginInfo.getAppVn();
    }

    public String getAppVnName() {
        return loginInfo.getAppVnName();
    }

    public String getBuyMaxClass() {
        return loginInfo.getBuyMaxClass();
    }

    public String getEndTime() {
        return loginInfo.getEndTime();
    }

    public String getFpPermission() {
        return loginInfo.getFpPermission();
    }

    public String getGuid() {
        return loginInfo.getGuid();
    }

    public int getUserId() {
        return loginInfo.getUserID();
    }

    public String getLatestClassTime() {
        return loginInfo.getLatestClassTime();
    }

    public String getNickName() {
        return loginInfo.getNickName();
    }

    public String getServicePhone() {
        return loginInfo.getServicePhone();
    }

    public int getSubjectType() {
        return loginInfo.getSubjectType();
    }

    public int getUserID() {
        return loginInfo.getUserID();
    }

    /**
     * Reads the cache only while loginInfo is null. A missing or empty entry yields a blank info
     * object, which is not written back; otherwise the JSON is parsed. Once loginInfo is set,
     * later calls return the same object without rereading the cache.
     */
    public UserLoginBean.UserLoginInfo loadLoginInfo() {
        if (loginInfo == null) {
            if (cache.getAsString(loginKey) == null || cache.getAsString(loginKey).length() == 0) {
                loginInfo = new UserLoginBean.UserLoginInfo();
                setLoginInfo(loginInfo);
            } else {
                loginInfo = jsonParser.fromJson(cache.getAsString(loginKey), UserLoginBean.UserLoginInfo.class);
            }
        }
        return loginInfo;
    }

    public UserLoginBean.UserLoginInfo getUserLoginInfo() {
        return loadLoginInfo();
    }

    /** Takes this login info and stores it. */
    public void saveUserLoginInfo(UserLoginBean.UserLoginInfo loginInfo) {
        setLoginInfo(loginInfo);
        saveLoginInfo();
    }

    public void saveUserInfo(UserLoginBean.UserLoginInfo loginInfo) {
        saveUserLoginInfo(loginInfo);
    }

    public int getAppId() {
        return getAppID();
    }

    public boolean hasPermission(String permission) {
        return hasFpPermission(permission);
    }

    public UserLoginBean.UserLoginInfo getUserInfo() {
        return loadLoginInfo();
    }

    /** The chosen subject, empty before one is chosen. */
    public String getSubjectName() {
        return getAppCName();
    }

    public String getUserPhone() {
        return loginInfo.getUserPhone();
    }

    public int getVnOrder() {
        return loginInfo.getVnOrder();
    }

    public boolean isVip() {
        return loginInfo.isVip();
    }

    /**
     * Serializes whatever loginInfo holds now, including a blank object after clearLoginInfo.
     */
    public void saveLoginInfo() {
        cache.put(loginKey, jsonParser.toJson(loginInfo));
    }

    /**
     * Keeps only user ID, guid, nickname and phone, and drops app, VIP and permission data. It
     * must run while the old info is still set, because the getters read from it. The result stays
     * in memory until saveLoginInfo.
     */
    public void retainBasicInfo() {
        UserLoginBean.UserLoginInfo loginInfo = new UserLoginBean.UserLoginInfo();
        loginInfo.setUserID(getUserID());
        loginInfo.setGuid(getGuid());
        loginInfo.setNickName(getNickName());
        loginInfo.setUserPhone(getUserPhone());
        setLoginInfo(loginInfo);
    }

    /**
     * Resets only the in-memory info. Because loginInfo is then non-null, loadLoginInfo will not
     * reread the cache.
     */
    public void clearLoginInfo() {
        loginInfo = new UserLoginBean.UserLoginInfo();
        setLoginInfo(loginInfo);
    }

    /**
     * Plain substring test on the permission string: with "WDBJ,ABC", both "WDBJ" and "AB" match.
     * A null string means no permission.
     */
    public boolean hasFpPermission(String permission) {
        return getFpPermission() != null && getFpPermission().contains(permission);
    }

    // 旧版主页（MainViewModel）取到的已购科目、会员期限、协议与学习进度，只在内存里
    public String vipApp;
    public String vipTime;
    public boolean vipTimeEndStatus;
    public String modulesPermission;
    public String subjectDatas;
    public String agreementMsg;
    public boolean agreementPopup;
    public boolean isJanpOpen;
    public boolean isYunxiao;
    public int mIntegrityNum;
    public int mScore;
    /**
     * These start as empty strings, not null.
     */
    public String dates = "";
    public String scores = "";

    public String getExpireDate() {
        return getEndTime();
    }

    /**
     * Changes the in-memory info only; a later saveLoginInfo persists it.
     */
    public void setUserAppCName(String appCName) {
        loginInfo.setAppCName(appCName);
    }

    public void setSubjectDatas(String subjectDatas) {
        this.subjectDatas = subjectDatas;
    }

    public void setAgreementPopup(String msg, boolean popup) {
        this.agreementMsg = msg;
        this.agreementPopup = popup;
    }
}
