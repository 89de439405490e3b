/*
 * Each page name selects its own SharedPreferences file through SPUtils. A key that was never set
 * reads false, and once shown it stays true until that file is cleared.
 */
package com.fenvatec.ksbao.baselib.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * 只展示一次的提示：按页面记录某个提示是否已展示过（保存在 SharedPreferences）
 */
public class ShowOnceUtil {

    public static boolean hasShown(String page, String key) {
        return SPUtils.getInstance(page).getBoolean(key, false);
    }

    public static void setShown(String page, String key) {
        SPUtils.getInstance(page).put(key, true);
    }
}
