// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves; sharing is not rebuilt: only the members this app calls, so the code runs.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** No share client answers here, so there are no results to pass on. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
