// Stand-in for the Bangcle anti-hijack SDK (com.bangcle.antihijack), which no registry here serves; the service is not rebuilt: only the members this app calls, so the code runs.
package com.bangcle.antihijack.api;

import android.content.Context;

public class UihijackSDK {
    /** The SDK would watch for other apps covering this one's screens; nothing is watched here. */
    public static void initailise(Context context, boolean enable, Object config) {
    }
}
