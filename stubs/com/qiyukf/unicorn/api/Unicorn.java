// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), which no registry here serves; the service is not rebuilt: only the members this app calls, so the code runs.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

/** No customer-service server is reached here: the service never becomes available. */
public class Unicorn {
    public static void init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
    }

    public static boolean isServiceAvailable() {
        return false;
    }

    /** There is no chat screen to open; the user is told so. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
    }
}
