/*
 * Eager, process-wide singleton that forwards page starts to MobclickAgent. Only pageName reaches
 * the analytics call; the context and extra arguments are ignored.
 */
package com.fenvatec.ksbao.baselib.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 页面统计（友盟）：页面显示时记一次页面开始
 */
public class StatisticsUtil {
    private static final StatisticsUtil INSTANCE = new StatisticsUtil();

    public static StatisticsUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @param pageName 统计用的页面名
     * @param extra    附加说明，目前不上报
     */
    public void onPageStart(Context context, String pageName, String extra) {
        MobclickAgent.onPageStart(pageName);
    }
}
