/*
 * Removes a fixed list of cache keys from ACache when the subject changes; any key not listed
 * stays.
 */
package com.norvetec.baodian.network.netrequest;

import android.content.Context;

import app.data.ACache;

/**
 * 切换科目时清除与科目相关的缓存（权限、题库类型、章节、视频目录等），账号信息保留
 */
public class CacheManageUtil {

    private static final String[] CHANGE_FUNCTION_KEYS = {"VIPINFO", "ZJLXRE", "allfppermission", "isNewOld", "OtherVideoMenu",
            "SimulationExamRuleID", "coursekqccb", "volumebean", "muluMenu", "cptidList", "CptIds"};

    private final ACache cache;

    private CacheManageUtil(Context context) {
        cache = ACache.get(context);
    }

    public static CacheManageUtil getInstance(Context context) {
        // Returns a new instance on each call.
        return new CacheManageUtil(context);
    }

    public void clearChangeFunction() {
        for (String key : CHANGE_FUNCTION_KEYS) {
            cache.remove(key);
        }
    }
}
