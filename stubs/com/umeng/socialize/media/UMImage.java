// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves; sharing is not rebuilt: only the members this app calls, so the code runs.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
