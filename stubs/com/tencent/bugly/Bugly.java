// Stand-in for Tencent Bugly crash reporting, a remote service that is not rebuilt here: init only records the call.
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {
    private static String appId;

    private Bugly() {
    }

    /** Crash reports would go to Bugly's servers; here the app id is only kept. */
    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
    }
}
