// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common), a remote service that is not rebuilt here:
// the served jar is built for Android's runtime and fails the JVM's bytecode verifier. Page starts are only counted.
package com.umeng.analytics;

import java.util.HashMap;
import java.util.Map;

public final class MobclickAgent {
    private static final Map<String, Integer> pageStarts = new HashMap<>();

    private MobclickAgent() {
    }

    /** Statistics would go to Umeng's servers; here each page's start count is kept. */
    public static synchronized void onPageStart(String pageName) {
        Integer n = pageStarts.get(pageName);
        pageStarts.put(pageName, n == null ? 1 : n + 1);
    }
}
