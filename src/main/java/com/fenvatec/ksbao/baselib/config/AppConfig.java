/*
 * Static getters for configuration values. getAppCode reads the app id from a fresh UserSession on
 * each call. The share-platform getters ignore their context and return fixed string literals.
 */
package com.fenvatec.ksbao.baselib.config;

import android.content.Context;

import app.data.UserSession;

/**
 * 应用配置：分享平台的 key 与当前应用编号
 */
public class AppConfig {

    /** 当前应用编号（登录时选定的 appID） */
    public static String getAppCode(Context context) {
        // Builds a new UserSession from the context on every call and converts the id with
        // String.valueOf, so an id of 5 gives "5".
        return String.valueOf(new UserSession(context).getAppID());
    }

    public static String getUmengAppKey(Context context) {
        return "YOUR_UMENG_APP_KEY";
    }

    public static String getWeixinAppId(Context context) {
        return "YOUR_WX_APP_ID";
    }

    public static String getWeixinAppSecret(Context context) {
        return "YOUR_WX_APP_SECRET";
    }

    public static String getQQAppId(Context context) {
        return "YOUR_QQ_APP_ID";
    }

    public static String getQQAppKey(Context context) {
        return "YOUR_QQ_APP_KEY";
    }
}
