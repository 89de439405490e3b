// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common), a remote service that is not rebuilt here:
// the served jar is built for Android's runtime and fails the JVM's bytecode verifier. init only records the call.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static String appKey;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Statistics would go to Umeng's servers; here the app key is only kept. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
    }
}
